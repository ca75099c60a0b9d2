package appserver

import com.alibaba.fastjson.JSON
import java.time.LocalDate
import java.time.ZoneId
import kotlin.random.Random

/** Part of the server stand-in: device, login, the user's data and settings, the home screen. */
object Accounts {
    /** The dictionary version that stubs/server/words.tsv makes (word_dbversion row 1). */
    const val DICTIONARY_VERSION = 1

    fun register(server: AppServer) = with(server) {
        route("Device/report") { synchronized(state.devices) { state.devices.add(it.params) }; ok() }

        route("Login/sendVCode") { call ->
            val phone = phone(call)
            val code = (1000 + Random.nextInt(9000)).toString()
            state.smsCodes[phone] = code
            println("SMS code for $phone: $code")
            ok(msg = "验证码已发送")
        }
        route("Login/vCodeLogin") { call ->
            val phone = phone(call)
            if (call.param("vcode").isNullOrEmpty() || state.smsCodes[phone] != call.param("vcode")) {
                throw Refused("验证码错误")
            }
            state.smsCodes.remove(phone)
            val user = state.usersByPhone[phone] ?: state.newUser(phone)
            ok(mapOf("isExam" to (if (user.current == null) 0 else 1), "isIdentity" to (if (user.identity == 0) 0 else 1),
                "needBindPhone" to 0, "token" to "${user.id}-${System.currentTimeMillis()}",
                "userInfo" to mapOf("id" to user.id, "nickname" to user.nickname, "avatar" to user.avatar)), "登录成功")
        }

        route("User/userInfo") { call -> ok(userInfo(this, call.user)) }
        route("User/uinfo") { call ->
            val user = call.user
            ok(mapOf("id" to user.id, "nickname" to user.nickname, "avatar" to user.avatar, "phone" to user.phone,
                "idcode" to user.id, "melon_seeds" to user.melonSeeds, "debris" to user.debris))
        }
        route("user/saveInfo") { call ->
            val user = call.user
            call.param("nickname")?.let { user.nickname = it }
            call.param("avatar")?.let { user.avatar = it }
            ok(mapOf("nickname" to user.nickname, "avatar" to user.avatar), "修改成功")
        }
        route("user/set") { call ->
            val user = call.user
            call.params.filterKeys { it != "uid" }.forEach { (key, value) ->
                user.settings[key] = value?.toString()?.toIntOrNull() ?: value
            }
            ok(msg = "设置成功")
        }
        route("User/guide") { call ->
            val user = call.user
            call.param("guide")?.let { user.guide[it] = call.int("status") }
            ok(user.guide)
        }
        route("user/bindJiGuang") { call -> call.user.registrationId = call.param("registration_id"); ok() }
        route("actions/report") { call -> call.user.onlineSeconds += call.int("time"); ok() }
        route("Version/queryUpdate") { ok(state.release) }

        route("User/tips") { call ->
            val user = call.user
            ok(mapOf("activity" to 0, "activityTipImg" to "", "emailId" to user.mails.filter { !it.read }.map { it.id.toInt() }, "emailNum" to user.mails.count { !it.read },
                "emailTipImg" to "", "newGoods" to newGoods(this, user, Goods.FURNITURE), "newHamster" to newGoods(this, user, Goods.HAMSTER),
                "todayIsSign" to (if (user.today() in user.signedDays) 1 else 0), "vocabularyNum" to Extras.achievementsToClaim(user).size,
                "vocabularyTip" to (if (Extras.achievementsToClaim(user).isNotEmpty()) 1 else 0), "vocabularyTipImg" to "", "taskNewuserTip" to 0, "tip" to 0))
        }

        route("Dbversion/data") { call ->
            call.user
            val version = call.int("version")
            // The dictionary asset is made from the same word file, so an asset at the current
            // version needs no statements; an older one only gets its version row raised.
            val sql = if (version >= DICTIONARY_VERSION) emptyList()
            else listOf("UPDATE word_dbversion SET version = $DICTIONARY_VERSION WHERE id = 1")
            ok(mapOf("latest_version" to DICTIONARY_VERSION, "sql_context" to sql))
        }
        route("Dbversion/exception") { call -> println("dictionary error from ${call.user.id}: ${call.param("content")}"); ok() }

        route("Dailycard/index") { call ->
            call.user
            val page = call.int("page", 1)
            val limit = call.int("limit", 10)
            val days = (0 until CARD_DAYS).map { LocalDate.now().minusDays(it.toLong()) }
            val cards = days.drop((page - 1) * limit).take(limit).map { card(this, call.user, it) }
            ok(mapOf("page" to page, "limit" to limit, "total" to CARD_DAYS, "list" to cards,
                "cate" to listOf(mapOf("id" to 1, "name" to "每日一词"))))
        }
        route("Dailycard/likeCard") { call ->
            val liked = call.user.likedCards
            if (call.int("like") == 1) liked.add(call.int("id")) else liked.remove(call.int("id"))
            ok(likes(this, call.int("id")).toString())
        }
        route("Dailycard/shareCard") { call -> call.user.sharedCards.add(call.int("id")); ok() }

    }

    private const val CARD_DAYS = 7

    /** Where the word stands on a card. */
    private const val WORD_PLACE = "40_180_265_90"

    private fun newGoods(server: AppServer, user: User, pack: Int) = if (user.newGoods.any { server.catalogue.good(it)?.pack == pack }) 1 else 0

    private fun phone(call: Call): String {
        val phone = call.param("phone")?.trim() ?: ""
        if (!Regex("1\\d{10}").matches(phone)) throw Refused("请输入正确的手机号")
        return phone
    }

    /**
     * The daily word card of one day: a word of the data file chosen by the date, on the card's placeholder image
     * (its own under oss/), where the word stands at `local` (x_y_width_height, in dp of the 345x450 card).
     */
    private fun card(server: AppServer, user: User, day: LocalDate): Map<String, Any?> {
        val words = server.words.words
        val word = words[(day.toEpochDay() % words.size).toInt()]
        val id = day.toEpochDay().toInt()
        return mapOf("id" to id, "share" to user.sharedCards.count { it == id }, "like" to likes(server, id),
            "islike" to (if (id in user.likedCards) 1 else 0), "img" to server.state.oss + "card/$id.png",
            "thumb" to server.state.oss + "card/thumb/$id.png", "cate" to 1,
            "month" to "%02d".format(day.monthValue), "day" to day.dayOfMonth.toString(),
            "createdtime" to day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond().toInt(),
            "words_data" to listOf(mapOf("word" to word.word, "local" to WORD_PLACE, "voice" to "")))
    }

    /** How many users like the card. */
    private fun likes(server: AppServer, id: Int) = server.state.users.values.count { id in it.likedCards }

    /** The reply of User/userInfo (the app's UserBean). */
    fun userInfo(server: AppServer, user: User): Map<String, Any?> {
        val due = user.dueForReview().size
        return mapOf("id" to user.id, "idcode" to user.id, "nickname" to user.nickname, "avatar" to user.avatar,
            "isExam" to (if (user.current == null) 0 else 1), "isIdentity" to user.identity,
            "melon_seeds" to user.melonSeeds, "debris" to user.debris, "studyDay" to user.studyDays.size,
            "todayWordNumber" to user.learnedToday(), "todayReviewNumber" to user.reviewedToday(), "leftReviewNumber" to due + user.reviewedToday(),
            "set" to user.settings, "guide" to user.guide, "config" to server.state.community + mapOf("isshow" to (if (server.state.community.isEmpty()) 0 else 1), "guideType" to 0),
            "headframe" to Goods.frame(server, user), "groupOpen" to 1,
            "groupSurplus" to 0, "teaVip" to 0, "openAd" to 0, "isGz" to 1, "isShareApp" to 0, "shareReward" to 60,
            "studySpellReward" to 0, "reviewSpellReward" to 0, "indulgetime" to server.state.indulgeMinutes, "taskNewuserTime" to Extras.newUserTimeLeft(user),
            "logConfigs" to mapOf("online_min" to server.state.onlineReportMinutes, "learn_nums" to 0), "version" to server.state.release,
            "wsUrl" to server.feed.url(user))
    }
}

package appserver

import com.alibaba.fastjson.JSON

/**
 * Part of the server stand-in: spelling and drill reports, study records, the known-word list,
 * feedback, sharing, and the support purchase (which always stays unpaid: no payment is had here).
 */
object Records {
    fun register(server: AppServer) = with(server) {
        // Spelling: each word spelt right earns one cheese; with the addError flag, the words misspelt go to the new-word book.
        for (path in listOf("Study/spellReport", "Review/spellReport")) route(path) { call ->
            val user = call.user
            val reports = JSON.parseArray(call.param("words") ?: "[]").map { it as Map<*, *> }
            if (call.int("addError") == 1) reports.filter { ((it["errorsNum"] as? Number)?.toInt() ?: 0) > 0 }.forEach { user.newWords.add(it["word"].toString()) }
            user.earn(reports.size, 0, "拼写单词")
            ok(mapOf("totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris))
        }
        route("Study/spellTimes") { call -> call.user; ok() }
        route("StudyTrain/report") { call ->
            val user = call.user
            for (report in JSON.parseArray(call.param("words") ?: "[]")) {
                val word = (report as? Map<*, *>)?.get("word")?.toString() ?: report.toString()
                user.learned[word]?.let { it.errors += ((report as? Map<*, *>)?.get("errorsNum") as? Number)?.toInt() ?: 0 }
            }
            ok()
        }
        // The next day's words of the current book, to listen to before learning them.
        route("study/preview") { call ->
            val user = call.user
            val progress = user.exam ?: throw Refused("请先选择词书")
            ok(mapOf("list" to words.wordsOf(progress.book).map { it.word }
                .filter { it !in progress.learned && it !in progress.simple }.take(user.dailyWords)))
        }
        route("Study/newwordlist") { call -> ok(mapOf("newword" to call.user.newWords.toList())) }
        route("StudyRecord/allStudyRecord") { call ->
            val user = call.user
            val day = call.param("day")
            ok(mapOf("study_record" to user.learned.values.filter { day.isNullOrEmpty() || it.day.toString() == day }.map {
                mapOf("id" to it.word, "word" to it.word, "day" to it.day.toString(), "study_time" to it.day.toString())
            }, "chose_words" to JSON.toJSONString(user.chosenWords.mapNotNull { user.learned[it] }.map { mapOf("word" to it.word, "day" to it.day.toString()) })))
        }
        route("StudyRecord/choseWordsLog") { call ->
            val user = call.user
            user.chosenWords.clear()
            // The words come as a JSON list of {word, day, study_time}.
            user.chosenWords.addAll(JSON.parseArray(call.param("words") ?: "[]").map { ((it as? Map<*, *>)?.get("word") ?: it).toString() })
            ok("")
        }
        // type 1: the words marked known ("simple") in the current book.
        route("StudyRecord/data") { call ->
            val user = call.user
            val progress = user.exam ?: throw Refused("请先选择词书")
            val list = (if (call.int("type") == 1) progress.simple else progress.learned).toList()
            val limit = call.int("limit", 20)
            val page = call.int("page", 1)
            ok(mapOf("limit" to limit.toString(), "page" to page, "list" to list.drop((page - 1) * limit).take(limit)
                .mapNotNull { words.word(it) }.map { Books.item(this, user, it, progress.book) + mapOf("wordMeaning" to it.shortMeaning) }))
        }
        // The words learned, and those got wrong, grouped by the day they were learned.
        route("StudyRecord/newStudy") { call -> ok(mapOf("dayList" to byDay(this, call.user, call.user.learned.values.toList()))) }
        route("ErrorWordBook/book") { call ->
            ok(mapOf("dayList" to byDay(this, call.user, call.user.learned.values.filter { it.errors > 0 })))
        }

        route("ErrorCorrection/submitError") { call -> call.user.reports.add(call.params); ok(msg = "感谢你的反馈") }
        route("Suggestion/subsug") { call -> call.user.reports.add(call.params); ok(msg = "感谢你的反馈") }
        route("Share/record") { call -> call.user.activeToday.merge(SHARE, 1, Int::plus); ok("") }
        route("share/studyshare") { call ->
            val user = call.user
            ok(mapOf("imgs" to emptyList<Any>(), "studyDay" to user.studyDays.size, "todayStudy" to user.learnedToday(),
                "todayReview" to (user.reviewLog[user.today()] ?: 0), "androidShareImg" to ""))
        }
        route("Login/bindPhone") { call ->
            val user = call.user
            val phone = call.param("phone") ?: ""
            if (state.smsCodes[phone] == null || state.smsCodes[phone] != call.param("vcode")) throw Refused("验证码错误")
            if (state.usersByPhone[phone]?.let { it !== user } == true) throw Refused("该手机号已绑定其他账号")
            state.usersByPhone.remove(user.phone)
            state.usersByPhone[phone] = user
            ok(msg = "绑定成功")
        }
        route("User/cancell") { call ->
            val user = call.user
            state.users.remove(user.id)
            state.usersByPhone.remove(user.phone)
            ok(msg = "账号已注销")
        }

        // The support ("tea") purchase: no payment service can be had, so an order stays unpaid.
        route("Tea/detail") { call ->
            call.user
            val images = (1..5).associate { "img$it" to mapOf("img" to state.oss + "tea/$it.png", "width" to 32, "height" to 32) }
            ok(mapOf("bgImg" to images, "bgImg2" to emptyList<Any>(), "testType" to "A", "goods" to TEA_GOODS,
                "headframe" to null, "isTeaVip" to 0, "defaultPay" to "wechat", "bottonTip" to "", "teadata" to TEA_PACKAGES))
        }
        route("Tea/buy") { call ->
            val user = call.user
            if (TEA_PACKAGES.none { it["id"].toString() == call.param("package_id") }) throw Refused("套餐不存在")
            val orderId = "${user.id}-${System.currentTimeMillis()}"
            user.orders[orderId] = call.param("package_id") ?: ""
            ok(mapOf("orderId" to orderId, "order" to "", "appid" to "", "partnerid" to "", "prepayid" to "",
                "package" to "", "noncestr" to "", "timestamp" to "", "sign" to ""))
        }
        route("Tea/queryOrder") { call ->
            if (!call.user.orders.containsKey(call.param("orderId"))) throw Refused("订单不存在")
            ok(mapOf("reward_id" to 0, "explain" to "", "icon" to "", "reward_name" to "", "tips" to "订单未支付",
                "reward_num" to 0, "reward_type" to 0, "pay_status" to 0, "headframe" to null))
        }
        route("Mall/melonBuy") { call -> call.user; throw Refused("暂不支持支付") }
        // Rewarded video: no ad network is had, so no ad slot is handed out.
        route("config/androidAdId") { call -> call.user; ok("") }
    }

    /** The dailytask/active type that a share counts as. */
    private const val SHARE = 1

    private val TEA_GOODS = listOf(mapOf("id" to 1, "name" to "一杯奶茶", "img" to "", "isGet" to 0))
    private val TEA_PACKAGES = listOf(
        listOf("一杯奶茶", "6", "小仓想喝奶茶啦", "6元请小仓喝奶茶"),
        listOf("一杯咖啡", "18", "背单词也要提提神", "18元请小仓喝咖啡"),
        listOf("一顿午饭", "30", "吃饱了才有力气背单词", "30元请小仓吃午饭")
    ).mapIndexed { i, (name, money, tip, buttonTip) ->
        mapOf("id" to i + 1, "name" to name, "money" to money, "img" to "", "tip" to tip, "buttonTip" to buttonTip, "description" to "", "inPurchas" to "")
    }

    private fun byDay(server: AppServer, user: User, list: List<LearnedWord>) =
        list.groupBy { it.day }.entries.sortedByDescending { it.key }.map { (day, words) ->
            mapOf("day" to day.toString(), "number" to words.size, "list" to words.map {
                mapOf("day" to day.toString(), "exam" to it.exam, "word" to it.word, "errors_num" to it.errors, "pf_file_path" to "",
                    "pf_version" to "1", "simple" to 0, "voice" to mapOf("ukname" to "", "usname" to ""),
                    "wordMeaning" to server.words.word(it.word)?.shortMeaning)
            })
        }
}

package appserver

/**
 * Part of the server stand-in: mail, announcements, achievements, the new-word book's counts, and
 * the services that can't be had here (one-key, WeChat and QQ sign-in, OSS upload tokens).
 */
object Extras {
    /** Achievements: words learned in all, and the cheese each pays. */
    private val ACHIEVEMENTS = listOf(10 to 20, 20 to 40, 40 to 60, 47 to 100)

    fun register(server: AppServer) = with(server) {
        newUserTasks(server)
        for (path in listOf("Login/shanYanLogin", "Login/wechatLogic", "Login/qqLogin", "User/bindThird", "User/cancelBindThird")) {
            route(path) { throw Refused("暂不支持该登录方式，请使用手机号登录") }
        }
        route("Alists/getStsToken") { call -> call.user; throw Refused("暂不支持上传") }
        route("event/report") { call -> println("event from ${call.user.id}: ${call.param("event")} ${call.param("description")}"); ok("") }
        route("Indexshow/closeTea") { call -> call.user; ok() }

        route("Newword/numbers") { call -> ok(mapOf("newWordNum" to call.user.newWords.size, "newSentenceNum" to call.user.newSentences.size)) }
        route("Newword/setNewsentence") { call ->
            val user = call.user
            val sentence = call.param("sentence") ?: throw Refused("请选择例句")
            if (call.int("type") == 1) user.newSentences.add(sentence) else user.newSentences.remove(sentence)
            ok()
        }
        route("Study/alreadyStudy") { call ->
            val user = call.user
            val limit = call.int("limit", 20)
            val list = user.learned.values.toList().drop((call.int("page", 1) - 1) * limit).take(limit)
            ok(mapOf("total" to user.learned.size, "list" to list.mapNotNull { words.word(it.word) }
                .map { Books.item(this, user, it, user.exam?.book) }))
        }
        route("Userexam/wordDetail") { call ->
            val user = call.user
            val word = words.word(call.param("word")) ?: throw Refused("没有这个单词")
            ok(Books.item(this, user, word, words.book(call.param("exam_id")) ?: user.exam?.book))
        }

        route("Useremail/emailList") { call ->
            val user = call.user
            val limit = call.int("limit", 10)
            val page = call.int("page", 1)
            ok(mapOf("limit" to limit, "page" to page, "total" to user.mails.size,
                "list" to user.mails.drop((page - 1) * limit).take(limit).map { mail(it) }))
        }
        route("Useremail/detail") { call ->
            val mail = call.user.mails.firstOrNull { it.id == call.param("emailId") } ?: throw Refused("邮件不存在")
            mail.read = true
            ok(mail(mail) + mapOf("content" to mail.content, "reward" to listOf(mapOf("rewardType" to 1,
                "rewardNum" to mail.melonSeeds, "rewardId" to 0, "rewardName" to "奶酪*${mail.melonSeeds}", "icon" to Mileage.rewardIcon(this, Mileage.CHEESE)))))
        }
        route("Useremail/getReward") { call ->
            val user = call.user
            val mail = user.mails.firstOrNull { it.id == call.param("emailId") } ?: throw Refused("邮件不存在")
            claim(user, mail)
            ok(mapOf("totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris, "newGoods" to 0, "newHamster" to 0))
        }
        route("Useremail/batchGetReward") { call ->
            val user = call.user
            call.list("emailIds").mapNotNull { id -> user.mails.firstOrNull { it.id == id } }.forEach { claim(user, it) }
            ok()
        }
        route("Useremail/unclaimedReward") { call ->
            val user = call.user
            ok(mapOf("num" to user.mails.count { !it.claimed }, "melon_seeds" to user.mails.filter { !it.claimed }.sumOf { it.melonSeeds }))
        }
        route("Announcement/announceList") { call ->
            call.user
            ok(mapOf("limit" to call.int("limit", 10).toString(), "page" to call.int("page", 1).toString(), "total" to 0, "list" to emptyList<Any>()))
        }

        route("Vocabulary/taskList") { call ->
            val user = call.user
            val learned = user.learned.size
            val next = ACHIEVEMENTS.firstOrNull { it.first > learned }
            ok(mapOf("currentLearned" to learned, "totalLearned" to learned, "needNumber" to ((next?.first ?: learned) - learned),
                "list" to ACHIEVEMENTS.mapIndexed { index, (need, reward) ->
                    mapOf("id" to (index + 1).toString(), "words_num" to need, "reward_num" to reward, "reward_name" to "奶酪",
                        "reward_icon" to Mileage.rewardIcon(this, Mileage.CHEESE), "currentlearned_num" to learned, "status" to achievementStatus(user, index),
                        "rewardList" to listOf(mapOf("id" to "1", "isNew" to 0, "explain" to "学会${need}个单词", "icon" to Mileage.rewardIcon(this, Mileage.CHEESE),
                            "reward_name" to "奶酪", "reward_num" to reward, "reward_type" to 0)))
                }))
        }
        route("Vocabulary/complete") { call ->
            val user = call.user
            val index = call.int("id") - 1
            if (achievementStatus(user, index) != 1) throw Refused("还不能领取哦")
            user.claimedAchievements.add(index)
            user.earn(ACHIEVEMENTS[index].second, 0, "成就奖励")
            ok(mapOf("totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris))
        }
        route("Vocabulary/batchComplete") { call ->
            val user = call.user
            val claimed = achievementsToClaim(user)
            claimed.forEach {
                user.claimedAchievements.add(it)
                user.earn(ACHIEVEMENTS[it].second, 0, "成就奖励")
            }
            ok(mapOf("title" to "成就奖励", "totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris, "newGoods" to 0, "newHamster" to 0,
                "rewardsList" to claimed.map { mapOf("id" to (it + 1).toString(), "isNew" to 0, "explain" to "学会${ACHIEVEMENTS[it].first}个单词",
                    "icon" to Mileage.rewardIcon(this, Mileage.CHEESE), "reward_name" to "奶酪", "reward_num" to ACHIEVEMENTS[it].second, "reward_type" to 0) }))
        }
    }

    /** The new-user tasks of the first week: id, name, what counts (learned words, reviews, sign-ins), goal, cheese. */
    private class NewUserTask(val id: Int, val name: String, val type: Int, val need: Int, val reward: Int, val done: (User) -> Int)

    private val NEW_USER_TASKS = listOf(
        NewUserTask(1, "学会10个单词", 1, 10, 30) { it.learned.size },
        NewUserTask(2, "完成一次复习", 2, 1, 30) { it.reviewLog.values.sum() },
        NewUserTask(3, "签到3天", 3, 3, 50) { it.signedDays.size },
    )
    private const val NEW_USER_SECONDS = 7 * 86400L

    private fun newUserTasks(server: AppServer) = with(server) {
        route("TaskNewuser/list") { call ->
            val user = call.user
            ok(mapOf("taskNewuserTime" to newUserTimeLeft(user), "taskList" to NEW_USER_TASKS.map { task ->
                mapOf("id" to task.id, "icon" to "", "name" to task.name, "number" to task.need, "type" to task.type,
                    "status" to newUserStatus(user, task), "rewards_detail" to "奶酪×${task.reward}",
                    "rewards" to listOf(mapOf("reward_type" to "0", "reward_num" to task.reward.toString())))
            }))
        }
        route("TaskNewuser/reward") { call ->
            val user = call.user
            val task = NEW_USER_TASKS.firstOrNull { it.id == call.int("task_id") } ?: throw Refused("没有这个任务")
            if (newUserStatus(user, task) != 1) throw Refused("还不能领取哦")
            user.claimedNewUserTasks.add(task.id)
            user.earn(task.reward, 0, "新手任务：${task.name}")
            ok(mapOf("taskNewuserTime" to newUserTimeLeft(user).toInt(), "totalDebris" to user.debris, "totalMelonSeeds" to user.melonSeeds,
                "rewardsList" to listOf(mapOf("id" to "1", "isNew" to 0, "explain" to task.name, "icon" to Mileage.rewardIcon(this, Mileage.CHEESE), "reward_name" to "奶酪",
                    "reward_num" to task.reward, "reward_type" to 0))))
        }
    }

    fun newUserTimeLeft(user: User) = (user.registered + NEW_USER_SECONDS - System.currentTimeMillis() / 1000).coerceAtLeast(0)

    /** 0: not done, 1: done and to be claimed, 2: claimed. */
    private fun newUserStatus(user: User, task: NewUserTask) = when {
        task.id in user.claimedNewUserTasks -> 2
        task.done(user) >= task.need -> 1
        else -> 0
    }

    /** The achievements reached and not yet claimed (home's NPC offers them all at once). */
    fun achievementsToClaim(user: User) = ACHIEVEMENTS.indices.filter { achievementStatus(user, it) == 1 }

    /** 0: not reached, 1: reached and to be claimed, 2: claimed. */
    private fun achievementStatus(user: User, index: Int) = when {
        index !in ACHIEVEMENTS.indices -> -1
        index in user.claimedAchievements -> 2
        user.learned.size >= ACHIEVEMENTS[index].first -> 1
        else -> 0
    }

    private fun mail(mail: Mail) = mapOf("id" to mail.id, "icon" to "", "title" to mail.title,
        "time" to Tasks.localTime(mail.time, "yyyy-MM-dd"),
        "status" to (if (mail.read) 1 else 0), "is_get" to (if (mail.claimed) 1 else 0))

    private fun claim(user: User, mail: Mail) {
        if (mail.claimed) throw Refused("奖励已领取")
        mail.claimed = true
        mail.read = true
        user.earn(mail.melonSeeds, 0, "邮件奖励")
    }
}

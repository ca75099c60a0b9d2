package appserver

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Part of the server stand-in: sign-in, daily tasks, the cheese and debris ledger, study statistics. */
object Tasks {
    /** The epoch [seconds] as the local time of day or date in [pattern], as the app shows it. */
    fun localTime(seconds: Long, pattern: String): String =
        Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern))

    /** The reward types (reward_type, rewardtype) of cheese and debris. */
    private const val CHEESE = 0
    private const val DEBRIS = 3

    /** A daily task: its id, name, the screen it opens (jumptype), the report that counts it, goal and reward. */
    private class Task(val id: Int, val name: String, val jumptype: Int, val rewardtype: Int, val reward: Int,
                       val progress: (User) -> Int, val need: (User) -> Int)

    private val tasks = listOf(
        Task(1, "学习新词", 1, CHEESE, 10, { it.learnedToday() }, { it.dailyWords }),
        Task(2, "复习单词", 2, CHEESE, 10, { it.reviewLog[it.today()] ?: 0 }, { 1 }),
        Task(3, "翻看每日卡片", 4, DEBRIS, 5, { it.active(2) }, { 1 }),
        Task(4, "练习回顾", 5, DEBRIS, 5, { it.active(3) }, { 1 }),
        Task(5, "分享学习成果", 8, CHEESE, 5, { it.active(1) }, { 1 }),
        Task(6, "给小屋拍照", 10, DEBRIS, 5, { it.active(8) }, { 1 }),
    )

    fun register(server: AppServer) = with(server) {
        route("Signin/signinTask") { call -> ok(signIn(this, call.user)) }
        route("Signin/signIn") { call -> ok(sign(this, call.user, call.param("signId"), false)) }
        route("Signin/fillSign") { call -> ok(sign(this, call.user, call.param("signId"), true)) }
        route("Signin/doubleReward") { call ->
            val user = call.user
            val day = week(user).getOrNull((call.param("signId")?.toIntOrNull() ?: 0) - 1)
            if (day == null || day !in user.signedDays || !user.doubledSigns.add(day)) throw Refused("奖励已领取")
            val reward = signReward(day)
            user.earn(reward, 0, "签到奖励翻倍")
            ok(dayReward(this, user, reward, "奶酪"))
        }

        route("dailytask/active") { call -> call.user.run { resetDay(); activeToday.merge(call.int("type"), 1, Int::plus) }; ok() }
        route("dailytask/indexv2") { call ->
            val user = call.user.apply { resetDay() }
            ok(mapOf("list" to tasks.map { task(this, user, it) }, "ad" to ad(), "guide" to null, "tea" to tea()))
        }
        route("dailytask/reward") { call ->
            val user = call.user.apply { resetDay() }
            val task = tasks.firstOrNull { it.id == call.int("id") } ?: throw Refused("没有这个任务")
            if (task.progress(user) < task.need(user)) throw Refused("任务还没完成哦")
            if (user.rewardedTasks[task.id] == user.today()) throw Refused("奖励已领取")
            user.rewardedTasks[task.id] = user.today()
            pay(user, task, "每日任务：${task.name}")
            ok(mapOf("totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris, "reward_name" to name(task.rewardtype),
                "reward_icon" to Mileage.rewardIcon(this, task.rewardtype), "explain" to task.name, "reward_num" to task.reward.toString(),
                "teadouble" to 0, "tea" to tea()))
        }
        route("dailytask/doubleReward") { call ->
            val user = call.user
            val task = tasks.firstOrNull { it.id == call.int("id") } ?: throw Refused("没有这个任务")
            if (user.rewardedTasks[task.id] != user.today()) throw Refused("请先领取奖励")
            pay(user, task, "每日任务奖励翻倍：${task.name}")
            ok(mapOf("reward_icon" to Mileage.rewardIcon(this, task.rewardtype), "explain" to task.name,
                "adSurplusNum" to 0, "adNextTime" to 0, "adRecordId" to "",
                "reward_num" to task.reward, "reward_name" to name(task.rewardtype),
                "totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris))
        }

        // type 0: cheese, 1: debris; entries grouped by day, newest first.
        route("userAccount/record") { call ->
            val user = call.user
            val debris = call.int("type") == 1
            val entries = user.ledger.filter { if (debris) it.debris != 0 else it.melonSeeds != 0 }.reversed()
            val days = entries.groupBy { it.day }.entries.toList()
            val limit = call.int("limit", 10)
            val page = call.int("page", 1)
            ok(mapOf("melon_seeds" to user.melonSeeds, "debris" to user.debris, "page" to page, "limit" to limit, "total" to days.size,
                "list" to days.drop((page - 1) * limit).take(limit).map { (day, list) ->
                    mapOf("day" to day.toString(), "total" to list.sumOf { if (debris) it.debris else it.melonSeeds },
                        "list" to list.map { mapOf("description" to it.description,
                            "number" to (if (debris) it.debris else it.melonSeeds),
                            "time" to localTime(it.time, "HH:mm")) })
                }))
        }

        // type 0: the last 7 days, 1: the last 30, or the days from start to end.
        route("Statistics/newStudyData") { call ->
            val user = call.user
            val end = call.param("end")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: user.today()
            val start = call.param("start")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                ?: end.minusDays(if (call.int("type") == 1) 29 else 6)
            val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList()
            val list = days.map { day ->
                val studied = user.learned.values.count { it.day == day }
                mapOf("day" to day.toString(), "study_num" to studied, "review_num" to (user.reviewLog[day] ?: 0),
                    "study_time" to (user.studyTime[day] ?: 0), "avg_number" to studied.toFloat(),
                    "is_over" to (if (studied >= user.dailyWords) 1 else 0), "prop" to "")
            }
            val average = if (days.isEmpty()) 0 else list.sumOf { it["study_num"] as Int } / days.size
            ok(mapOf("list" to list, "avg_nums" to average, "msg" to "平均每天学习${average}个新词"))
        }
    }

    private fun User.active(type: Int) = activeToday[type] ?: 0

    private fun User.resetDay() {
        if (activeDay != today()) {
            activeDay = today()
            activeToday.clear()
        }
    }

    private fun name(type: Int) = if (type == DEBRIS) "碎片" else "奶酪"

    private fun pay(user: User, task: Task, description: String) =
        if (task.rewardtype == DEBRIS) user.earn(0, task.reward, description) else user.earn(task.reward, 0, description)

    private fun task(server: AppServer, user: User, task: Task): Map<String, Any?> {
        val done = task.progress(user) >= task.need(user)
        return mapOf("id" to task.id, "name" to task.name, "description" to "${task.progress(user).coerceAtMost(task.need(user))}/${task.need(user)}",
            "explain" to task.name, "jumptype" to task.jumptype, "type" to 1, "need_num" to task.need(user),
            "rewardtype" to task.rewardtype, "rewardnum" to task.reward, "reward_name" to name(task.rewardtype),
            "reward_icon" to Mileage.rewardIcon(server, task.rewardtype), "status" to (if (done) 1 else 0),
            "is_reward" to (if (user.rewardedTasks[task.id] == user.today()) 1 else 0), "study_today" to (if (user.learnedToday() > 0) 1 else 0))
    }

    private fun ad() = mapOf("adRecordId" to "", "adNextTime" to 0, "adSurplusNum" to 0)
    private fun tea() = mapOf("sign_in" to 0, "fill_sign" to 0, "dailytask" to 0, "buy_voucher" to 0)

    /** The sign-in week: Monday to Sunday of this week. */
    private fun week(user: User) = (0L..6L).map { user.today().with(DayOfWeek.MONDAY).plusDays(it) }
    private fun signReward(day: LocalDate) = 5 * day.dayOfWeek.value

    private fun signIn(server: AppServer, user: User): Map<String, Any?> {
        val week = week(user)
        return mapOf("ad" to ad(), "tea" to tea(), "title" to "连续签到7天可领取额外奖励",
            "todaySign" to (if (user.today() in user.signedDays) 1 else 0), "totalSign" to week.count { it in user.signedDays },
            "list" to week.mapIndexed { index, day ->
                // isSign 1: signed, 0: today to sign, 3: a missed day to make up, 2: to come.
                val isSign = when {
                    day in user.signedDays -> 1
                    day == user.today() -> 0
                    day.isBefore(user.today()) -> 3
                    else -> 2
                }
                mapOf("id" to (index + 1).toString(), "title" to "第${index + 1}天", "sub_title" to "奶酪×${signReward(day)}",
                    "day_number" to index + 1, "reward_type" to CHEESE, "reward_number" to signReward(day), "sign_day" to day.toString(),
                    "img" to Mileage.rewardIcon(server, CHEESE), "isSign" to isSign)
            },
            "extraReward" to mapOf("id" to "7", "name" to "连续签到7天", "reward_name" to "碎片×20", "reward_icon" to Mileage.rewardIcon(server, DEBRIS),
                "isget" to (if (week.all { it in user.signedDays }) 1 else 0), "isGetAward" to week.all { it in user.signedDays }))
    }

    private fun sign(server: AppServer, user: User, signId: String?, makeUp: Boolean): Map<String, Any?> {
        val day = week(user).getOrNull((signId?.toIntOrNull() ?: 0) - 1) ?: throw Refused("签到失败")
        if (day in user.signedDays) throw Refused("今天已经签到过了")
        if (if (makeUp) !day.isBefore(user.today()) else day != user.today()) throw Refused("签到失败")
        user.signedDays.add(day)
        val reward = signReward(day)
        user.earn(reward, 0, if (makeUp) "补签" else "签到")
        if (week(user).all { it in user.signedDays }) user.earn(0, 20, "连续签到7天")
        return dayReward(server, user, reward, "奶酪")
    }

    private fun dayReward(server: AppServer, user: User, reward: Int, name: String) = mapOf("totalMelonSeeds" to user.melonSeeds,
        "totalDebris" to user.debris, "reward_num" to reward, "reward_icon" to Mileage.rewardIcon(server, CHEESE), "reward_name" to name,
        "rewardsList" to listOf(mapOf("reward_type" to CHEESE, "reward_num" to reward, "reward_name" to name,
            "icon" to Mileage.rewardIcon(server, CHEESE), "explain" to "签到奖励", "teadouble" to 0)))
}

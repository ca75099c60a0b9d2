package appserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Part of the server stand-in: a study group's room and its mileage. Members take seats with a
 * hamster they have; the leader starts the mileage once two are in; each day on which every member
 * learns the day's amount passes one node, up to [NODES] nodes in [DAYS] days, and each node passed
 * pays every member its reward once. A member who has done the day's task may roll (卷) one who
 * hasn't, a few times a day, for a little cheese. The feed tells of joins, rolls and stock phrases.
 */
object Mileage {
    class Event(val level: Int, val user: User, val text: String, val time: LocalDateTime = LocalDateTime.now())
    class Roll(val day: LocalDate, val from: User, val to: User, val icon: Int)

    private const val NODES = 45
    private const val DAYS = 45L
    private const val ROLLS_A_DAY = 3
    private const val BIG_ROLLS_A_DAY = 1
    const val CHEESE = 0
    private const val VOUCHER = 2
    private const val DEBRIS = 3
    private val REWARD_NAMES = mapOf(CHEESE to "奶酪", VOUCHER to "盲盒券", DEBRIS to "碎片")

    /** The seats of the group room (750_1624 room units). */
    private val SEATS = listOf("150_900", "375_850", "600_900", "150_1200", "375_1150", "600_1200")
    /** The roll tools: id, name, and whether it is a big roll. */
    private val ROLL_ICONS = listOf(Triple(1, "咬一口", false), Triple(2, "挖一勺", false), Triple(3, "刮一下", true), Triple(4, "裹一下", true))
    private val COMMON_WORDS = listOf("大家加油！", "今天的任务我完成啦~", "一起冲鸭！", "还有谁没背完单词？")
    private val INTRODUCTION = listOf(
        "什么是学习小组？" to "最多6位友友组成一个小组，一起背单词、互相监督。",
        "里程怎么前进？" to "组长开启里程后，每天全员学完当天的新词，小组就前进一关。",
        "什么是卷？" to "完成当天任务后，可以卷一下还没完成的组员，提醒TA快去学习，还能得到奶酪。",
        "里程奖励怎么领？" to "小组每走过一关，每位组员都可以在里程地图上领取这一关的奖励。",
    )

    fun register(server: AppServer) = with(server) {
        route("Group/groupIntroduce") { call ->
            call.user
            val limit = call.int("limit", 10)
            ok(mapOf("list" to INTRODUCTION.mapIndexed { index, (ques, answer) -> mapOf("id" to index + 1, "ques" to ques, "answer" to answer) }
                .drop((call.int("page", 1) - 1) * limit).take(limit)))
        }
        route("myGroup/data") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            val rolledMe = group.rolls.filter { it.day == user.today() && it.to === user }
            ok(mapOf("groupId" to group.id.toString(), "groupName" to group.name, "group_code" to group.code,
                "currentMileage" to current(group), "isStart" to status(group), "is_open" to group.open,
                "leader" to (if (group.leader === user) 1 else 0), "exitGroupTips" to "退出后将不能再领取这个小组的里程奖励",
                "groupScene" to mapOf("name" to group.name, "size" to "750_1624", "positions" to SEATS,
                    "objects" to listOf(mapOf("frame" to "0_0_750_1624", "img" to state.oss + "group/room.png"))),
                "groupUser" to group.members.map { Groups.member(this, group, it) },
                "myRollIcon" to rolledMe.map { icon(this, it.icon) }, "rolledNumber" to rolledMe.map { it.from }.distinct().size,
                "task" to listOf(mapOf("name" to "每位组员学完当天的新词")), "lastNotice" to Groups.notice(group), "shareUrl" to "",
                "group_task_complete" to (if (allDone(group, user.today())) 1 else 0), "isShowMileageReport" to reportDue(group),
                "totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris))
        }
        route("MyGroup/selectHamster") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            val seat = call.int("sort")
            if (seat !in 1..SEATS.size) throw Refused("没有这个座位")
            if (group.members.any { it !== user && it.seat == seat }) throw Refused("这个座位已经有人了")
            val hamster = catalogue.good(call.int("hamsterId"))?.takeIf { it.pack == Goods.HAMSTER && (user.goods[it.id] ?: 0) > 0 }
                ?: throw Refused("你还没有这只仓鼠")
            user.seat = seat
            user.hamsterId = hamster.id
            feed.send(group.members.filter { it !== user }, "userSeat", Groups.member(this, group, user))
            ok()
        }
        route("MyGroup/groupStart") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            if (group.leader !== user) throw Refused("只有组长可以开启里程")
            if (group.members.size < 2) throw Refused("里程需至少2人才能启程，快邀请小伙伴~")
            if (status(group) == 1) throw Refused("里程已经开启了")
            group.start = user.today()
            event(group, user, "开启了里程")
            // Every room of the group, the leader's own too, learns of the start from the feed.
            feed.send(group.members, "openMileage", mapOf("groupId" to group.id))
            ok(msg = "里程开启")
        }

        route("myGroup/rollUsers") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            val today = user.today()
            val mine = group.rolls.filter { it.day == today && it.from === user }
            ok(mapOf("total_roll" to ROLLS_A_DAY, "roll_s" to mine.count { !big(it.icon) },
                "total_broll" to BIG_ROLLS_A_DAY, "broll_s" to mine.count { big(it.icon) },
                "users" to group.members.filter { it !== user }.map { member ->
                    mapOf("user_id" to member.id.toInt(), "nickname" to member.nickname, "avatar" to member.avatar,
                        "headframe" to Goods.frame(this, member), "current_user" to 0,
                        "broll_num" to group.rolls.count { it.day == today && it.to === member },
                        "task_complete" to (if (done(member, today)) 1 else 0),
                        "is_roll" to (if (!done(member, today) && mine.none { it.to === member }) 1 else 0))
                },
                "rollIcon" to ROLL_ICONS.map { (id, _, big) -> icon(this, id) + mapOf("unlock" to (if (rollsLeft(mine, big) > 0) 1 else 0)) }))
        }
        // roll_id: the member rolled; icon_id: the tool (3 and 4 are the big rolls).
        route("myGroup/roll") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            val today = user.today()
            val target = group.members.firstOrNull { it.id == call.param("roll_id") } ?: throw Refused("小组里没有这位组员")
            val (id, name, big) = ROLL_ICONS.firstOrNull { it.first == call.int("icon_id") } ?: throw Refused("没有这个道具")
            val mine = group.rolls.filter { it.day == today && it.from === user }
            if (!done(user, today)) throw Refused("任务完成就可以卷未完成的人了~")
            if (target === user || done(target, today)) throw Refused("只能卷未完成的人哦~")
            if (mine.any { it.to === target }) throw Refused("今天已经卷过TA了")
            if (rollsLeft(mine, big) <= 0) throw Refused("今天的次数用完了")
            group.rolls.add(Roll(today, user, target, id))
            val reward = if (big) 15 else 5
            user.earn(reward, 0, "卷组员")
            event(group, user, "对${target.nickname}${name}")
            ok(mapOf("number" to reward, "rollType" to (if (big) 2 else 1), "totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris,
                "rewardsList" to mapOf("id" to "", "isNew" to 0, "explain" to "卷了${target.nickname}", "icon" to rewardIcon(this, CHEESE),
                    "reward_name" to "奶酪", "reward_num" to reward, "reward_type" to CHEESE)))
        }

        route("MyGroup/groupRewardList") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            val end = group.start?.plusDays(DAYS)
            ok(mapOf("openMileage" to (if (status(group) == 1) 1 else 0), "currentMileage" to current(group).coerceAtLeast(1),
                "endTime" to (end?.toString() ?: ""), "surplusDay" to (end?.let { ChronoUnit.DAYS.between(user.today(), it).coerceAtLeast(0) } ?: DAYS),
                "groupTaskLists" to (1..NODES).map { node ->
                    mapOf("recordId" to node, "mileage" to node, "ischoose" to (if (node % 9 == 0) 1 else 0), "rewardsList" to rewards(this, node),
                        "status" to nodeStatus(user, group, node), "tasks" to listOf("全员完成当天的学习任务"))
                }))
        }
        // recordId: the node; rewardId: the reward chosen, or both joined by "_".
        route("MyGroup/receiveReward") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            val node = call.int("recordId")
            when (nodeStatus(user, group, node)) {
                1 -> {}
                2 -> throw Refused("奖励已领取")
                else -> throw Refused("还没走到这一关哦")
            }
            val ids = call.param("rewardId")?.split("_") ?: emptyList()
            val chosen = rewards(this, node).filter { it["reward_id"].toString() in ids }
            if (chosen.isEmpty() || node % 9 == 0 && chosen.size > 1) throw Refused("请选择一个奖励")
            user.claimedNodes.add("${group.id}_${group.start}_$node")
            chosen.forEach {
                val type = it["reward_type"] as Int
                val num = it["reward_num"] as Int
                when (type) {
                    CHEESE -> user.earn(num, 0, "里程奖励")
                    DEBRIS -> user.earn(0, num, "里程奖励")
                    else -> user.vouchers += num
                }
                user.mileageRewards.merge(type, num, Int::plus)
            }
            ok(mapOf("totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris, "rewardsList" to chosen.map {
                mapOf("reward_type" to it["reward_type"], "reward_num" to it["reward_num"].toString(), "reward_name" to it["reward_name"],
                    "icon" to it["icon"], "explain" to it["explain"])
            }), "领取成功")
        }

        // currentMileage: the node whose feed is asked for, the current one when empty.
        route("MyGroup/dynamic") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            val level = call.param("currentMileage")?.toIntOrNull() ?: level(group)
            ok(feed(this, user, group, group.events.filter { it.level == level }))
        }
        route("MyGroup/commWordDynamic") { call ->
            val user = call.user
            val group = Groups.groupOf(this, user)
            val words = COMMON_WORDS.getOrNull(call.int("commWordId") - 1) ?: throw Refused("没有这句话")
            ok(feed(this, user, group, listOf(event(group, user, words))))
        }

        route("myGroup/result") { call ->
            val user = call.user
            val group = state.groups[user.groupId]
            val best = user.studyTime.maxByOrNull { it.value }
            fun total(type: Int) = mapOf("icon" to rewardIcon(this, type), "num" to (user.mileageRewards[type] ?: 0))
            val name = group?.name ?: user.lastGroupName
            val mileage = group?.let { passed(it) } ?: user.lastMileage
            val members = group?.members ?: listOf(user)
            val lines = listOf("「$name」的 ${members.size} 位友友一起闯过了 $mileage 关，一共学会了 ${members.sumOf { it.learned.size }} 个单词。",
                "你卷过友友 ${group?.rolls?.count { it.from === user } ?: 0} 次，领取了 ${user.claimedNodes.size} 份里程奖励，下一段旅程继续加油！")
            ok(mapOf("joinGroupNum" to user.joinedGroups, "lastGroupName" to name,
                "lastMileage" to mileage, "maxDay" to (best?.key ?: user.today()).toString(),
                "maxTimeLen" to (best?.value ?: 0), "studyTimeLen" to user.studyTime.values.sum(), "studyWords" to user.learned.size,
                "totalComp" to user.learned.values.map { it.day }.distinct().count { done(user, it) },
                "rewardsNum" to user.claimedNodes.size, "bottomContent" to lines,
                "rewardsList" to mapOf("totalMelonSeeds" to total(CHEESE), "totalDebris" to total(DEBRIS), "boxVoucher" to total(VOUCHER),
                    "headframe" to emptyList<Any>(), "other" to emptyList<Any>())))
        }
        // The answer of a member put out of a group (the outInfo of the replies' expand); it is then dropped.
        route("myGroup/appeal") { call ->
            val user = call.user
            if (user.outInfo?.get("outId") != call.int("outId")) throw Refused("没有需要申诉的记录")
            println("appeal from ${user.id} (type ${call.param("type")}): ${call.param("appeal")}")
            user.outInfo = null
            ok(msg = "已收到")
        }
    }

    /** Whether the user learned the day's amount on that day (the group's daily task). */
    fun done(user: User, day: LocalDate) = user.learned.values.count { it.day == day } >= user.dailyWords

    private fun allDone(group: Groups.Group, day: LocalDate) = group.members.all { done(it, day) }

    /** The nodes passed: the days since the start on which every member did the day's task. */
    fun passed(group: Groups.Group): Int {
        val start = group.start ?: return 0
        return generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(LocalDate.now()) && it.isBefore(start.plusDays(DAYS)) }
            .count { allDone(group, it) }.coerceAtMost(NODES)
    }

    /** The node the group is on; 0 before its mileage starts. */
    private fun current(group: Groups.Group) = if (group.start == null) 0 else (passed(group) + 1).coerceAtMost(NODES)

    private fun level(group: Groups.Group) = current(group).coerceAtLeast(1)

    /** 0: not started, 1: on its way, 2: over (its days are up or every node is passed). */
    private fun status(group: Groups.Group) = when {
        group.start == null -> 0
        !LocalDate.now().isBefore(group.start!!.plusDays(DAYS)) || passed(group) == NODES -> 2
        else -> 1
    }

    /** The group report (myGroup/result) is shown once the group's mileage is over. */
    fun reportDue(group: Groups.Group?) = group != null && status(group) == 2

    /** 0: under way, 1: passed and its reward to take, 2: taken, 3: not reached. */
    private fun nodeStatus(user: User, group: Groups.Group, node: Int) = when {
        "${group.id}_${group.start}_$node" in user.claimedNodes -> 2
        group.start == null -> 3
        node <= passed(group) -> 1
        node == current(group) -> 0
        else -> 3
    }

    /** A node's rewards: one of two at the end of each stretch of nine, both every third, cheese otherwise. */
    private fun rewards(server: AppServer, node: Int) = when {
        node % 9 == 0 -> listOf(reward(server, 1, CHEESE, 50), reward(server, 2, VOUCHER, 2))
        node % 3 == 0 -> listOf(reward(server, 1, CHEESE, 20), reward(server, 2, DEBRIS, 10))
        else -> listOf(reward(server, 1, CHEESE, 10))
    }

    private fun reward(server: AppServer, id: Int, type: Int, num: Int) = mapOf("reward_id" to id, "reward_type" to type,
        "reward_num" to num, "reward_name" to REWARD_NAMES[type], "icon" to rewardIcon(server, type), "explain" to "里程奖励")

    /** The picture of a reward type (0 cheese, 2 voucher, 3 debris), served under oss/. */
    fun rewardIcon(server: AppServer, type: Int) = server.state.oss + "reward/$type.png"

    private fun big(icon: Int) = ROLL_ICONS.first { it.first == icon }.third

    private fun rollsLeft(mine: List<Roll>, big: Boolean) = (if (big) BIG_ROLLS_A_DAY else ROLLS_A_DAY) - mine.count { big(it.icon) == big }

    private fun icon(server: AppServer, id: Int) =
        mapOf("icon_id" to id, "name" to ROLL_ICONS.first { it.first == id }.second, "icon" to server.state.oss + "roll/$id.png")

    /** Adds to the group's feed, under the node it is on. */
    fun event(group: Groups.Group, user: User, text: String) = Event(level(group), user, text).also { group.events.add(it) }

    /** The feed of a node (GroupMessageBean), grouped by day. */
    private fun feed(server: AppServer, user: User, group: Groups.Group, events: List<Event>) = mapOf(
        "currentMileage" to level(group), "totalCurrentMileage" to level(group), "selectedIndex" to level(group),
        "isOpenCurrent" to (if (group.start != null) 1 else 0), "currentMileageStatus" to (if (allDone(group, user.today())) 1 else 0),
        "commonWords" to COMMON_WORDS.mapIndexed { index, words -> mapOf("id" to index + 1, "content" to words) },
        "dynamicList" to events.groupBy { it.time.toLocalDate() }.map { (day, list) ->
            mapOf("day" to day.toString(), "list" to list.map {
                mapOf("nickname" to it.user.nickname, "avatar" to it.user.avatar, "headframe" to Goods.frame(server, it.user),
                    "description" to it.text, "isMine" to (if (it.user === user) 1 else 0), "day" to day.toString(),
                    "time" to it.time.format(DateTimeFormatter.ofPattern("HH:mm")))
            })
        })
}

package appserver

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.random.Random

/** Part of the server stand-in: study groups (create, find, join, members, notice, leave). */
object Groups {
    private const val MAX_USERS = 6

    class Group(val id: Int, var leader: User, var name: String, var open: Int, val code: String) {
        val members = ArrayList<User>()
        var describe = ""
        var dayLastTime = 0
        var notTaskDayOut = 0
        var noticeId = 0
        /** The day its mileage started (null: not yet), its feed, and the rolls of its members. */
        var start: LocalDate? = null
        val events = ArrayList<Mileage.Event>()
        val rolls = ArrayList<Mileage.Roll>()
    }

    fun register(server: AppServer) = with(server) {
        route("Group/groupInterceptor") { call ->
            val user = call.user
            ok(mapOf("group_id" to user.groupId, "showResBtn" to (if (Mileage.reportDue(state.groups[user.groupId])) 1 else 0)))
        }
        route("Group/createdGroup") { call ->
            val user = call.user
            if (user.groupId != 0) throw Refused("你已经加入了小组")
            val name = call.param("groupName")?.takeIf { it.isNotBlank() } ?: throw Refused("请输入小组名称")
            val group = synchronized(state.groups) {
                Group(state.groups.size + 1, user, name, call.int("isOpen", 1), (100000 + Random.nextInt(900000)).toString())
                    .also { state.groups[it.id] = it }
            }
            group.describe = call.param("describe") ?: ""
            group.dayLastTime = call.int("dayLastTime")
            group.notTaskDayOut = call.int("notTaskDayOut")
            join(user, group)
            ok(mapOf("type" to group.open, "groupId" to group.id, "groupCode" to group.code), "创建成功")
        }
        // By id (an open group, or a shared one), or by the code of a private group.
        route("Group/joinGroup") { call ->
            val user = call.user
            val group = call.param("groupCode")?.takeIf { it.isNotEmpty() }?.let { code -> state.groups.values.firstOrNull { it.code == code } }
                ?: state.groups[call.int("groupId")] ?: throw Refused("小组不存在")
            if (user.groupId != 0) throw Refused("你已经加入了小组")
            if (group.members.size >= MAX_USERS) throw Refused("小组人数已满")
            join(user, group)
            feed.send(group.members.filter { it !== user }, "userJoin", member(this, group, user) + ("studyNum" to user.learnedToday()))
            ok("加入成功", "加入成功")
        }
        route("Group/groupList") { call ->
            val user = call.user
            val shared = state.groups[call.int("groupId")]
            val list = shared?.let { listOf(it) } ?: state.groups.values.filter { it.open == 1 && it.members.size < MAX_USERS }
            val limit = call.int("limit", 10)
            ok(mapOf("join_status" to (if (user.groupId != 0) 1 else 0), "createdTips" to "", "objects" to emptyList<Any>(),
                "positions" to emptyList<Any>(), "size" to "", "isShowMileageReport" to Mileage.reportDue(state.groups[user.groupId]),
                "list" to list.drop((call.int("page", 1) - 1) * limit).take(limit).map { info(it) }))
        }
        route("MyGroup/groupUser") { call ->
            val group = groupOf(this, call.user)
            ok(group.members.map { member(this, group, it) })
        }
        route("MyGroup/notice") { call -> ok(notice(groupOf(this, call.user))) }
        route("myGroup/addNotice") { call ->
            val group = groupOf(this, call.user)
            if (group.leader !== call.user) throw Refused("只有组长可以发布公告")
            group.describe = call.param("describe") ?: ""
            group.dayLastTime = call.int("dayLastTime")
            group.notTaskDayOut = call.int("notTaskDayOut")
            group.noticeId++
            ok(notice(group), "发布成功")
        }
        route("myGroup/saveGroupInfo") { call ->
            val group = groupOf(this, call.user)
            if (group.leader !== call.user) throw Refused("只有组长可以修改")
            call.param("groupName")?.takeIf { it.isNotBlank() }?.let { group.name = it }
            group.open = call.int("isOpen", group.open)
            ok(msg = "修改成功")
        }
        // Leaving; the leader may put out another member (outUser), and a leaving leader hands on the group.
        route("myGroup/exitGroup") { call ->
            val user = call.user
            val group = groupOf(this, user)
            val out = call.param("outUser")?.let { id -> group.members.firstOrNull { it.id == id } } ?: user
            if (out !== user && group.leader !== user) throw Refused("只有组长可以请出成员")
            val others = group.members.filter { it !== user }
            val leaderLeaves = group.leader === out
            Mileage.event(group, out, "离开了小组")
            out.lastMileage = Mileage.passed(group)
            group.members.remove(out)
            out.groupId = 0
            if (out !== user) out.outInfo = mapOf("outId" to group.id, "outType" to call.param("type"), "type" to call.param("type"),
                "reason" to (call.param("reason")?.takeIf { it.isNotBlank() } ?: "组长请你离开了小组"))
            if (group.members.isEmpty()) state.groups.remove(group.id)
            // A leaving leader hands the group on to the member it chose (leaderUser), or to the first.
            else if (group.leader === out) group.leader = group.members.firstOrNull { it.id == call.param("leaderUser") } ?: group.members.first()
            // The others in the room hear of it: a member put out (it too), or one who left, with the leader it left in its place.
            if (out !== user) feed.send(others, "userKickOut", mapOf("user_id" to out.id.toInt(), "nickname" to out.nickname,
                "outId" to group.id, "outType" to call.int("type"), "reason" to out.outInfo?.get("reason")))
            else feed.send(others, "userOut", mapOf("user_id" to out.id.toInt(), "nickname" to out.nickname,
                "leaderId" to (if (leaderLeaves) group.leader.id.toInt() else 0)))
            ok(msg = "已退出小组")
        }
        route("MyGroup/poke") { call -> groupOf(this, call.user); ok() }
    }

    private fun join(user: User, group: Group) {
        group.members.add(user)
        user.groupId = group.id
        user.seat = 0
        user.joinedOn = user.today()
        user.joinedGroups++
        user.lastGroupName = group.name
        user.outInfo = null
        Mileage.event(group, user, "加入了小组")
    }

    /** A member as the group room shows it (GroupMemberListBean): seat (sort, 0 for none) and hamster. */
    fun member(server: AppServer, group: Group, member: User): Map<String, Any?> {
        val hamster = server.catalogue.good(member.hamsterId)?.takeIf { member.seat > 0 }?.let { Goods.hamster(server, it) }
        return mapOf("id" to member.id.toInt(), "user_id" to member.id.toInt(), "nickname" to member.nickname, "avatar" to member.avatar,
            "headframe" to Goods.frame(server, member), "leader" to (if (member === group.leader) 1 else 0), "sort" to member.seat,
            "hamster_id" to hamster?.get("id")?.toString(), "hamsterImg" to hamster?.get("ios_gif"), "frame" to hamster?.get("frame"),
            "groupSeatPosition" to hamster?.get("groupSeatPosition"), "group_code" to group.code, "study_num" to member.learnedToday(),
            "task_complete" to (if (Mileage.done(member, member.today())) 1 else 0), "is_open_current" to (if (group.start != null) 1 else 0),
            "joinDay" to (ChronoUnit.DAYS.between(member.joinedOn, member.today()) + 1), "poke_status" to 0)
    }

    fun groupOf(server: AppServer, user: User) = server.state.groups[user.groupId] ?: throw Refused("你还没有加入小组")

    private fun info(group: Group) = mapOf("id" to group.id, "user_id" to group.leader.id.toInt(), "group_name" to group.name,
        "is_open" to group.open, "max_user" to MAX_USERS, "current_user" to group.members.size, "current_mileage" to Mileage.passed(group),
        "describe" to group.describe, "ip_addr" to "", "day_last_time" to group.dayLastTime,
        "not_task_day_out" to group.notTaskDayOut, "avatars" to group.members.map { it.avatar })

    fun notice(group: Group) = mapOf("id" to group.noticeId.toString(), "describe" to group.describe, "ip_addr" to "",
        "day_last_time" to group.dayLastTime, "not_task_day_out" to group.notTaskDayOut)
}

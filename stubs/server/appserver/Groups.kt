package appserver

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
    }

    fun register(server: AppServer) = with(server) {
        route("Group/groupInterceptor") { call -> ok(mapOf("group_id" to call.user.groupId, "showResBtn" to 0)) }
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
            ok("加入成功", "加入成功")
        }
        route("Group/groupList") { call ->
            val user = call.user
            val shared = state.groups[call.int("groupId")]
            val list = shared?.let { listOf(it) } ?: state.groups.values.filter { it.open == 1 && it.members.size < MAX_USERS }
            val limit = call.int("limit", 10)
            ok(mapOf("join_status" to (if (user.groupId != 0) 1 else 0), "createdTips" to "", "objects" to emptyList<Any>(),
                "positions" to emptyList<Any>(), "size" to "", "isShowMileageReport" to false,
                "list" to list.drop((call.int("page", 1) - 1) * limit).take(limit).map { info(it) }))
        }
        route("MyGroup/groupUser") { call ->
            val group = groupOf(call.user)
            ok(group.members.mapIndexed { index, member ->
                mapOf("id" to member.id.toInt(), "user_id" to member.id.toInt(), "nickname" to member.nickname, "avatar" to member.avatar,
                    "leader" to (if (member === group.leader) 1 else 0), "sort" to index + 1, "group_code" to group.code,
                    "study_num" to member.learnedToday(), "task_complete" to (if (member.learnedToday() >= member.dailyWords) 1 else 0))
            })
        }
        route("MyGroup/notice") { call -> ok(notice(groupOf(call.user))) }
        route("myGroup/addNotice") { call ->
            val group = groupOf(call.user)
            if (group.leader !== call.user) throw Refused("只有组长可以发布公告")
            group.describe = call.param("describe") ?: ""
            group.dayLastTime = call.int("dayLastTime")
            group.notTaskDayOut = call.int("notTaskDayOut")
            group.noticeId++
            ok(notice(group), "发布成功")
        }
        route("myGroup/saveGroupInfo") { call ->
            val group = groupOf(call.user)
            if (group.leader !== call.user) throw Refused("只有组长可以修改")
            call.param("groupName")?.takeIf { it.isNotBlank() }?.let { group.name = it }
            group.open = call.int("isOpen", group.open)
            ok(msg = "修改成功")
        }
        // Leaving; the leader may put out another member (outUser), and a leaving leader hands on the group.
        route("myGroup/exitGroup") { call ->
            val user = call.user
            val group = groupOf(user)
            val out = call.param("outUser")?.let { id -> group.members.firstOrNull { it.id == id } } ?: user
            if (out !== user && group.leader !== user) throw Refused("只有组长可以请出成员")
            group.members.remove(out)
            out.groupId = 0
            if (group.members.isEmpty()) state.groups.remove(group.id)
            else if (group.leader === out) group.leader = group.members.first()
            ok(msg = "已退出小组")
        }
        route("MyGroup/poke") { call -> groupOf(call.user); ok() }
    }

    private fun join(user: User, group: Group) {
        group.members.add(user)
        user.groupId = group.id
    }

    private fun AppServer.groupOf(user: User) = state.groups[user.groupId] ?: throw Refused("你还没有加入小组")

    private fun info(group: Group) = mapOf("id" to group.id, "user_id" to group.leader.id.toInt(), "group_name" to group.name,
        "is_open" to group.open, "max_user" to MAX_USERS, "current_user" to group.members.size, "current_mileage" to 0,
        "describe" to group.describe, "ip_addr" to "", "day_last_time" to group.dayLastTime,
        "not_task_day_out" to group.notTaskDayOut, "avatars" to group.members.map { it.avatar })

    private fun notice(group: Group) = mapOf("id" to group.noticeId.toString(), "describe" to group.describe, "ip_addr" to "",
        "day_last_time" to group.dayLastTime, "not_task_day_out" to group.notTaskDayOut)
}

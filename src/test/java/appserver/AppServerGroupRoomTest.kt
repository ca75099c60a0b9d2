package appserver

import com.cynevex.jdfastjdc.net.apiService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A study group's room through the app's own network classes: seats, mileage, rolls and feed. */
@RunWith(RobolectricTestRunner::class)
class AppServerGroupRoomTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = TestAppServer.start()
    }

    /** A user with the first book and a daily amount of 3 words. */
    private fun student(phone: String): String {
        val uid = server.state.newUser(phone).id
        apiService().addExamBookFirst(uid, server.words.books.first().exam, "1", "3").blockingFirst()
        return uid
    }

    private fun learnTodaysWords(uid: String) {
        val words = server.words.wordsOf(server.words.books.first()).take(3).map { JSONObject().put("word", it.word) }
        apiService().postStudyReportNew(uid, 1, JSONArray(), JSONArray(words)).blockingFirst()
    }

    /** A group of a leader and a member; returns their uids. */
    private fun group(leaderPhone: String, memberPhone: String): Pair<String, String> {
        val leader = student(leaderPhone)
        val member = student(memberPhone)
        val groupId = apiService().addNewGroupApi(leader, "背词小队", 1, "", 0, 0).blockingFirst().data!!.groupId!!
        assertEquals("里程需至少2人才能启程，快邀请小伙伴~", apiService().startMileage(leader).blockingFirst().msg)
        apiService().joinOpenGroupApi(member, 1, groupId).blockingFirst()
        return leader to member
    }

    @Test
    fun membersTakeSeatsWithTheirHamstersAndTheLeaderStartsTheMileage() {
        val (leader, member) = group("13800000201", "13800000202")
        assertEquals(200, apiService().selectHamsterSit(leader, 1, Goods.NPC).blockingFirst().code)
        assertEquals("这个座位已经有人了", apiService().selectHamsterSit(member, 1, Goods.NPC).blockingFirst().msg)
        assertEquals("你还没有这只仓鼠", apiService().selectHamsterSit(member, 2, 11).blockingFirst().msg)
        assertEquals("只有组长可以开启里程", apiService().startMileage(member).blockingFirst().msg)
        assertEquals(200, apiService().startMileage(leader).blockingFirst().code)

        val room = apiService().getGroupDetailApi(member, 0).blockingFirst().data!!
        assertEquals(1 to 1, room.isStart to room.currentMileage)
        val seated = room.groupUser!!.first { it.user_id.toString() == leader }
        assertEquals(1 to Goods.NPC.toString(), seated.sort to seated.hamster_id)
    }

    @Test
    fun aMemberWhoDidTheTaskRollsOneWhoHasNotOnceADay() {
        val (leader, member) = group("13800000203", "13800000204")
        assertEquals("任务完成就可以卷未完成的人了~", apiService().gerGroupRollApi(leader, member.toInt(), 1).blockingFirst().msg)
        learnTodaysWords(leader)
        val users = apiService().getGroupRollUsersApi(leader).blockingFirst().data!!.users
        assertEquals(listOf(1), users.map { it.is_roll })

        val before = server.state.users[leader]!!.melonSeeds
        val rolled = apiService().gerGroupRollApi(leader, member.toInt(), 1).blockingFirst().data!!
        assertEquals(before + 5, rolled.totalMelonSeeds)
        assertEquals("今天已经卷过TA了", apiService().gerGroupRollApi(leader, member.toInt(), 3).blockingFirst().msg)
        assertEquals(1, apiService().getGroupDetailApi(member, 0).blockingFirst().data!!.rolledNumber)
        learnTodaysWords(member)
        assertEquals("只能卷未完成的人哦~", apiService().gerGroupRollApi(member, leader.toInt(), 1).blockingFirst().msg)
    }

    @Test
    fun aDayOfEveryoneDoingTheTaskPassesANodeWhoseRewardIsTakenOnce() {
        val (leader, member) = group("13800000205", "13800000206")
        apiService().startMileage(leader).blockingFirst()
        assertEquals("还没走到这一关哦", apiService().getMileageNodeRewardApi(member, "1", "1").blockingFirst().msg)
        learnTodaysWords(leader)
        learnTodaysWords(member)

        val map = apiService().getGroupMileageRewardApi(member).blockingFirst().data!!
        assertEquals(2, map.currentMileage)
        assertEquals(listOf(1, 0, 3), map.groupTaskLists!!.take(3).map { it.status })
        val before = server.state.users[member]!!.melonSeeds
        val taken = apiService().getMileageNodeRewardApi(member, "1", "1").blockingFirst().data!!
        assertEquals(before + 10, taken.totalMelonSeeds)
        assertEquals("奖励已领取", apiService().getMileageNodeRewardApi(member, "1", "1").blockingFirst().msg)
    }

    @Test
    fun aRemovedMemberHearsWhyUntilItAppeals() {
        val (leader, member) = group("13800000209", "13800000210")
        apiService().getExitOrRemoveApi(leader, member.toInt(), "1", "一直不学习").blockingFirst()
        val out = apiService().getGroupListApi(member, 1, 11).blockingFirst().expand!!.outInfo!!
        assertEquals("一直不学习", out.reason)

        assertEquals(200, apiService().getAppealApi(member, out.outId, "我会好好学习的", 1).blockingFirst().code)
        assertEquals(null, apiService().getGroupListApi(member, 1, 11).blockingFirst().expand)
    }

    @Test
    fun aStockPhraseJoinsTheFeedOfTheCurrentNode() {
        val (leader, member) = group("13800000207", "13800000208")
        val words = apiService().getGroupMileageDayDataApi(member, "").blockingFirst().data!!.commonWords!!.first()
        apiService().addDynamicCommonWordsApi(member, words.id).blockingFirst()

        val feed = apiService().getGroupMileageDayDataApi(leader, "").blockingFirst().data!!.dynamicList!!.flatMap { it.list!! }
        assertEquals(listOf("加入了小组", "加入了小组", words.content), feed.map { it.description })
        assertEquals(listOf(1, 0, 0), feed.map { it.isMine })
    }
}

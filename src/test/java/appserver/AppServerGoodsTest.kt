package appserver

import com.alibaba.fastjson.JSON
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.utils.GZipUtil
import com.cynevex.jdfastjdc.utils.JsonParseUtils
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room's goods through the app's own network classes: shop, warehouse, room, blind box, guide, avatars. */
@RunWith(RobolectricTestRunner::class)
class AppServerGoodsTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = TestAppServer.start()
    }

    /** The warehouse's packages as the app unpacks them. */
    private fun packages(uid: String) =
        JsonParseUtils.toList(GZipUtil.getDataJson(apiService().getPackageListnew(uid, 1).blockingFirst().data), PackageBean::class.java)!!

    @Test
    fun shopSellsForCheeseAndRefusesWhenShort() {
        val uid = server.state.newUser("13800000101").id
        val furniture = apiService().getCategory(uid).blockingFirst().data!!.list.first { it.name == "家具" }
        val stool = furniture.child_cate.flatMap { apiService().getMallGoods(uid, furniture.id, it.child_id, 15, 1).blockingFirst().data!!.list!! }
            .first { it.name == "小圆凳" }
        val short = apiService().detailGoodsBuy(uid, stool.id, "1").blockingFirst()
        assertEquals(400 to "奶酪不足", short.code to short.msg)

        apiService().getEmailReceive(uid, "1").blockingFirst() // the welcome mail's 50 cheese
        assertEquals(200, apiService().detailGoodsBuy(uid, stool.id, "1").blockingFirst().code)
        assertEquals(0, apiService().getCategory(uid).blockingFirst().data!!.melon_seeds)
        val bought = packages(uid).first { it.id == 1 }.list!!.single()
        assertEquals("小圆凳" to 1, bought.name to bought.nums)
    }

    @Test
    fun warehouseRecyclesWhatIsNotPlacedAndTheRoomTakesItsGoods() {
        val user = server.state.newUser("13800000102")
        val uid = user.id
        Goods.give(user, server.catalogue.good(1)!!)
        Goods.give(user, server.catalogue.good(2)!!)
        // The house's hamster stands in the room, so it is not in the warehouse.
        assertTrue(packages(uid).first { it.id == 4 }.list!!.isEmpty())

        val desk = packages(uid).first { it.id == 1 }.list!!.first { it.name == "木书桌" }
        val objects = JSONObject(GZipUtil.getDataJson(apiService().getUsersenceData(uid, "scene_main", "1.0", 0, 1).blockingFirst().data))
            .getJSONArray("objects").put(JSONObject(JSON.toJSONString(desk.config)).put("frame", "300_1300_300_220"))
        apiService().getUsersenceReport(uid, "1", GZipUtil.reSetData(objects.toString()), 1L, 1).blockingFirst()
        assertEquals(listOf("小圆凳"), packages(uid).first { it.id == 1 }.list!!.map { it.name })

        val goods = JSONArray().put(JSONObject().put("goodsId", "2").put("num", 1))
        val recycled = apiService().exchange(uid, goods).blockingFirst().data!!
        assertEquals(5 to 5, recycled.exDebris to recycled.totalDebris)
        assertTrue(packages(uid).first { it.id == 1 }.list!!.isEmpty())
        assertEquals("物品数量不足", apiService().exchange(uid, goods).blockingFirst().msg)
    }

    @Test
    fun blindBoxDrawTakesAVoucherAndGivesAGoodOfTheBox() {
        val uid = server.state.newUser("13800000103").id
        val draw = mapOf<String, Any>("uid" to uid, "way" to 1, "guide" to 0)
        assertEquals("盲盒券不足", apiService().getBlindBoxlottery(draw).blockingFirst().msg)

        assertEquals(2, apiService().exchangeBoxVoucher(uid, 1).blockingFirst().data!!.adSurplusNum) // one voucher for an ad
        val drawn = apiService().getBlindBoxlottery(draw).blockingFirst().data!!
        assertEquals(0, drawn.voucher)
        val box = apiService().getBlindBoxDescApi(uid).blockingFirst().data!!.let { it.sss!! + it.ss!! + it.r!! }.map { it.name }
        val good = drawn.list.single()
        assertTrue(good.name in box)
        assertTrue(packages(uid).first { it.id == good.type }.list!!.any { it.name == good.name })
        assertEquals(0, apiService().getBlindBoxInit(uid).blockingFirst().data!!.voucher)
    }

    @Test
    fun fieldGuideAndAvatarsFollowWhatTheUserHasAndLearned() {
        val user = server.state.newUser("13800000104")
        val uid = user.id
        val guide = apiService().getAtlasList(uid, 0, 1, 20).blockingFirst().data!!.list!!.associate { it.name to it.status }
        assertEquals(1 to 0, guide["小仓"] to guide["银狐仓鼠"])

        val frames = apiService().getAvatarAndBox(uid, 0).blockingFirst().data!!.list
        assertEquals(listOf(1, 0, 0), frames.map { it.is_use })
        val refused = apiService().setAvatarAndBox(mutableMapOf("uid" to uid, "headframe_id" to 2)).blockingFirst()
        assertEquals("该头像框还未获取哦~", refused.msg)
        val book = server.words.books.first()
        apiService().addExamBookFirst(uid, book.exam, "1", "20").blockingFirst()
        val words = JSONArray(server.words.wordsOf(book).take(20).map { JSONObject().put("word", it.word) })
        apiService().postStudyReportNew(uid, 1, JSONArray(), words).blockingFirst()
        assertEquals(200, apiService().setAvatarAndBox(mutableMapOf("uid" to uid, "headframe_id" to 2)).blockingFirst().code)
        assertEquals("萌芽", apiService().getuserInfoApi(uid).blockingFirst().data!!.headframe!!.name)
    }
}

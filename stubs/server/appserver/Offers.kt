package appserver

import com.alibaba.fastjson.JSONObject
import java.io.File

/**
 * Part of the server stand-in: the welfare ("strategy") offers of stubs/server/offers.tsv, each done
 * by the user's own progress (words learned, days signed in, furniture placed) and paid into the
 * ledger; home's popups (the welfare popup and icon, the rating prompt) and the rating the user sends;
 * the limited-time furniture gifts that home's decoration tip tells of.
 */
object Offers {
    private const val DEBRIS = 3
    private const val DAY = 86400L

    /** What an offer's goal counts, by its name in the file. */
    private val COUNTS = mapOf<String, (AppServer, User) -> Int>(
        "learned" to { _, user -> user.learned.size },
        "signed" to { _, user -> user.signedDays.size },
        "placed" to { server, user -> user.sceneObjects.values.sumOf { objects ->
            objects.count { server.catalogue.good((it as? JSONObject)?.getIntValue("ser_id"))?.pack == Goods.FURNITURE } } },
    )

    class Offer(val id: Int, val type: Int, val counts: (AppServer, User) -> Int, val need: Int, val name: String, val jumptype: Int,
                val toast: String, val rewardType: Int, val reward: Int, val days: Int, val claimDays: Int) {
        val rewardName get() = if (rewardType == DEBRIS) "碎片" else "奶酪"
    }

    class Gift(val id: Int, val good: Int, val counts: (AppServer, User) -> Int, val need: Int, val days: Int)

    private val ROWS by lazy {
        File("stubs/server/offers.tsv").readLines().filter { it.startsWith("#") && it.contains("\t") }.map { it.split("\t") }
    }
    private val GIFTS by lazy {
        ROWS.filter { it[0] == "#gift" }.map { Gift(it[1].toInt(), it[2].toInt(), COUNTS.getValue(it[3]), it[4].toInt(), it[5].toInt()) }
    }

    fun register(server: AppServer) = with(server) {
        val offers = ROWS.filter { it[0] == "#offer" }.map { Offer(it[1].toInt(), it[2].toInt(), COUNTS.getValue(it[3]), it[4].toInt(),
            it[5], it[6].toInt(), it[7].takeIf { t -> t != "-" } ?: "", it[8].toInt(), it[9].toInt(), it[10].toInt(), it[11].toInt()) }
        val rating = ROWS.first { it[0] == "#rating" }[1]

        route("Indexshow/showtype") { call ->
            val user = call.user
            val open = offers.filter { finish(this, user, it) <= 1 }
            // The welfare popup tells of each offer once, while it is to be done; then the rating
            // prompt comes once the user has learned a day's amount, until answered.
            val fresh = open.filter { finish(this, user, it) == 0 && it.id !in user.shownOffers }
            fresh.forEach { user.shownOffers.add(it.id) }
            val rate = fresh.isEmpty() && user.ratings.isEmpty() && user.learned.size >= user.dailyWords
            ok(mapOf("comment" to rating.format(user.learned.size), "show_list" to fresh.map { popup(this, user, it) },
                "showenter" to (if (open.isEmpty()) 0 else 2), "studynum" to user.learned.size,
                "showtype" to (if (fresh.isNotEmpty()) 2 else if (rate) 1 else 0),
                "showtip" to (if (open.any { finish(this, user, it) == 1 }) 1 else 0), "showclose" to 1))
        }
        route("goodcomment/submit") { call -> call.user.ratings.add(call.params); ok(msg = "感谢你的评价") }

        route("Spstrategy/indexpro") { call ->
            val user = call.user
            val open = offers.filter { finish(this, user, it) <= 1 }
            ok(mapOf("isshow_enter" to (if (open.isEmpty()) 0 else 1), "show_list" to open.map { popup(this, user, it) },
                "strategyList" to offers.groupBy { it.type }.map { (type, list) -> strategy(this, user, type, list) }))
        }
        // The decoration tip (StrategyBean) of the first gift waiting to be placed, null when none waits.
        route("Spstrategy/index") { call ->
            val user = call.user
            ok(mapOf("jiazhuangList" to gifts(this, user).firstOrNull()?.let { (gift, good) ->
                mapOf("explain" to good.explain, "icon" to Goods.img(this, good), "is_limit" to 1, "limit_time" to giftLeft(user, gift),
                    "reward_name" to good.name, "reward_num" to 1, "reward_type" to 1)
            }))
        }
        route("Spstrategy/reward") { call ->
            val user = call.user
            val offer = offers.firstOrNull { it.id == call.int("taskid") && it.type == call.int("strategy_type") } ?: throw Refused("没有这个任务")
            when (finish(this, user, offer)) {
                0 -> throw Refused("任务还没完成哦")
                2 -> throw Refused("奖励已领取")
                3 -> throw Refused("任务已过期")
            }
            user.claimedOffers.add(offer.id)
            if (offer.rewardType == DEBRIS) user.earn(0, offer.reward, "福利：${offer.name}") else user.earn(offer.reward, 0, "福利：${offer.name}")
            ok(mapOf("totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris,
                "rewardsList" to listOf(mapOf("explain" to offer.name, "icon" to icon(this, offer), "reward_name" to offer.rewardName,
                    "reward_num" to offer.reward.toString(), "reward_type" to offer.rewardType.toString()))))
        }
    }

    private fun now() = System.currentTimeMillis() / 1000
    fun giftLeft(user: User, gift: Gift) = user.registered + gift.days * DAY - now()

    /** The gifts the user has earned and not placed yet, while they run, with their goods. */
    fun gifts(server: AppServer, user: User) = GIFTS.filter { it.id !in user.placedGifts && giftLeft(user, it) > 0 && it.counts(server, user) >= it.need }
        .map { it to server.catalogue.good(it.good)!! }
    private fun end(user: User, offer: Offer) = user.registered + offer.days * DAY
    private fun rewardEnd(user: User, offer: Offer) = end(user, offer) + offer.claimDays * DAY
    private fun icon(server: AppServer, offer: Offer) = server.state.oss + "offer/${offer.id}.png"

    /** 0: to be done, 1: done and to be claimed, 2: claimed, 3: run out. */
    private fun finish(server: AppServer, user: User, offer: Offer) = when {
        offer.id in user.claimedOffers -> 2
        offer.counts(server, user) >= offer.need -> if (now() < rewardEnd(user, offer)) 1 else 3
        now() < end(user, offer) -> 0
        else -> 3
    }

    /** The welfare popup of an offer (ShowDialogBean): its words hold the reward's name and number. */
    private fun popup(server: AppServer, user: User, offer: Offer): Map<String, Any?> {
        val left = "${((end(user, offer) - now() + DAY - 1) / DAY).coerceAtLeast(0)}天内"
        return mapOf("desc" to "${left}${offer.name}，送你${offer.reward}${offer.rewardName}！", "desc_sub" to left, "icon" to icon(server, offer),
            "is_limit" to 0, "isshow" to 1, "limit_time" to 0, "reward_name" to offer.rewardName, "reward_num" to offer.reward,
            "reward_type" to offer.rewardType)
    }

    /** A strategy of the list (Strategy): 0 while its offers run, 1 while rewards wait to be claimed, 2 over. */
    private fun strategy(server: AppServer, user: User, type: Int, list: List<Offer>) = mapOf("strategy_type" to type, "isshow" to 1,
        "status" to when {
            list.any { now() < end(user, it) } -> 0
            list.any { now() < rewardEnd(user, it) } -> 1
            else -> 2
        },
        "data_list" to list.map { offer ->
            val done = offer.counts(server, user).coerceAtMost(offer.need)
            mapOf("taskid" to offer.id, "strategy_type" to offer.type, "name" to offer.name, "icon" to icon(server, offer),
                "finish" to finish(server, user, offer), "status" to (if (now() < end(user, offer)) 1 else 2),
                "starttime" to user.registered, "endtime" to end(user, offer), "reward_endtime" to rewardEnd(user, offer),
                "is_limit" to 0, "limit_time" to 0, "jumptype" to offer.jumptype, "istoast" to (if (offer.jumptype == 0) 1 else 0),
                "toast" to offer.toast, "str_nums" to offer.need, "str_finish" to done,
                "condition_list" to listOf(mapOf("name" to offer.name, "str_finish" to done, "str_nums" to offer.need)),
                "rewardlist" to listOf(mapOf("explain" to offer.name, "icon" to icon(server, offer), "reward_id" to offer.id.toString(),
                    "reward_name" to offer.rewardName, "reward_num" to offer.reward, "reward_type" to offer.rewardType)))
        })
}

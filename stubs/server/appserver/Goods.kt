package appserver

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/**
 * Part of the server stand-in: the goods users own (the warehouse and the room's trays), recycling
 * them for debris, the shop (goods for cheese or debris, blind-box vouchers for cheese; cheese for
 * money stays unpaid, see Records), the field guide, the user's hamsters, avatars and head frames,
 * and the placeholder images of the catalogue (stubs/server/goods.tsv).
 */
object Goods {
    /** The room's own hamster, the NPC of the house, which every user has. */
    const val NPC = 10
    const val FURNITURE = 1
    const val HAMSTER = 4
    private const val CHEESE = 1

    /** The shop's tabs; 1 and 2 list the goods sold for cheese (way 1) and for debris (way 2). */
    private val CATEGORIES = listOf(1 to "家具", 2 to "碎片商城", 3 to "奶酪", 4 to "盲盒券")

    fun register(server: AppServer) = with(server) {
        route("package/packList") { call ->
            val user = call.user
            Reply(data = JSON.toJSONString(listOf(FURNITURE, HAMSTER).map { pack(this, user, it) }), gzip = true)
        }
        route("package/goodsList") { call -> ok(pack(this, call.user, call.int("pid"))) }
        // type 0: the furniture has been looked at, 1: the hamsters.
        route("Package/lookReport") { call ->
            val pack = if (call.int("type") == 1) HAMSTER else FURNITURE
            call.user.newGoods.removeIf { catalogue.good(it)?.pack == pack }
            ok()
        }
        route("Goods/recovery") { call ->
            val user = call.user
            val items = JSON.parseArray(call.param("goods") ?: "[]").map { it as JSONObject }.map {
                (catalogue.good(it.getIntValue("goodsId")) ?: throw Refused("物品不存在")) to it.getIntValue("num")
            }
            if (items.any { (good, num) -> num <= 0 || num > available(user, good) }) throw Refused("物品数量不足")
            items.forEach { (good, num) -> user.goods[good.id] = user.goods.getValue(good.id) - num }
            val debris = items.sumOf { (good, num) -> good.recovery * num }
            user.earn(0, debris, "回收物品")
            ok(mapOf("exDebris" to debris, "totalDebris" to user.debris, "totalMelonSeeds" to user.melonSeeds), "置换成功")
        }

        route("Mall/categoryList") { call ->
            val user = call.user
            ok(mapOf("melon_seeds" to user.melonSeeds, "debris" to user.debris, "list" to CATEGORIES.map { (id, name) ->
                mapOf("id" to id, "name" to name, "child_cate" to children(catalogue, id).map { mapOf("child_id" to it.first, "name" to it.second) })
            }))
        }
        route("Mall/mallLists") { call ->
            val user = call.user
            val category = call.int("id")
            val list = when (category) {
                3 -> catalogue.cheesePacks.map {
                    mapOf("id" to it.id, "name" to it.name, "explain" to it.explain, "icon" to state.oss + "cheese/${it.id}.png",
                        "melon_nums" to it.cheese, "present_nums" to it.present, "is_present" to (if (it.present > 0) 1 else 0), "money" to it.money)
                }
                4 -> catalogue.voucherPacks.map { voucherPack(this, it) }
                else -> {
                    val child = children(catalogue, category).firstOrNull { it.first == call.int("child_id") }?.second
                    catalogue.goods.filter { it.way == category && it.category == child }.map { mallGood(this, user, it) }
                }
            }
            val page = call.int("page", 1)
            val limit = call.int("limit", 15)
            ok(mapOf("limit" to limit.toString(), "page" to page.toString(), "total" to list.size,
                "list" to list.drop((page - 1) * limit).take(limit)))
        }
        route("Mall/goodsBuy") { call ->
            val user = call.user
            val good = catalogue.good(call.int("goods_id"))?.takeIf { it.way > 0 } ?: throw Refused("该商品暂不出售")
            pay(user, good.way, good.price, "购买${good.name}")
            give(user, good)
            ok(mapOf("totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris), "购买成功")
        }
        route("Mall/blindVoucherBuy") { call -> ok(buyVouchers(this, call.user, call.int("id")), "购买成功") }

        route("Hamster/hamsterList") { call ->
            val user = call.user
            ok(mapOf("hamsterList" to catalogue.goods.filter { it.pack == HAMSTER && (user.goods[it.id] ?: 0) > 0 }.map { hamster(this, it) }))
        }
        // The field guide: type 1 the furniture, otherwise the hamsters; status 1 for those the user has had.
        route("Hamster/hamsterAtlas") { call ->
            val user = call.user
            val pack = if (call.int("type") == 1) FURNITURE else HAMSTER
            val list = catalogue.goods.filter { it.pack == pack }.map {
                mapOf("id" to it.id.toString(), "name" to it.name, "img" to img(this, it), "atlas_img" to img(this, it),
                    "status" to (if (it.id in user.collected) 1 else 0), "explain" to it.explain,
                    "nothave_atlas_img" to state.oss + "atlas/none.png", "isCheck" to false)
            }
            val page = call.int("page", 1)
            val limit = call.int("limit", 20)
            ok(mapOf("page" to page, "limit" to limit, "total" to list.size, "list" to list.drop((page - 1) * limit).take(limit)))
        }

        // type 1: the avatars, 0: the head frames.
        route("Headframe/list") { call ->
            val user = call.user
            val avatars = call.int("type") == 1
            ok(mapOf("list" to (if (avatars) catalogue.avatars else catalogue.headframes).map { badge(this, user, it, avatars) }))
        }
        route("Headframe/use") { call ->
            val user = call.user
            val frame = call.param("headframe_id")?.toIntOrNull()?.let { id ->
                catalogue.headframes.firstOrNull { it.id == id && user.learned.size >= it.need } ?: throw Refused("该头像框还未获取哦~")
            }
            val avatar = call.param("avatar_id")?.toIntOrNull()?.let { id ->
                catalogue.avatars.firstOrNull { it.id == id && user.learned.size >= it.need } ?: throw Refused("该头像还未获取哦~")
            }
            frame?.let { user.headframeId = it.id }
            avatar?.let {
                user.avatarId = it.id
                user.avatar = state.oss + "avatar/${it.id}.png"
            }
            // An uploaded avatar comes as Base64; the server keeps it and serves it as an image.
            call.param("avatar")?.takeIf { it.isNotEmpty() }?.let {
                user.customAvatar = Base64.getMimeDecoder().decode(it)
                user.avatarId = 0
                user.avatar = state.oss + "avatar/custom-${user.id}-${System.currentTimeMillis()}.png"
            }
            ok(mapOf("avatar" to user.avatar, "id" to user.id.toInt(), "nickname" to user.nickname, "saveNickNameNum" to 0), "修改成功")
        }

        // No event (活动) runs on this server, so its stage rewards hand out nothing.
        route("Activity/batchReward") { call ->
            val user = call.user
            ok(mapOf("title" to "活动奖励", "totalMelonSeeds" to user.melonSeeds, "rewardsList" to emptyList<Any>(), "newGoods" to 0, "newHamster" to 0))
        }
    }

    /** Adds one of a good to what the user owns; it counts as new until looked at. */
    fun give(user: User, good: Catalogue.Good) {
        user.goods.merge(good.id, 1, Int::plus)
        user.collected.add(good.id)
        user.newGoods.add(good.id)
    }

    /** Takes a price in cheese (way 1) or debris, refusing when the user has too little. */
    fun pay(user: User, way: Int, price: Int, description: String) {
        if (way == CHEESE) {
            if (user.melonSeeds < price) throw Refused("奶酪不足")
            user.earn(-price, 0, description)
        } else {
            if (user.debris < price) throw Refused("碎片不足")
            user.earn(0, -price, description)
        }
    }

    fun buyVouchers(server: AppServer, user: User, id: Int): Map<String, Any?> {
        val pack = server.catalogue.voucherPacks.firstOrNull { it.id == id } ?: throw Refused("没有这个商品")
        pay(user, CHEESE, pack.price, "购买${pack.name}")
        user.vouchers += pack.vouchers
        return mapOf("voucher" to user.vouchers, "totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris)
    }

    fun voucherPack(server: AppServer, pack: Catalogue.VoucherPack) = mapOf("id" to pack.id, "name" to pack.name,
        "explain" to pack.explain, "icon" to server.state.oss + "voucher/${pack.id}.png", "blind_nums" to pack.vouchers,
        "melon_nums" to pack.price, "way" to CHEESE)

    /** How many of a good the user has that are not placed in a room. */
    fun available(user: User, good: Catalogue.Good) =
        ((user.goods[good.id] ?: 0) - user.sceneObjects.values.sumOf { objects ->
            objects.count { (it as? JSONObject)?.getIntValue("ser_id") == good.id }
        }).coerceAtLeast(0)

    fun img(server: AppServer, good: Catalogue.Good) = server.state.oss + "goods/${good.id}.png"

    /**
     * A good as a room places it (ScenceItemBean), at x, y of the room. Its feature bits: 0 and 4
     * movable, 5 ordered by depth, 6 standing on the floor; its one skin is the good's image.
     */
    fun config(good: Catalogue.Good, x: Int = 0, y: Int = 0): Map<String, Any?> {
        val ground = if (good.place == "floor") "0_${good.height * 2 / 3}_${good.width}_${good.height / 3}" else null
        val image = "goods/${good.id}.png"
        return mapOf("feature" to when (good.place) { "floor" -> 113; "wall" -> 17; else -> 0 },
            "frame" to "${x}_${y}_${good.size}", "groundBounds" to ground, "img" to image, "name" to good.name,
            "ser_id" to good.id, "type" to (if (good.pack == HAMSTER) 1 else 2), "skin" to "default", "skinNames" to listOf("default"),
            "skinMap" to JSON.toJSONString(mapOf("default" to mapOf("size" to good.size, "imageName" to image, "groundBounds" to ground))))
    }

    /** A hamster as the group room seats it (UserHamsterBean): it sits on the middle of its bottom edge. */
    fun hamster(server: AppServer, good: Catalogue.Good) = mapOf("id" to good.id, "name" to good.name, "img" to img(server, good),
        "ios_gif" to img(server, good), "frame" to "0_0_${good.size}", "groupSeatPosition" to "${good.width / 2}_${good.height}")

    /** The head frame the user wears (HeadFrameBean), null when it wears none (headframeId 0). */
    fun frame(server: AppServer, user: User): Map<String, Any?>? {
        val frame = server.catalogue.headframes.firstOrNull { it.id == user.headframeId } ?: return null
        return mapOf("img" to server.state.oss + "headframe/${frame.id}.png", "bg_img" to "", "bg_color" to frame.color, "name" to frame.name)
    }

    /** The placeholder image of a path under oss/: one solid colour for each name, or the avatar a user uploaded. */
    fun image(server: AppServer, path: String): ByteArray {
        server.state.users.values.firstOrNull { path.startsWith("avatar/custom-${it.id}-") }?.customAvatar?.let { return it }
        val rgb = Color.HSBtoRGB((path.hashCode() and 0xffff) / 65536f, 0.45f, 0.9f)
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 32, 32, IntArray(32 * 32) { rgb }, 0, 32)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The sub-categories of a shop tab: child id and name (the tabs of packs have one). */
    private fun children(catalogue: Catalogue, category: Int): List<Pair<Int, String>> {
        if (category > 2) return listOf(0 to CATEGORIES[category - 1].second)
        val all = catalogue.goods.filter { it.way > 0 }.map { it.category }.distinct()
        return catalogue.goods.filter { it.way == category }.map { it.category }.distinct().map { all.indexOf(it) + 1 to it }
    }

    /**
     * A package of the warehouse (PackageBean): the goods of it the user has and has not placed, and the gifts
     * (Offers) waiting to be placed as its limited goods.
     */
    private fun pack(server: AppServer, user: User, pack: Int) = mapOf("id" to pack, "name" to (if (pack == HAMSTER) "仓鼠" else "家具"),
        "ossDomain" to server.state.oss,
        "list_limit" to Offers.gifts(server, user).filter { (_, good) -> good.pack == pack }.map { (gift, good) ->
            packGood(server, user, good, 1) + mapOf("is_limit" to 1, "limit_time" to Offers.giftLeft(user, gift), "limit_id" to gift.id)
        },
        "list" to server.catalogue.goods.filter { it.pack == pack && available(user, it) > 0 }.map {
            packGood(server, user, it, available(user, it)) + mapOf("is_limit" to 0, "limit_time" to 0, "limit_id" to 0)
        })

    private fun packGood(server: AppServer, user: User, good: Catalogue.Good, nums: Int): Map<String, Any?> {
        val new = if (good.id in user.newGoods) 1 else 0
        return mapOf("id" to good.id.toString(), "name" to good.name, "img" to img(server, good), "atlas_img" to img(server, good),
            "explain" to good.explain, "config" to config(good), "nums" to nums, "type" to good.pack,
            "grade_id" to good.gradeId.toString(), "recovery_debris" to good.recovery, "new" to new, "is_new" to new,
            "satiety_number" to 0, "createdtime" to "", "isbuild" to 0, "selectNum" to 0)
    }

    private fun mallGood(server: AppServer, user: User, good: Catalogue.Good) = mapOf("id" to good.id, "name" to good.name,
        "img" to img(server, good), "explain" to good.explain, "buyway" to good.way, "category_id" to good.way,
        "melon_seeds" to (if (good.way == CHEESE) good.price else 0), "debris" to (if (good.way == CHEESE) 0 else good.price),
        "goods_count" to (user.goods[good.id] ?: 0), "grade_id" to good.gradeId, "type" to good.pack, "is_new" to 0,
        "satiety_number" to 0, "createdtime" to 0)

    private fun badge(server: AppServer, user: User, badge: Catalogue.Badge, avatar: Boolean) = mapOf("headframe_id" to badge.id,
        "name" to badge.name, "img" to server.state.oss + (if (avatar) "avatar/" else "headframe/") + "${badge.id}.png",
        "bg_color" to badge.color, "bg_img" to "", "source" to badge.source, "is_get" to (if (user.learned.size >= badge.need) 1 else 0),
        "is_use" to (if ((if (avatar) user.avatarId else user.headframeId) == badge.id) 1 else 0))
}

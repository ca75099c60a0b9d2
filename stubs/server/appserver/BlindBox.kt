package appserver

import java.time.LocalDate
import kotlin.random.Random

/**
 * Part of the server stand-in: the blind box. A draw takes a voucher (ten for ten draws) and gives
 * a good of the box (the catalogue's goods with a grade): sss at 5 %, ss at 25 %, r otherwise, and
 * sss for sure within [PITY] draws. Vouchers are bought with cheese, or one is got for each ad
 * watched, a few a day; the first, guided draw is free.
 */
object BlindBox {
    private const val PITY = 20
    private const val AD_VOUCHERS_A_DAY = 3

    fun register(server: AppServer) = with(server) {
        route("BlindboxV2/blindinit") { call ->
            val user = call.user
            ok(mapOf("ad" to ad(user), "tea" to tea(), "canbuy" to 1, "draw_per" to drawPer(user), "img" to state.oss + "blindbox/box.png",
                "voucher" to user.vouchers, "voucher_price" to catalogue.voucherPacks.minOf { it.price / it.vouchers },
                "guide" to mapOf("study" to user.guide.getIntValue("study"), "home" to user.guide.getIntValue("home"),
                    "task" to user.guide.getIntValue("task"), "blind_box" to (if (user.guidedDraw) 1 else user.guide.getIntValue("blind_box")))))
        }
        route("BlindboxV2/blindshow") { call ->
            call.user
            fun grade(grade: String) = catalogue.goods.filter { it.grade == grade }.map { mapOf("name" to it.name, "img" to Goods.img(this, it)) }
            ok(mapOf("rate" to "SSS 5%  SS 25%  R 70%", "rateup" to "${PITY}次内必得SSS",
                "method" to "每次消耗1张盲盒券，十连消耗10张；开出的家具和仓鼠放进仓库。", "updatetime" to LocalDate.now().toString(),
                "sss" to grade("sss"), "ss" to grade("ss"), "r" to grade("r")))
        }
        // way 1: one draw, 2: ten; guide 1: the guided first draw.
        route("BlindboxV2/lottery") { call ->
            val user = call.user
            val count = if (call.int("way") == 2) 10 else 1
            val free = call.int("guide") == 1 && !user.guidedDraw
            if (!free && user.vouchers < count) throw Refused("盲盒券不足")
            if (free) user.guidedDraw = true else user.vouchers -= count
            val list = (1..count).map { draw(this, user) }.map {
                mapOf("id" to it.id.toString(), "name" to it.name, "img" to Goods.img(this, it), "explain" to it.explain,
                    "grade_id" to it.gradeId, "nums" to 1, "type" to it.pack)
            }
            ok(mapOf("list" to list, "voucher" to user.vouchers, "draw_per" to drawPer(user),
                "totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris))
        }
        // way 1: a voucher for an ad watched; 3: the daily voucher of the paid "tea" members, which no one is here.
        route("BlindboxV2/buyvoucher") { call ->
            val user = call.user
            if (call.int("way") != 1) throw Refused("开通贴贴后才能每天领取哦")
            if (adLeft(user) <= 0) throw Refused("今天的次数已用完，明天再来吧")
            user.adVouchers.merge(user.today(), 1, Int::plus)
            user.vouchers++
            ok(ad(user) + mapOf("tea" to tea()), "获得1张盲盒券")
        }
        route("BlindboxV2/buyvouchernew") { call -> ok(Goods.buyVouchers(this, call.user, call.int("id")), "购买成功") }
        route("BlindboxV2/blindList") { call ->
            val user = call.user
            ok(mapOf("melon_seeds" to user.melonSeeds, "debris" to user.debris,
                "blindlist" to catalogue.voucherPacks.map { Goods.voucherPack(this, it) }))
        }
    }

    private fun draw(server: AppServer, user: User): Catalogue.Good {
        user.drawsSinceTop++
        val roll = Random.nextInt(100)
        val grade = if (user.drawsSinceTop >= PITY || roll < 5) "sss" else if (roll < 30) "ss" else "r"
        if (grade == "sss") user.drawsSinceTop = 0
        return server.catalogue.goods.filter { it.grade == grade }.random().also { Goods.give(user, it) }
    }

    /** How far the user is towards the sure sss draw. */
    private fun drawPer(user: User) = user.drawsSinceTop.toDouble() / PITY

    private fun adLeft(user: User) = AD_VOUCHERS_A_DAY - (user.adVouchers[user.today()] ?: 0)

    private fun ad(user: User) = mapOf("adRecordId" to "", "adNextTime" to 0, "adSurplusNum" to adLeft(user))

    private fun tea() = mapOf("sign_in" to 0, "fill_sign" to 0, "dailytask" to 0, "buy_voucher" to 0)
}

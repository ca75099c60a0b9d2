package appserver

import java.io.File

/**
 * The catalogue file (stubs/server/goods.tsv) as the server stand-in reads it: the goods of the
 * room, the shop and the blind box, the head frames and avatars, and the shop's packs.
 */
class Catalogue(val goods: List<Good>, val headframes: List<Badge>, val avatars: List<Badge>,
                val voucherPacks: List<VoucherPack>, val cheesePacks: List<CheesePack>) {
    /** A good: its package (1 furniture, 4 hamster, 0 a room's background), how it is sold and where it stands. */
    class Good(val id: Int, val pack: Int, val name: String, val category: String, val way: Int, val price: Int,
               val grade: String, val recovery: Int, val size: String, val place: String, val explain: String) {
        val width get() = size.substringBefore("_").toInt()
        val height get() = size.substringAfter("_").toInt()
        /** The blind-box grade as the app counts it: 1 r, 2 ss, 3 sss, 0 not in the box. */
        val gradeId get() = GRADES.indexOf(grade) + 1
    }

    /** A head frame or an avatar, earned by learning [need] words. */
    class Badge(val id: Int, val name: String, val color: String, val need: Int, val source: String)
    class VoucherPack(val id: Int, val vouchers: Int, val price: Int, val name: String, val explain: String)
    class CheesePack(val id: Int, val cheese: Int, val present: Int, val money: String, val name: String, val explain: String)

    fun good(id: Int?) = goods.firstOrNull { it.id == id }

    companion object {
        val GRADES = listOf("r", "ss", "sss")

        /** The file's path: the property app.server.goods, or the one in this project. */
        fun load(path: String = System.getProperty("app.server.goods") ?: "stubs/server/goods.tsv"): Catalogue {
            val rows = File(path).readLines().filter { it.startsWith("#") && it.contains("\t") }.map { it.split("\t") }
            fun rows(kind: String) = rows.filter { it[0] == kind }
            return Catalogue(
                rows("#good").map { Good(it[1].toInt(), it[2].toInt(), it[3], it[4], it[5].toInt(), it[6].toInt(), it[7],
                    it[8].toInt(), it[9], it[10], it[11]) },
                rows("#headframe").map { Badge(it[1].toInt(), it[2], it[3], it[4].toInt(), it[5]) },
                rows("#avatar").map { Badge(it[1].toInt(), it[2], "", it[3].toInt(), it[4]) },
                rows("#voucher").map { VoucherPack(it[1].toInt(), it[2].toInt(), it[3].toInt(), it[4], it[5]) },
                rows("#cheese").map { CheesePack(it[1].toInt(), it[2].toInt(), it[3].toInt(), it[4], it[5], it[6]) },
            )
        }
    }
}

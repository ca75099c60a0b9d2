package appserver

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.cynevex.jdfastjdc.utils.GZipUtil

/** Part of the server stand-in: the rooms (scenes) of the house, their floors, unlocking, and what is placed in each. */
object Scenes {
    class Scene(val id: Int, val code: String, val name: String, val level: Int, val price: Int)

    private val SCENES = listOf(
        Scene(1, "scene_main", "仓鼠小屋", 0, 0),
        Scene(2, "scene_study", "二楼书房", 1, 200),
        Scene(3, "scene_garden", "三楼花园", 2, 500),
    )
    private const val VER = "1.0"

    fun register(server: AppServer) = with(server) {
        route("Userscene/userData") { call ->
            val user = call.user
            val scene = SCENES.firstOrNull { it.code == call.param("scene_code") } ?: SCENES.first { it.id == user.currentScene }
            if (scene.id !in user.unlockedScenes) throw Refused("请先解锁这层小屋")
            user.currentScene = scene.id
            // Sizes and points are "x_y" in room units; the wall meets the floor at y 1100.
            val data = mapOf("leftIntersectionPoint" to "0_1100", "rightIntersectionPoint" to "1080_1100", "name" to scene.name,
                "objects" to user.sceneObjects.getOrPut(scene.code) { starter(catalogue, scene.id) }, "ossDomain" to state.oss,
                "sceneId" to scene.id, "level" to scene.level, "size" to "1080_1920", "time" to user.sceneTime, "currentScene" to scene.id,
                "unlockSceneList" to SCENES.filter { it.id in user.unlockedScenes }.map {
                    mapOf("ver" to VER, "scene_code" to it.code, "level" to it.level, "current" to (if (it.id == scene.id) 1 else 0))
                })
            Reply(data = JSON.toJSONString(data), gzip = true)
        }
        route("Userscene/report") { call ->
            val user = call.user
            val scene = SCENES.firstOrNull { it.id == call.int("sceneId") } ?: throw Refused("小屋不存在")
            GZipUtil.getDataJson(call.param("objects"))?.let { user.sceneObjects[scene.code] = JSON.parseArray(it) }
            // A gift placed (limitIds: the limited goods of the room, by good and gift) is the user's for good.
            val limited = JSON.parseArray(call.param("limitIds") ?: "[]").map { it as JSONObject }
            Offers.gifts(this, user).filter { (gift, good) ->
                limited.any { it.getIntValue("limit_id") == gift.id && it.getIntValue("id") == good.id } &&
                    user.sceneObjects.values.any { objects -> objects.any { (it as? JSONObject)?.getIntValue("ser_id") == good.id } }
            }.forEach { (gift, good) ->
                user.placedGifts.add(gift.id)
                user.goods.merge(good.id, 1, Int::plus)
                user.collected.add(good.id)
            }
            user.sceneTime = call.param("time")?.toLongOrNull() ?: (System.currentTimeMillis() / 1000)
            Reply(data = "", gzip = true, msg = "保存成功")
        }
        route("Userscene/decorate") { call -> call.user; ok() }
        route("Userscene/sceneList") { call -> ok(list(call.user)) }
        route("Userscene/sceneListV2") { call ->
            val user = call.user
            ok(mapOf("currentScene" to user.currentScene, "totalMelonSeeds" to user.melonSeeds, "totalDebris" to user.debris,
                "sceneList" to listOf(mapOf("catename" to "小屋", "cate_id" to 1, "unlock_type" to 1, "list" to scenes(user)))))
        }
        route("Userscene/unlockScene") { call ->
            val user = call.user
            val scene = SCENES.firstOrNull { it.id == call.int("sceneId") } ?: throw Refused("小屋不存在")
            if (scene.id in user.unlockedScenes) throw Refused("这层小屋已经解锁了")
            if (scene.id - 1 !in user.unlockedScenes) throw Refused("请先解锁下面一层")
            if (user.melonSeeds < scene.price) throw Refused("奶酪不足")
            user.earn(-scene.price, 0, "解锁${scene.name}")
            user.unlockedScenes.add(scene.id)
            ok(list(user), "解锁成功")
        }
    }

    /** A room before it is decorated: its background (good 100 + the scene's id), and on the ground floor the house's hamster. */
    fun starter(catalogue: Catalogue, sceneId: Int) = JSONArray().apply {
        add(JSON.toJSON(Goods.config(catalogue.good(100 + sceneId)!!)))
        if (sceneId == 1) add(JSON.toJSON(Goods.config(catalogue.good(Goods.NPC)!!, 460, 1250)))
    }

    private fun list(user: User) = mapOf("sceneList" to scenes(user), "totalMelonSeeds" to user.melonSeeds,
        "totalDebris" to user.debris, "currentScene" to user.currentScene)

    private fun scenes(user: User) = SCENES.map {
        mapOf("id" to it.id, "scene_code" to it.code, "scene_name" to it.name, "level" to it.level, "ver" to VER,
            "melon_seeds" to it.price, "explain" to "${it.price}奶酪解锁", "unlock" to (if (it.id in user.unlockedScenes) 1 else 0),
            "current" to (if (it.id == user.currentScene) 1 else 0), "next" to (if (it.id !in user.unlockedScenes && it.id - 1 in user.unlockedScenes) 1 else 0),
            "user_id" to user.id.toInt())
    }
}

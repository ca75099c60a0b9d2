package appserver

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

/** What the server stand-in keeps while it runs. */
class ServerState(val words: WordData, val catalogue: Catalogue) {
    /** Where the server's placeholder images are (its own oss/ path), set when it starts. */
    var oss = ""
    val users = ConcurrentHashMap<String, User>()
    val usersByPhone = ConcurrentHashMap<String, User>()
    /** The last SMS code sent to each phone number (the stand-in prints it instead of sending it). */
    val smsCodes = ConcurrentHashMap<String, String>()
    val devices = ArrayList<JSONObject>()
    val groups = LinkedHashMap<Int, Groups.Group>()
    /** The app's newest release that Version/queryUpdate offers (VersionBean), none until one is published. */
    @Volatile var release: Map<String, Any?>? = null
    /** After how many minutes of use the app reports its online time (logConfigs.online_min); 0: never. */
    @Volatile var onlineReportMinutes = 0
    /** After how many minutes in the app it reminds the user to rest (indulgetime); 0: never. */
    @Volatile var indulgeMinutes = 30
    /** The community's entries that User/userInfo's config carries: QQ group and its key, WeChat, the Kuaishou, Douyin and Xiaohongshu accounts. */
    @Volatile var community = mapOf("qq" to "625371840", "qqkey" to "hG3kQm7vXc2LpR9t", "wechat" to "hamster_words",
        "ksid" to "3xk2m9q7", "ksurl" to "https://www.kuaishou.com/profile/3xk2m9q7", "dyid" to "MS4wLjABAAAAh7cQ",
        "dyurl" to "https://www.douyin.com/user/MS4wLjABAAAAh7cQ", "xhsid" to "5f2a9c0e000000000101b7d3",
        "xhsurl" to "https://www.xiaohongshu.com/user/profile/5f2a9c0e000000000101b7d3")
    private var nextUid = 10001

    @Synchronized
    fun newUser(phone: String): User {
        val user = User((nextUid++).toString(), phone)
        user.mails.add(Mail("1", "欢迎来到仓鼠小屋", "每天学一点，小仓鼠陪你记单词。送你一份见面礼！", 50))
        user.avatar = oss + "avatar/1.png"
        user.goods[Goods.NPC] = 1
        user.collected.add(Goods.NPC)
        user.sceneObjects["scene_main"] = Scenes.starter(catalogue, 1)
        users[user.id] = user
        usersByPhone[phone] = user
        return user
    }
}

/** A book the user added, with what was learned in it. */
class ExamProgress(val book: WordData.Book) {
    val learned = LinkedHashSet<String>()
    val simple = LinkedHashSet<String>()
}

/** A learned word and its review schedule (days after learning: 1, 2, 4, 7, 15). */
class LearnedWord(val word: String, val exam: String, val day: LocalDate) {
    var stage = 0
    var nextReview: LocalDate = day.plusDays(1)
    var errors = 0
    var reviewedOn: LocalDate? = null
}

class Mail(val id: String, val title: String, val content: String, val melonSeeds: Int) {
    val time = System.currentTimeMillis() / 1000
    var read = false
    var claimed = false
}

class LedgerEntry(val day: LocalDate, val description: String, val melonSeeds: Int, val debris: Int,
                  val time: Long = System.currentTimeMillis() / 1000)

class User(val id: String, val phone: String) {
    var nickname = "学员" + phone.takeLast(4)
    var avatar = ""
    var identity = 0
    val exams = LinkedHashMap<String, ExamProgress>()
    var current: String? = null
    val settings = JSONObject(mutableMapOf<String, Any?>(
        "daily_words_number" to 15, "bg_music" to 1, "sound" to 1, "touch" to 0, "ad_push" to 0,
        "voice_type" to 0, "auto_voice" to 1, "sentences_voice" to 0, "home_word" to 0,
        "spell_auto_submit" to 0, "study_push" to 0, "review_push" to 0, "study_push_hi" to "20:00",
        "review_push_hi" to "20:00", "data_type" to 0, "data_type_switch" to 0, "loop_play" to 0,
        "read_sentences" to 0,
    ))
    /** The app's guides, each 0 until the user has been through it (User/guide). */
    val guide = JSONObject(listOf("study", "home", "blind_box", "task", "scene", "option_error", "group_seat").associateWith { 0 })
    var melonSeeds = 0
    var debris = 0
    var registrationId: String? = null
    val learned = LinkedHashMap<String, LearnedWord>()
    val newWords = LinkedHashSet<String>()
    val studyDays = LinkedHashSet<LocalDate>()
    /** How many words were reviewed on each day. */
    val reviewLog = LinkedHashMap<LocalDate, Int>()
    var onlineSeconds = 0L
    var groupId = 0
    /** The ratings the user sent (their fields), the welfare offers shown in home's popup and those claimed. */
    val ratings = ArrayList<JSONObject>()
    val shownOffers = LinkedHashSet<Int>()
    val claimedOffers = LinkedHashSet<Int>()
    val placedGifts = LinkedHashSet<Int>()
    val likedCards = LinkedHashSet<Int>()
    val sharedCards = ArrayList<Int>()
    /** The room of each scene (its code): the objects placed, as the app uploads them. */
    val sceneObjects = LinkedHashMap<String, JSONArray>()
    var sceneTime = 0L
    val unlockedScenes = linkedSetOf(1)
    var currentScene = 1

    /** Each change of the currencies: day, what for, cheese and debris. */
    val ledger = ArrayList<LedgerEntry>()
    /** Seconds of study reported for each day (Study/studyTime). */
    val studyTime = LinkedHashMap<LocalDate, Int>()
    val signedDays = LinkedHashSet<LocalDate>()
    val doubledSigns = LinkedHashSet<LocalDate>()
    /** The daily tasks done today (dailytask/active types) and those whose reward was taken. */
    val activeToday = LinkedHashMap<Int, Int>()
    val rewardedTasks = LinkedHashMap<Int, LocalDate>()
    var activeDay: LocalDate = LocalDate.now()
    val chosenWords = ArrayList<String>()
    val newSentences = LinkedHashSet<String>()
    /** The word error reports and feedback the user sent (their fields). */
    val reports = ArrayList<JSONObject>()
    val mails = ArrayList<Mail>()
    val claimedAchievements = LinkedHashSet<Int>()
    val claimedNewUserTasks = LinkedHashSet<Int>()
    val registered = System.currentTimeMillis() / 1000
    /** Support orders (order id to package id); none is ever paid. */
    val orders = LinkedHashMap<String, String>()

    /** The goods the user owns (good id to count), those ever had, and those not yet looked at. */
    val goods = LinkedHashMap<Int, Int>()
    val collected = LinkedHashSet<Int>()
    val newGoods = LinkedHashSet<Int>()
    var vouchers = 0
    /** Blind-box draws since the last top-grade good, the free guided draw, vouchers got by ads today. */
    var drawsSinceTop = 0
    var guidedDraw = false
    val adVouchers = LinkedHashMap<LocalDate, Int>()
    /** The avatar (0: an uploaded one) and head frame (0: none) in use, and the uploaded image. */
    var avatarId = 1
    var headframeId = 1
    var customAvatar: ByteArray? = null
    /** In the study group: the seat (0: none) and hamster chosen, when joined, and what the group sent off. */
    var seat = 0
    var hamsterId = 0
    var joinedOn: LocalDate = LocalDate.now()
    var joinedGroups = 0
    var lastGroupName = ""
    var lastMileage = 0
    /** Why the user was put out of a group, until appealed (GroupOutInfoBean). */
    var outInfo: Map<String, Any?>? = null
    /** Mileage nodes whose reward was taken ("group_node"), and what they paid by reward type. */
    val claimedNodes = LinkedHashSet<String>()
    val mileageRewards = LinkedHashMap<Int, Int>()

    fun earn(melonSeeds: Int, debris: Int, description: String) {
        this.melonSeeds += melonSeeds
        this.debris += debris
        if (melonSeeds != 0 || debris != 0) ledger.add(LedgerEntry(today(), description, melonSeeds, debris))
    }

    val exam get() = current?.let { exams[it] }
    val dailyWords get() = settings.getIntValue("daily_words_number")

    fun today() = LocalDate.now()
    fun learnedToday() = learned.values.count { it.day == today() }
    fun dueForReview() = learned.values.filter { !it.nextReview.isAfter(today()) }
    fun reviewedToday() = reviewLog[today()] ?: 0
}

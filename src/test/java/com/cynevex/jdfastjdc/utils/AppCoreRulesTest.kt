/*
 * Checks rules of the app's core utilities without any screen or server: login storage and its
 * reset, and the user-info fields that settings read and write. It also covers translation order
 * by word type, collected words in the local database, optional zipping of scene data, and the
 * preview data of a word query. Stored preferences are cleared before each test so that each one
 * starts from empty preferences.
 */
package com.cynevex.jdfastjdc.utils

import com.cynevex.jdfastjdc.net.bean.LoginBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.bean.UserInfo
import com.cynevex.jdfastjdc.net.bean.WordQueryBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.jallelin.common.ccc.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login state and the study rules of the app's core packages. */
@RunWith(RobolectricTestRunner::class)
class AppCoreRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clearStoredState() {
        SPUtils.clear()
    }

    @Test
    fun loginIsStoredAndLogoutClearsIt() {
        // isExam reports the LoginBean's first field, 1, and the uid is taken from UserInfo's
        // "42".
        LoginUtils.loginSuccess(LoginBean(1, 0, 0, "token", UserInfo(null, "42", "Ann")))
        assertTrue(LoginUtils.isLogin())
        assertEquals("42", LoginUtils.uid)
        assertEquals(1, LoginUtils.isExam)
        val learned = UserDataBase.getInstance(app).wordLearnDao()
        // A learned row is written so the test can show that logout also empties the learned-word
        // table.
        learned.insert(WordLearnEntity(word = "apple", exam = "1", group = -1, round = 3))

        LoginUtils.loginOut(app)
        assertFalse(LoginUtils.isLogin)
        assertEquals("", LoginUtils.uid)
        assertTrue(learned.queryAll().isEmpty())
    }

    @Test
    fun settingsReadAndWriteTheStoredUserInfo() {
        // Only melon_seeds and the set's voice_type and bg_music are given, so dailyWordsNumber's
        // 5 is what is read when it is not set.
        LoginUtils.setUserInfoBean(UserBean(melon_seeds = "10", set = UserBean.SetBean(voice_type = 1, bg_music = 0)))
        assertFalse(LoginUtils.isus)
        assertEquals(0, LoginUtils.isBgMusic)
        assertEquals(10, LoginUtils.melon_seeds)
        assertEquals(5, LoginUtils.dailyWordsNumber)

        // The setters write back into the stored UserBean: turning isus on stores voice_type 0,
        // and the seeds are stored as the string "25".
        LoginUtils.isus = true
        LoginUtils.melon_seeds = 25
        val stored = LoginUtils.getUserInfoBean()!!
        assertEquals(0, stored.set!!.voice_type)
        assertEquals("25", stored.melon_seeds)
    }

    @Test
    fun translationsFollowTheWordTypeInTheirOrder() {
        // Four meanings, each with a part of speech sp and a t value; the last has an empty sp and
        // no t.
        val translations = """[{"sp":"v.","tr":"学","t":"2","s":"2"},{"sp":"n.","tr":"研究","t":"1","s":"1"},""" +
            """{"sp":"adj.","tr":"好学的","t":"3","s":"3"},{"sp":"","tr":"学习","s":"0"}]"""
        val kept = { type: Int -> JsonParseUtils.toList(StudyUtils.getTranslateWithType(translations, type), com.cynevex.jdfastjdc.net.bean.InterpretBean::class.java)!!.map { it.tr } }
        // Type 1 drops the v. meaning (t 2) and type 2 drops the n. meaning (t 1); in both, the
        // meaning without a part of speech comes first and adj. comes last.
        assertEquals(listOf("学习", "研究", "好学的"), kept(1))
        assertEquals(listOf("学习", "学", "好学的"), kept(2))
        // Reversing a layout and mapping the result back returns the word-translation layout.
        assertEquals(WordLayout.NWORD_TRANSLATE, StudyUtils.getLayout(StudyUtils.getReverseLayout(WordLayout.NWORD_TRANSLATE)))
    }

    @Test
    fun collectedWordsAreStoredAndRemoved() {
        val collected = UserDataBase.getInstance(app).wordCollectDao()
        // Flag 0 adds the listed words and flag 1 removes them.
        StudyUtils.collectWord(app, listOf("apple", "pear"), 0)
        assertEquals(setOf("apple", "pear"), collected.queryAll().map { it.word }.toSet())
        StudyUtils.collectWord(app, listOf("apple"), 1)
        assertEquals(listOf("pear"), collected.queryAll().map { it.word })
    }

    @Test
    fun scenePayloadsAreZippedOnlyWhenTheUserAsksForIt() {
        val json = """{"objects":[{"name":"bed"}]}"""
        LoginUtils.setUserInfoBean(UserBean(isGz = 1))
        // With isGz 1 the output no longer holds the plain text, and getDataJson restores it; with
        // isGz 0 the round trip still returns the same JSON.
        val zipped = GZipUtil.reSetData(json)
        assertFalse(zipped.contains("bed"))
        assertEquals(json, GZipUtil.getDataJson(zipped))
        LoginUtils.setUserInfoBean(UserBean(isGz = 0))
        assertEquals(json, GZipUtil.getDataJson(GZipUtil.reSetData(json)))
    }

    @Test
    fun previewDataBringsTheOptionsAndTheWordFamily() = runBlocking {
        // Queries one word with a JSON list of option words; the options keep that list's order,
        // and the local data supplies root, prefix and derivatives.
        val preview = WordRepository().queryLocalData(listOf(WordQueryBean("report", """["report","export"]"""))).single()
        assertEquals(listOf("report", "export"), preview.options!!.map { it.word })
        assertEquals("port 拿，运", preview.root)
        assertEquals("re- 回，再", preview.prefix)
        assertTrue(preview.derivative!!.any { it.word == "export" })
    }
}

/*
 * Checks the two databases under Robolectric: the bundled dictionary, read through LocalDataBase's
 * DAOs, and the user's learning record, written and read back through UserDataBase's wordLearnDao.
 * Each test gets its database from getInstance with the application context.
 */
package com.cynevex.jdfastjdc.room

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dictionary asset through LocalDataBase's DAOs, and the user's progress through UserDataBase. */
@RunWith(RobolectricTestRunner::class)
class WordDataBaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun dictionaryLookupsByEnglishPrefixChineseAndInflection() = runBlocking {
        // runBlocking lets the DAO calls run on the test thread, and each assertion finishes
        // before the next lookup starts.
        val db = LocalDataBase.getInstance(context)
        val info = db.wordInfoDao()
        assertEquals(listOf("act", "action", "active", "activity", "actor"),
            info.queryListByEnglish("act")!!.map { it.word })

        val cn = db.wordCNDao().queryWordsByCN("学习")!!
        // The Chinese lookup returns one string of words joined by '|'. Splitting it gives the
        // list queryListByChinese takes, and sorting keeps the check from depending on row order.
        assertEquals(listOf("learn", "study"), info.queryListByChinese(cn.split("|"))!!.map { it.word!! }.sorted())

        assertEquals("go", db.wordInflectionDao().query("went")!!.single().word)
        assertEquals(1, db.wordVersionDao().query(1)!!.version)
        // The word's row holds only its root and prefix ids, and each id is looked up through its
        // own DAO.
        val data = db.wordDataDao().query("report")!!
        assertEquals("port 拿，运", db.wordRootDao().query(data.root_id)!!.root)
        assertEquals("re- 回，再", db.wordPrefixDao().query(data.prefix_id)!!.prefix)
        val similar = db.wordSimilarDao()
        // queryPid returns comma-separated ids. Once split, they feed query, and the test only
        // asks that export be among the results.
        assertTrue(similar.query(similar.queryPid("report")!!.split(","))!!.any { it.word == "export" })
    }

    @Test
    fun learnedWordIsReadBack() {
        val dao = UserDataBase.getInstance(context).wordLearnDao()
        dao.insert(WordLearnEntity(word = "apple", exam = "1", group = -1, round = 3))
        assertEquals(3, dao.query("apple")!!.round)
        // The list must hold exactly apple, so no other learned word may be stored when this test
        // runs.
        assertEquals(listOf("apple"), dao.queryAlraedyLearn().map { it.word })
    }
}

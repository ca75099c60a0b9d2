package com.cynevex.jdfastjdc.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.ShortWordBean
import com.cynevex.jdfastjdc.net.bean.WordBean
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.ui.fragment.DerivFragment
import com.jallelin.common.ccc.utils.SPUtils
import kotlinx.android.synthetic.main.activity_word_search.tv_word_1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The word search: a typed prefix lists the dictionary's words with their meanings, a tapped one shows its detail until the next search, and the history lists it.
 * A detail page its factory makes lists the word's phrases.
 */
@RunWith(RobolectricTestRunner::class)
class WordSearchActivityTest {
    @Test
    fun aTypedPrefixListsTheDictionarysWordsAndATappedOneShowsItsDetail() {
        Host.createProviders()
        SPUtils.put("login_data_uid", TestAppServer.start().state.newUser("13900000801").id)
        val activity = Robolectric.buildActivity(WordSearchActivity::class.java).setup().get()
        // The screen opens on the search history, loaded in the background; the user types after it shows.
        val opened = System.currentTimeMillis()
        awaitMain { System.currentTimeMillis() - opened > 500 }
        activity.findViewById<EditText>(R.id.et_search).setText("act")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { list.childCount > 0 }
        // The results show together, without scrolling: the rows the list lays out at once.
        assertEquals(listOf("act", "action", "active", "activity", "actor"), list.children.map { it.findViewById<TextView>(R.id.tv_word).text.toString() }.toList())

        // Each row shows its meanings as part of speech and meaning, not as the dictionary's JSON.
        assertEquals("v.行动；表演;n.行为；法令", list.getChildAt(0).findViewById<TextView>(R.id.tv_translate).text.toString())

        Host.tap(list.getChildAt(1))
        awaitMain { activity.tv_word_1.text.toString() == "action" }
        val detail = activity.findViewById<View>(R.id.word_detail)
        awaitMain { detail.isShown && activity.tv_word_1.height > 0 }
        val history = UserDataBase.getInstance(RuntimeEnvironment.getApplication()).wordSearchHistoryDao().queryAll()
        assertEquals("action", history.first().word)

        // A search with no match takes the details away.
        activity.findViewById<EditText>(R.id.et_search).setText("qqq")
        awaitMain { !detail.isShown }
        assertEquals(0, list.adapter!!.itemCount)
        // An empty search lists the history, with the meanings as readable as the results'.
        activity.findViewById<EditText>(R.id.et_search).setText("")
        awaitMain { list.childCount == 1 }
        assertEquals("n.行动；动作", list.getChildAt(0).findViewById<TextView>(R.id.tv_translate).text.toString())
    }

    @Test
    fun aDetailPageMadeByItsFactoryListsTheWordsPhrases() {
        Host.createProviders()
        SPUtils.put("login_data_uid", TestAppServer.start().state.newUser("13900000802").id)
        val activity = Robolectric.buildActivity(WordSearchActivity::class.java).setup().get()
        val bean = WordBean("action", 0, null, null, listOf(ShortWordBean("采取行动", "take action", 0)))
        val page = DerivFragment().newInstants("action", "词组搭配", bean)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        awaitMain { rows.childCount == 1 }
        assertEquals("take action   采取行动", rows.getChildAt(0).findViewById<TextView>(R.id.tvText).text.toString())
    }
}

package com.cynevex.jdfastjdc

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host.awaitMain
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start, run by the README's start command (`mvn -q test -Dtest=ProgramRun`): under
 * Robolectric with the server stand-in, a new user goes from the launcher through the consent page,
 * home, the login with a phone number and the SMS code, choosing what to study, and home again with
 * that book. Each screen reached is printed with its visible texts. Not a test of its own: Maven's test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramRun {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        val server = TestAppServer.start()
        Host.nameProcess()
        Host.createProviders()
        Host.bindDownloadService()
        SPUtils.remove("login_data_uid") // a new install: no login stored
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launcher)
        val consent = open(next(splash))
        consent.findViewById<View>(R.id.login_demo_privacy_ensure).performClick()
        val home = open(next(consent))
        // With no stored login, home asks the user to log in; closing the dialog opens the login.
        ShadowDialog.getLatestDialog().dismiss()
        val loginIntent = next(home)
        val login = open(loginIntent)
        val phone = "13912345678"
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        login.findViewById<View>(R.id.btn_get_code).performClick()
        awaitMain { server.state.smsCodes[phone] != null }
        login.findViewById<EditText>(R.id.edit_code).setText(server.state.smsCodes[phone])
        login.findViewById<CheckBox>(R.id.check_privicy).isChecked = true
        login.findViewById<View>(R.id.btn_login).performClick()
        awaitMain { login.isFinishing }
        println("logged in as user ${server.state.usersByPhone[phone]!!.id}")
        shadowOf(home).receiveResult(loginIntent, shadowOf(login).resultCode, null)
        show(home)
        // A new user has no book yet: home says so, then opens the choice of identity.
        ShadowDialog.getLatestDialog().dismiss()
        val chooseIntent = next(home)
        val choose = open(chooseIntent)
        val identities = choose.findViewById<RecyclerView>(R.id.recycleviewchoose)
        awaitMain { identities.findViewHolderForAdapterPosition(0) != null }
        show(choose)
        identities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val bookIntent = next(choose)
        val books = open(bookIntent)
        // The first book of the first category, at the daily amount the popup offers first.
        val list = books.findViewById<RecyclerView>(R.id.recyclerview_dictitem)
        awaitMain { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rightTv) != null }
        show(books)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rightTv).performClick()
        awaitMain { books.isFinishing }
        shadowOf(choose).receiveResult(bookIntent, shadowOf(books).resultCode, null)
        shadowOf(home).receiveResult(chooseIntent, shadowOf(choose).resultCode, null)
        // Home loads the user's data: balances and today's counts against the book's daily plan.
        awaitMain { home.findViewById<TextView>(R.id.tv_cheese).text.isNotEmpty() }
        show(home)
        // Home's word-book tab shows the book chosen.
        home.findViewById<View>(R.id.iv_menu_word_books).performClick()
        val wordBooks = open(next(home))
        awaitMain { wordBooks.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        show(wordBooks)
    }

    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { awaitMain { true }; show(it) }
    }

    /** The screen that [from] starts next, waiting for it as long as the user would. */
    private fun next(from: Activity): Intent {
        var intent: Intent? = null
        awaitMain { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun show(activity: Activity) {
        println("screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("  dialog:")
            texts(dialog.window!!.decorView).forEach { println("    $it") }
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }
}

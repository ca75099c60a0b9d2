package com.cynevex.jdfastjdc

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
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
import java.io.File
import kotlin.concurrent.thread

/**
 * The program's start, run by the README's start command (`mvn -q test -Dtest=ProgramRun`): under
 * Robolectric with the server stand-in, a new user goes from the launcher through the consent page,
 * home, the login with a phone number and the SMS code, choosing what to study, home again with that book
 * and its guide (its steps, then the daily card pulled down and closed), and the word-book tab. The user's taps go
 * through Host.tap, as a finger's do. Each screen reached is printed with its visible texts. Not a test of its own: Maven's test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramRun {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        // Umeng APM's efs-base thread retries its refused lookups without pause while the clock moves on, each try
        // leaving a socket and a pipe open until they are collected: they are collected before the run runs out of files.
        thread(isDaemon = true) { while (true) { Thread.sleep(50); if ((File("/proc/self/fd").list()?.size ?: 0) > 2000) System.gc() } }
        val server = TestAppServer.start()
        Host.nameProcess()
        Host.createProviders()
        Host.bindDownloadService()
        SPUtils.remove("login_data_uid") // a new install: no login stored
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launcher)
        val consent = open(next(splash))
        tap(consent.findViewById(R.id.login_demo_privacy_ensure))
        val home = open(next(consent))
        // With no stored login, home asks the user to log in; a tap on the notice closes it and opens the login.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.conlayout_tiplogin))
        val loginIntent = next(home)
        val login = open(loginIntent)
        val phone = "13912345678"
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        tap(login.findViewById(R.id.btn_get_code))
        awaitMain { server.state.smsCodes[phone] != null }
        login.findViewById<EditText>(R.id.edit_code).setText(server.state.smsCodes[phone])
        tap(login.findViewById<CheckBox>(R.id.check_privicy))
        tap(login.findViewById(R.id.btn_login))
        awaitMain { login.isFinishing }
        println("logged in as user ${server.state.usersByPhone[phone]!!.id}")
        shadowOf(home).receiveResult(loginIntent, shadowOf(login).resultCode, null)
        show(home)
        // A new user has no book yet: home says so, then opens the choice of identity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.conlayout_tiplogin))
        val chooseIntent = next(home)
        val choose = open(chooseIntent)
        val identities = choose.findViewById<RecyclerView>(R.id.recycleviewchoose)
        awaitMain { identities.findViewHolderForAdapterPosition(0) != null }
        show(choose)
        tap(identities.findViewHolderForAdapterPosition(0)!!.itemView)
        val bookIntent = next(choose)
        val books = open(bookIntent)
        // The first book of the first category, at the daily amount the popup offers first.
        val list = books.findViewById<RecyclerView>(R.id.recyclerview_dictitem)
        awaitMain { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rightTv) != null }
        show(books)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rightTv))
        awaitMain { books.isFinishing }
        shadowOf(choose).receiveResult(bookIntent, shadowOf(books).resultCode, null)
        shadowOf(home).receiveResult(chooseIntent, shadowOf(choose).resultCode, null)
        // Home loads the user's data: balances and today's counts against the book's daily plan.
        awaitMain { home.findViewById<TextView>(R.id.tv_cheese).text.isNotEmpty() }
        show(home)
        // Home's guide for a new user: its two steps go with a tap each, then pulling the daily card down ends it.
        val decor = home.window.decorView as ViewGroup
        for (step in listOf(R.id.imageView38, R.id.imageView39)) {
            awaitMain { decor.findViewById<View>(step) != null }
            show(home)
            tap(decor.getChildAt(decor.childCount - 1))
            awaitMain { decor.findViewById<View>(step) == null }
        }
        val screen = home.findViewById<ViewGroup>(R.id.touch_view_group)
        awaitMain { screen.findViewById<View>(R.id.tv_tips) != null && screen.height > 0 }
        show(home)
        val down = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            home.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20L, action, screen.width / 2f, 60f + (screen.height - 100f) * step / 10, 0))
        }
        val card = home.findViewById<View>(R.id.fl_card_host)
        awaitMain { card.translationY == 0f && screen.findViewById<View>(R.id.tv_tips) == null }
        show(home)
        // The daily card closes with its close button.
        tap(card.findViewById(R.id.iv_close))
        awaitMain { card.translationY != 0f }
        // Home's word-book tab shows the book chosen.
        tap(home.findViewById(R.id.iv_menu_word_books))
        val wordBooks = open(next(home))
        awaitMain { wordBooks.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        show(wordBooks)
    }

    /** A finger's tap on [view], once the screen shows it laid out. */
    private fun tap(view: View) {
        awaitMain { view.isShown && !view.isLayoutRequested }
        Host.tap(view)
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

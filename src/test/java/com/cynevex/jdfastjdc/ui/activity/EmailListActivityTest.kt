package com.cynevex.jdfastjdc.ui.activity

import android.content.ContextWrapper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.ui.row
import com.jallelin.common.ccc.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Mail: a mail shows its date, and opened from the inbox is read, and its attachment, read with its amount and picture and claimed, pays the user and shows the received tag. */
@RunWith(RobolectricTestRunner::class)
class EmailListActivityTest {
    @Test
    fun anOpenedMailsAttachmentIsClaimed() {
        val user = TestAppServer.start().state.newUser("13900002801")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        val activity = Robolectric.buildActivity(EmailListActivity::class.java).setup().get()
        // What this screen shows over itself (a late reply to an earlier test's screen may show a popup of its own):
        // the loading popup, which a finger can't tap through, while the tab's list loads, then the mail's popup.
        fun popups() = ShadowDialog.getShownDialogs().filter { it.isShowing && (it.context as ContextWrapper).baseContext === activity }
        // The notice tab loads first under its loading popup, which the user waits out before tapping the mail tab.
        awaitMain { ShadowDialog.getShownDialogs().any { (it.context as ContextWrapper).baseContext === activity } && popups().isEmpty() }
        Host.tap(activity.findViewById<RadioButton>(R.id.rb_mail))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        awaitMain { activity.adapter.data.isNotEmpty() && popups().isEmpty() }
        val sent = LocalDate.ofInstant(Instant.ofEpochSecond(user.mails.single().time), ZoneId.systemDefault())
        assertEquals(sent.toString(), list.row(0).findViewById<TextView>(R.id.timeTv).text.toString())
        Host.tap(list.row(0))
        fun receive() = popups().lastOrNull()?.findViewById<View>(R.id.textView44)?.takeIf { it.isShown }
        awaitMain { receive() != null }
        assertEquals(true, user.mails.single().read)
        // The attachment reads with its amount and shows its picture.
        fun reward() = popups().last().findViewById<TextView>(R.id.tvname)?.takeIf { it.isShown && it.width > 0 }
        awaitMain { reward() != null }
        assertEquals("奶酪*50", reward()!!.text.toString())
        val icon = popups().last().findViewById<ImageView>(R.id.ivReward)
        awaitMain { icon.drawable is BitmapDrawable }
        Host.tap(receive()!!)
        awaitMain { activity.adapter.data.single().is_get == 1 }
        assertEquals(true, user.mails.single().claimed)
        // The popup shows its received tag where 领取 stood.
        val tag = popups().last().findViewById<View>(R.id.img_tag)
        awaitMain { tag.isShown && tag.width > 0 && tag.height > 0 }
        assertEquals(50, user.melonSeeds)
    }
}

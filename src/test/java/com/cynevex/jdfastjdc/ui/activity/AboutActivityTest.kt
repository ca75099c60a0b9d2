package com.cynevex.jdfastjdc.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 37, about: the community's QQ group, as login leaves it, is copied and opened in QQ. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Test
    fun theQQGroupIsCopiedAndOpened() {
        LoginUtils.qqnum = "123456"
        LoginUtils.qqgroupkey = "groupkey"
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val row = activity.findViewById<View>(R.id.ll_qq)
        assertEquals(View.VISIBLE, row.visibility)

        row.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("123456", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().endsWith("k%3Dgroupkey"))
    }
}

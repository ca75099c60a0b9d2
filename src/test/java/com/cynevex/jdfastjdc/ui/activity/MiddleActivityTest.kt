package com.cynevex.jdfastjdc.ui.activity

import android.content.Intent
import android.view.View
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.UserGuideBean
import com.cynevex.jdfastjdc.utils.UserInfoUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.microquation.linkedme.android.util.LinkProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 47, a shared group link: the link opens the groups' map on the invitation, and accepting it joins the group. */
@RunWith(RobolectricTestRunner::class)
class MiddleActivityTest {
    @Test
    fun acceptingTheInvitationOfASharedLinkJoinsItsGroup() {
        Host.createProviders()
        val server = TestAppServer.start()
        val (leader, me) = listOf(server.state.newUser("13900004701"), server.state.newUser("13900004702"))
        val groupId = apiService().addNewGroupApi(leader.id, "分享小队", 0, "", 0, 0).blockingFirst().data!!.groupId!!
        SPUtils.put("login_data_uid", me.id)
        UserInfoUtils.saveGuidToFile(UserGuideBean(home = 1))
        val link = LinkProperties().apply {
            controlParams.putAll(mapOf("groupId" to "$groupId", "nickname" to leader.nickname, "groupName" to "分享小队", "shareUserId" to leader.id))
        }

        val middle = Robolectric.buildActivity(MiddleActivity::class.java, Intent().putExtra("lmLinkProperties", link)).setup().get()
        val next = shadowOf(middle).nextStartedActivity
        assertEquals(LearnGroupActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(LearnGroupActivity::class.java, next).setup()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_right_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right_button).performClick()
        awaitMain { me.groupId == groupId }
        SPUtils.remove("userinfo_guide")
    }
}

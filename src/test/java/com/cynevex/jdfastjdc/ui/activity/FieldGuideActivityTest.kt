/*
 * Opens the field guide for a fresh user and checks its list against the server catalogue's
 * hamsters: the same names in catalogue order, with a status of 1 for those the user has collected
 * and 0 for the rest.
 */
package com.cynevex.jdfastjdc.ui.activity

import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.AtlasListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallelin.common.ccc.utils.SPUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The field guide: every hamster of the atlas, those the user has marked as collected. */
@RunWith(RobolectricTestRunner::class)
class FieldGuideActivityTest {
    @Test
    fun theAtlasListsTheHamstersAndMarksTheUsersOwn() {
        val server = TestAppServer.start()
        val user = server.state.newUser("13900002701")
        SPUtils.put("login_data_uid", user.id)
        Host.createProviders()
        val activity = Robolectric.buildActivity(FieldGuideActivity::class.java).setup().get()
        // The adapter is read through originAdapter and cast to BaseQuickAdapter, so its data list
        // can be compared.
        val adapter = activity.findViewById<SwipeRecyclerView>(R.id.recyclerview).originAdapter as BaseQuickAdapter<*, *>
        awaitMain { adapter.data.isNotEmpty() }
        val shown = adapter.data.map { it as AtlasListBean }
        val hamsters = server.catalogue.goods.filter { it.pack == appserver.Goods.HAMSTER }
        assertEquals(hamsters.map { it.name }, shown.map { it.name })
        // The expected list follows catalogue order, so this also checks the list's length and
        // order: a hamster whose id is in user.collected must show 1, and any other must show 0.
        assertEquals(hamsters.map { if (it.id in user.collected) 1 else 0 }, shown.map { it.status })
    }
}

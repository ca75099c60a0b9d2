/*
 * Group-learning repository that wraps the group endpoints of apiService(): each method starts a
 * request, attaches onCallback with the context, and passes the response's data (or nothing) to
 * the caller's lambda. Every method except getGroupHomeList hands the loading dialog to
 * onCallback. getGroupHomeList instead reads a local group_homepage.json layout, overlays its
 * size, objects and positions onto the server page, and dismisses the dialog itself on error. The
 * class holds no state, so calls are independent and need no ordering.
 */
package com.cynevex.jdfastjdc.repository

import android.content.Context

import com.alibaba.fastjson.JSON
import com.jallelin.common.ccc.net.GroupOutInfoBean
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.LoadingDialog
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.GroupCreateBean
import com.cynevex.jdfastjdc.net.bean.GroupIntroduceListBean
import com.cynevex.jdfastjdc.net.bean.GroupLearningHomeBean
import com.cynevex.jdfastjdc.net.bean.GroupListBean
import com.cynevex.jdfastjdc.net.bean.GroupNotice
import com.cynevex.jdfastjdc.net.bean.GroupRollResultBean
import com.cynevex.jdfastjdc.utils.UIUtils

class GroupLearningRepository {

    fun getGroupHomeList(
        context: Context,
        loadingDialog: LoadingDialog,
        uid: String,
        page: Int,
        requestNum: Int,
        function: (GroupListBean, GroupOutInfoBean?) -> Unit
    ) {
        // The local layout is read and parsed synchronously on every call, before the request is
        // sent.
        val json = UIUtils.getJson("group_homepage.json", context)
        val bean = JSON.parseObject(json, GroupLearningHomeBean::class.java)
        // If parsing produced null, the success branch below skips everything, so the caller's
        // function is never invoked.
        apiService().getGroupListApi(uid, page, 11, requestNum).onCallback(
            context,
            onError = {
                loadingDialog.dismiss()
            }
        ) {
            // Merge the locally configured layout from group_homepage.json into the server result
            if (it.data != null && bean != null) {
                it.data!!.size = bean.size
                // The list is cut to the number of layout positions; for example, 15 items with 12
                // positions keeps items 0 to 11, and shorter lists stay as they are.
                if (it.data!!.list.size > bean.positions.size) {
                    val list = it.data!!.list.subList(0, bean.positions.size)
                    it.data!!.list = list
                }
                it.data!!.objects = bean.objects
                it.data!!.positions = bean.positions
                // outInfo is null whenever the response has no expand section.
                function(it.data!!, it.expand?.outInfo)
            }
        }
    }

    fun joinPrivacyGroupApi(
        context: Context,
        loadingDialog: LoadingDialog,
        uid: String,
        isOpen: Int,
        groupCode: String,
        function: () -> Unit
    ) {
        // The response body is ignored; success only triggers the no-argument callback.
        apiService().joinPrivacyGroupApi(uid, isOpen, groupCode)
            .onCallback(context, loadingDialog) {
                function()
            }
    }

    fun addGroupApi(
        context: Context,
        loadingDialog: LoadingDialog,
        uid: String,
        title: String,
        groupType: Int,
        describe: String,
        dayLastTime: Int,
        notTaskDayOut: Int,
        function: (GroupCreateBean?) -> Unit
    ) {
        apiService().addNewGroupApi(
            uid,
            title,
            groupType,
            describe,
            dayLastTime,
            notTaskDayOut
        )
            .onCallback(context, loadingDialog) {
                function(it.data)
            }
    }

    fun addGroupNoticeApi(
        context: Context,
        uid: String,
        content: String,
        time: Int,
        day: Int,
        loadingDialog: LoadingDialog,
        function: (String?) -> Unit
    ) {
        apiService().addGroupNotice(uid, content, time, day)
            .onCallback(context, loadingDialog) {
                // Only the describe text is forwarded, and it is null when the response carries no
                // data.
                function(it.data?.describe)
            }
    }

    fun gerGroupRollApi(
        context: Context,
        uid: String,
        rollId: Int?,
        iconId: Int?,
        loadingDialog: LoadingDialog,
        function: (GroupRollResultBean?) -> Unit
    ) {
        apiService().gerGroupRollApi(uid, rollId, iconId)
            .onCallback(context, loadingDialog) {
                function(it.data)
            }
    }

    fun getGroupIntroduceApi(
        context: Context,
        uid: String,
        page: Int?,
        limit: Int?,
        loadingDialog: LoadingDialog,
        function: (GroupIntroduceListBean?) -> Unit
    ) {
        apiService().getGroupIntroduceApi(uid, page, limit)
            .onCallback(context, loadingDialog) {
                function(it.data)
            }
    }

    fun getGroupNoticeApi(
        uid: String,
        context: Context,
        loadingDialog: LoadingDialog,
        callback: (GroupNotice?) -> Unit
    ) {
        apiService().getGroupNotice(uid)
            .onCallback(context, loadingDialog) {
                callback(it.data)
            }
    }

    fun joinOpenGroupApi(
        context: Context,
        loadingDialog: LoadingDialog,
        uid: String,
        groupId: Int,
        function: () -> Unit
    ) {
        // The second argument is fixed at 1 here, unlike joinPrivacyGroupApi, which takes it from
        // the caller as isOpen.
        apiService().joinOpenGroupApi(uid, 1, groupId)
            .onCallback(context, loadingDialog) {
                function()
            }
    }

    fun joinShareGroupApi(
        context: Context,
        loadingDialog: LoadingDialog,
        uid: String,
        groupId: Int,
        function: () -> Unit
    ) {
        // Any response payload is discarded; the caller learns only that the request succeeded.
        apiService().joinShareGroupApi(uid, groupId)
            .onCallback(context, loadingDialog) {
                function()
            }
    }
}

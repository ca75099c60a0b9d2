/*
 * Inflates the layout from getLayoutRes and calls initView once the view exists. initData runs
 * only when the fragment is made visible after its activity has been created. isPrepared gates
 * that load and is cleared in onDestroyView, so a recreated view must pass onActivityCreated
 * again. Two overloads send Umeng events, using a string resource as the event id.
 */
package com.cynevex.jdfastjdc.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.jallelin.common.ccc.weight.LoadingDialog
import com.umeng.analytics.MobclickAgent

import java.util.HashMap

/**
 * @desc : 懒加载Fragment基类
 */
abstract class BaseFragment : LazyFragment() {

    private var isPrepared: Boolean = false
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    /*
        布局id
     */
    abstract fun getLayoutRes(): Int

    /*
        初始化界面
     */
    abstract fun initView()

    /*
        获取数据
     */
    open fun initData() {

    }

    /*
        懒加载
     */
    open fun lazyLoad() {
        // setUserVisibleHint can arrive before onActivityCreated. Such an early hint is dropped
        // here, and onStart re-sends it later.
        if (!isPrepared) {
            return
        }
        initData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isPrepared = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resetState()
    }

    open fun resetState() {
        isPrepared = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoad()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start while the fragment is visible and not hidden. As a result,
        // initData repeats each time the fragment returns, not only on the first show.
        if (userVisibleHint && !isHidden)
            setUserVisibleHint(true)
    }

    fun uMMaiDian(@StringRes id: Int) {
        val map = HashMap<String, Any>()
        // The resolved string serves both as the event id and as the "event" value.
        map["event"] = getString(id)
        MobclickAgent.onEventObject(requireActivity().application, getString(id), map)
    }

    fun uMMaiDian(@StringRes id: Int, arg: String?) {
        val map = HashMap<String, Any>()
        // A null arg is sent as an empty "result" value.
        map["result"] = arg ?: ""
        MobclickAgent.onEventObject(requireActivity().application, getString(id), map)
    }
}

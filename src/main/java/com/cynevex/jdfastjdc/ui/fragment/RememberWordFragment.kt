/*
 * Fragment that only inflates its layout and sets no views.
 */
package com.cynevex.jdfastjdc.ui.fragment

import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.base.BaseFragment

class RememberWordFragment : BaseFragment() {

    override fun getLayoutRes() = R.layout.fragment_rememberword

    override fun initView() {
    }
}

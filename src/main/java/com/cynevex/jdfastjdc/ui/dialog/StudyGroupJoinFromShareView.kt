/*
 * A simple popup that shows a title and content, runs the callback when confirm is tapped, and
 * then dismisses. setParams must be called before onCreate, because the lateinit callBack is
 * invoked from the confirm click.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import app.binding.StudyGroupCommonBinding

class StudyGroupJoinFromShareView(context: Context) : FullScreenPopupView(context) {
    private var content: String? = ""
    private var title: String? = ""
    private lateinit var callBack: (() -> Unit)
    override fun getImplLayoutId(): Int {
        return R.layout.study_group_common_view
    }

    fun setParams(
        content: String?,
        title: String,
        callBack: ((() -> Unit))
    ): StudyGroupJoinFromShareView {
        this.content = content
        this.title = title
        this.callBack = callBack
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val bind = StudyGroupCommonBinding.bind(contentView)
        bind.tvTitle.text = title
        // Null or whitespace-only content is displayed as empty text.
        if (content.isNullOrBlank()) {
            bind.tvContent.text = ""
        } else {
            bind.tvContent.text = content
        }
        // The callback runs before the dismissal, and tvConfirm is the only view wired to a
        // listener here.
        bind.tvConfirm.setOnClickListener {
            callBack()
            smartDismiss()
        }
    }
}

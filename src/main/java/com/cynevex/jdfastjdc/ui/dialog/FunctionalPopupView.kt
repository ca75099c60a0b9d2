/*
 * Shows a full-screen menu of shortcuts, each of which reports an analytics event and then opens
 * an activity or notifies the caller through a callback. The caller sets the callback and the mail
 * badge count through chained setters before the popup is created. onCreate then binds the layout,
 * applies the stored badge count and wires the buttons. refreshRedDot changes the badge later
 * while the popup exists.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.view.View
import app.binding.DialogMoreBinding
import com.jallelin.common.ccc.utils.setAPngImageWithAsset
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.activity.BlindBoxActivity
import com.cynevex.jdfastjdc.ui.activity.EmailListActivity
import com.cynevex.jdfastjdc.ui.activity.FieldGuideActivity
import com.cynevex.jdfastjdc.ui.activity.SceneHomeActivity
import com.cynevex.jdfastjdc.ui.activity.WarehouseActivity
import org.jetbrains.anko.startActivity

/**
 * 功能弹窗
 */
typealias FunctionalPopupViewClickCallBack = ((Int) -> Unit)

class FunctionalPopupView(context: Context) : FullScreenPopupView(context) {
    // Codes passed to the item callback to tell the caller which menu entry was chosen.
    companion object {
        const val TYPE_SCENE = 0
        const val TYPE_CAMERA = 2
    }

    private var bind: DialogMoreBinding? = null
    private var clickBack: FunctionalPopupViewClickCallBack? = null
    // Held until onCreate, because the badge view does not exist before the layout is bound.
    private var mailRedDot = 0

    override fun onCreate() {
        super.onCreate()
        bind = DialogMoreBinding.bind(contentView)

        bind?.let {
            it.tvblindbox.setAPngImageWithAsset(context, "apng/blindbox.png")
            // Shows the mail badge only for a positive count.
            it.tvMailDot.visibility = if (mailRedDot > 0) View.VISIBLE else View.GONE
        }

        bind?.imgback?.setOnSingleClickListener {
            smartDismiss()
        }

        bind?.tvimgs?.setOnSingleClickListener {
            reportUMEvent("v2_more_item_desc")
            context.startActivity<FieldGuideActivity>()
        }

        // Scene switching is the only entry that both opens an activity and notifies the caller,
        // then closes the menu with dismiss instead of smartDismiss.
        bind?.tvscene?.setOnSingleClickListener {
            reportUMEvent("v2_more_switchhome")
            context.startActivity<SceneHomeActivity>()
            clickBack?.invoke(TYPE_SCENE)
            dismiss()
        }

        bind?.tvpackage?.setOnSingleClickListener {
            reportUMEvent("v2_more_package")
            context.startActivity<WarehouseActivity>()
        }

        bind?.tvblindbox?.setOnSingleClickListener {
            reportUMEvent("v2_more_blindbox")
            BlindBoxActivity.jump(context)
        }

        // Camera opens nothing here and leaves the menu open; the caller handles TYPE_CAMERA.
        bind?.tvCamera?.setOnSingleClickListener {
            reportUMEvent("v2_more_camera")
            clickBack?.invoke(TYPE_CAMERA)
        }

        bind?.tvmail?.setOnSingleClickListener {
            reportUMEvent("v2_more_email")
            context.startActivity<EmailListActivity>()
        }




    }

    // Changes only the view, not mailRedDot, and does nothing before onCreate has bound the
    // layout.
    fun refreshRedDot(mailRedDot: Int) {
        bind?.tvMailDot?.visibility = if (mailRedDot > 0) View.VISIBLE else View.GONE
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_more


    // Returns this so the call can be chained with setRedDot before showing.
    fun setOnItemClick(clickBack: FunctionalPopupViewClickCallBack): FunctionalPopupView {
        this.clickBack = clickBack
        return this
    }

    fun setRedDot(mailRedDot: Int): FunctionalPopupView {
        this.mailRedDot = mailRedDot
        return this
    }

}

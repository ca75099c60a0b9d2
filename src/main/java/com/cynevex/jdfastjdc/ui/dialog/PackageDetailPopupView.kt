/*
 * Full-screen popup that shows one package item, with its image, name, description and owned
 * count, and lets the user enter an exchange mode to choose how many to convert into debris.
 * setParams must run before the popup is created, because onCreate reads the lateinit bean and the
 * display type. The plus button, the minus button and direct typing all update one counter,
 * putCount, which the text watcher caps at the owned count and mirrors into the debris total. The
 * put and go-put buttons pass the current exchange state and count to the caller's callback.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.xpop.impl.FullScreenPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.PackageListBean
import com.cynevex.jdfastjdc.utils.AnimUtils
import app.binding.PackageDetailBinding

/**
 *    desc   : 弹窗
 */
class PackageDetailPopupView(context: Context) : FullScreenPopupView(context) {
    /**
     * Set only through setParams; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: PackageListBean
    private var putCallback: ((type: Int, count: Int) -> Unit)? = null
    /**
     * Display mode from setParams; TYPE_HAMSTER makes onCreate hide the put row and show the
     * go-put button instead.
     */
    private var type=TYPE_FURNITURE
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_packagedetail
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PackageDetailBinding.bind(contentView)
        if(type== TYPE_HAMSTER){
            binding.llPut.visibility=GONE
            binding.tvGoPut.visibility=VISIBLE
        }
        AnimUtils.addClickScale(binding.tvPut)
        AnimUtils.addClickScale(binding.tvExchange)
        AnimUtils.addClickScale(binding.tvGoPut)
        GlideUtils.load(bean.img, binding.imageView31)
        binding.tvName1.text = bean.name
        binding.tvContent1.text = bean.explain
        binding.tvCount.text = "已拥有数量：" + bean.nums + "个"
        binding.ivClose.setOnSingleClickListener { smartDismiss() }
        //置换状态：0 未进入置换，1 置换中
        var type = 0
        //最大置换数
        val maxExchageCount =bean.nums!!
        var putCount = 1
        //碎片数
        var debrisValues = bean.recovery_debris*putCount
        binding.tvNum.setText("${putCount}")
        binding.tvDebris.setText("${debrisValues}")
        //置换 回收
        binding.tvPut.setOnSingleClickListener {
            putCallback?.invoke(type, putCount)
        }
        //去设置
        binding.tvGoPut.setOnSingleClickListener {
            putCallback?.invoke(type, putCount)
        }
        //置换碎片
        binding.tvExchange.setOnSingleClickListener {
            // The first tap enters exchange mode and reveals the count editor; a tap while already
            // in that mode, when the button reads cancel, closes the popup.
            if (type == 0) {
                type = 1
                binding.tvExchange.setText("取消")
                binding.tvPut.setText("确认置换")
                binding.tvContent1.visibility=GONE
                binding.tvCount.visibility=GONE
               binding.clExchange.visibility=VISIBLE
                binding.tvNum.setSelection(binding.tvNum.text.toString().length)//将光标设置到最后面
            } else if (type == 1) {
                //取消
                smartDismiss()
            }

        }
        //加
        binding.ivJia.setOnClickListener {
            if (putCount < maxExchageCount) {
                //以输入框当前值为准
                putCount = if (TextUtils.isEmpty(binding.tvNum.text.toString())) 0 else binding.tvNum.text.toString().toInt()
                putCount ++
                debrisValues = bean.recovery_debris*putCount
                binding.tvNum.setText("${putCount}")
                binding.tvNum.setSelection("${putCount}".length)//将光标设置到最后面
                binding.tvDebris.setText("${debrisValues}")
            }
        }
        //减
        binding.ivJian.setOnClickListener {
            // The guard checks the last stored count, then the field is re-read and reduced by
            // one, e.g. text 4 becomes 3 and debris becomes 3 times recovery_debris.
            if(putCount>0){
                //以输入框当前值为准
                putCount = if (TextUtils.isEmpty(binding.tvNum.text.toString())) 0 else binding.tvNum.text.toString().toInt()
                putCount -- //让数量减一
                binding.tvNum.setText("${putCount}")
                binding.tvNum.setSelection("${putCount}".length)//将光标设置到最后面
                debrisValues = bean.recovery_debris*putCount
                binding.tvDebris.setText("${debrisValues}")
            }
        }
        //输入数量 大于最大值时 设置为最大值
        binding.tvNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val values: String = charSequence.toString()
                if(!TextUtils.isEmpty(values)){
                    // Non-numeric or overlong input falls back to Long.MAX_VALUE and so counts as
                    // over the limit; e.g. with max 5, typing 12 is replaced by 5. That setText
                    // re-enters this listener with the capped text before the lines below run.
                    if ((values.toLongOrNull() ?: Long.MAX_VALUE) > maxExchageCount) {
                        //设置为最大值
                        binding.tvNum.setText(maxExchageCount.toString())
                    }
                    // Reads the field again instead of values, so after capping it picks up the
                    // maximum.
                    putCount = binding.tvNum.text.toString().toInt()
                    binding.tvNum.setSelection("$putCount".length) //将光标设置到最后面
                    debrisValues = bean.recovery_debris*putCount
                    binding.tvDebris.setText("$debrisValues")
                }else{
                    // An empty field means a count of zero and no debris.
                    putCount=0
                    binding.tvDebris.setText("0")
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

    }

    /**
     * Stores the item, display mode and callback, and returns this so the call can be chained
     * before the popup is shown.
     */
    fun setParams(
        packageListBean: PackageListBean,
        type: Int,
        callback: (type: Int, count: Int) -> Unit
    ): PackageDetailPopupView {
        this.bean = packageListBean
        this.putCallback = callback
        this.type=type
        return this
    }

    companion object{
        const val TYPE_FURNITURE=0
        const val TYPE_HAMSTER=1
    }
}

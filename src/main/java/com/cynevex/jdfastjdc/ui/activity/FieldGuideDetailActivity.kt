/*
 * Shows one field guide's detail: a title, a count line and its goods in a three-column grid.
 * initData reads the "id" extra, which defaults to -1, shows loading and calls getData. On success
 * getData fills the header and hands goodsList to the grid. On failure it shows a retry view that
 * reloads the same id. Each cell loads its image asynchronously and sets its name when the bitmap
 * arrives.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle
import app.binding.ItemTujianFurnitureBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.jallelin.common.ccc.utils.GlideUtils
import com.blankj.utilcode.util.ImageUtils
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.Goods
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.pagaload.MultiStateContainer
import com.cynevex.jdfastjdc.widget.pagaload.MultiStatePage
import com.cynevex.jdfastjdc.widget.pagaload.state.showLoading
import com.cynevex.jdfastjdc.widget.pagaload.state.showRetry
import com.cynevex.jdfastjdc.widget.pagaload.state.showSuccess
import kotlinx.android.synthetic.main.activity_fieldguide_detail.*

class FieldGuideDetailActivity : BaseActivity() {
    lateinit var multiStateContainer: MultiStateContainer

    override fun getLayoutRes(): Int {
        return R.layout.activity_fieldguide_detail
    }

    override fun initData() {
        var id =intent.getIntExtra("id", -1)
        multiStateContainer.showLoading()
        getData(id);
    }

    override fun initView(savedInstanceState: Bundle?) {
        multiStateContainer = MultiStatePage.bindMultiState(this)
        iv_back.setOnSingleClickListener{
            finish()
        }
        recycler_view.grid(3).setup {
            addType<Goods> { R.layout.item_tujian_furniture_layout }
            onBind {
                val binding = ItemTujianFurnitureBinding.bind(itemView)
                val model = getModel<Goods>();
                // Stores the model as a tag so the async image callback can tell whether this
                // recycled view still shows the same item.
                binding.tvName.tag = model
                GlideUtils.loadWithBitmap(this@FieldGuideDetailActivity,model.img){
                    // This identity check drops bitmaps that arrive after the view was rebound to
                    // another Goods. Without it the cell would get the wrong image and name.
                    if (binding.tvName.tag !== model) return@loadWithBitmap
                    // When is_get is 0, the loaded bitmap goes through ImageUtils.toGray before display. Any
                    // other value shows it unchanged.
                    if (model.is_get==0){
                        val convertGrayImg = ImageUtils.toGray(it)
                        GlideUtils.load(convertGrayImg,binding.ivImage)
                    }else{
                        GlideUtils.load(it,binding.ivImage)
                    }

                    // The name is set only inside the image callback, so a cell's name does not
                    // change until its bitmap has loaded.
                    binding.tvName.text=model.name
                }
            }
            R.id.btn_get.onClick {

            }
        }

    }

    fun getData(id:Int) {
        apiService().getFurnitureDetail(LoginUtils.uid,id).onCallback(this, retry = {
            //失败
            multiStateContainer.showRetry {
                multiStateContainer.showLoading()
                getData(id)
            }
        }) {
            // Called before data is read, so the content view appears even when data is null and
            // nothing is filled in.
            multiStateContainer.showSuccess()
            it.data?.apply {
                // With totalGoodsNum 12 and currentGoodsNum 5, this gives 共12件，已解锁5件.
                tv_num.text="共"+totalGoodsNum+"件，已解锁"+currentGoodsNum+"件"
                tv_title.text=name
                recycler_view.models = goodsList
            }

        }
    }
}

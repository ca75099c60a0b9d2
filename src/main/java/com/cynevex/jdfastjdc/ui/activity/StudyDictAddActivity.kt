/*
 * Shows a two-level picker: a tab strip of exam categories bound to a ViewPager whose pages come
 * from StudydicchoosetAdapter, and a LabelsView listing the sub-categories of the current tab.
 * initView reads the launch type, then either takes the category list from the intent or fetches
 * it from the API, and both paths end in initLabview. Page changes and tab clicks rebuild the
 * labels and restore the label remembered for that page in map. Label clicks pass the choice to
 * the adapter and store it in map. map must be filled by initlabmap before any page change, since
 * changelabview unwraps its entry.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cynevex.jdfastjdc.widget.labelview.LabelItem
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.FontManager
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AllExamBean
import com.cynevex.jdfastjdc.net.bean.AllExamtypeBean
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.adapter.StudydicchoosetAdapter
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.widget.labelview.LabelsView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Launched with an int extra "type"; with TYPE_INITWORDBOOK it also reads "position" and a
 * parcelable list "bean".
 */
class StudyDictAddActivity : BaseActivity() {

    /**
     * Values of the "type" extra; a missing extra counts as TYPE_ADDWORD.
     */
    companion object {
        val TYPE_ADDWORD = 0
        val TYPE_INITWORDBOOK = 1
    }

    /**
     * Assigned only inside initLabview, so it stays uninitialized until the category list is
     * available.
     */
    private lateinit var madapter: StudydicchoosetAdapter

    //进入单词本选择时的分区
    var preposition = 0

    //当前分区
    var selectposition = 0

    //0  题库添加进来 1 首次进来单词本选择类型抽屉
    private var type = 0

    //存放 position，labelindex
    var map = HashMap<Int, Int>()


    /**
     * Rebuilds the labels from one page's child categories. A null entry in bean throws at the !!
     * unwrap.
     */
    fun changelabview(position: Int, bean: List<AllExamtypeBean?>) {
        //初始化labview里的labellist
        val labellist = mutableListOf<LabelItem>()
        bean.forEach {
            labellist.add(LabelItem(it!!.id, it.name))
        }
        findViewById<LabelsView>(R.id.labview).setLabels(
            labellist
        ) { _, _, data -> data!!.labelTitle }
        //设置选中项
        if (map[position]!! > 0) {
            // A stored 0 is the initlabmap default, so only a later choice is re-selected. A
            // missing key for position throws here.
            findViewById<LabelsView>(R.id.labview).setSelects(map[position]!!)
        }
    }

    /**
     * Maps each child category to a LabelItem(id, name), keeping their order.
     */
    private fun getShowLabels(bean: AllExamBean): List<LabelItem> {
        val labels = mutableListOf<LabelItem>()
        bean.child_cate.forEach {
            labels.add(LabelItem(it!!.id, it.name))
        }
        return labels
    }

    /**
     * 初始默认选中的分区 上下标签联动 viewpager联动
     */
    private fun initLabview(datalist: ArrayList<AllExamBean>?) {
        //1初始labview数据
        val exambean = datalist?.get(preposition)
        // In TYPE_ADDWORD preposition is never changed, so the first category's labels are shown
        // until a page is selected.
        val labitemlist = getShowLabels(exambean!!)
        findViewById<LabelsView>(R.id.labview).setLabels(
            labitemlist
        ) { _, _, data -> data!!.labelTitle }

        // The label index is stored under selectposition, not under the page's own index, so
        // selectposition must track the visible page.
        findViewById<LabelsView>(R.id.labview).setOnLabelClickListener { _, _, position ->
            madapter.dorefresh(selectposition, position)
            changelabMap(selectposition, position)
        }

        //初始化viewpager的分页
        findViewById<ViewPager>(R.id.viewpagertype).setOffscreenPageLimit(datalist!!.size)
        madapter = StudydicchoosetAdapter(datalist, supportFragmentManager, type)
        findViewById<ViewPager>(R.id.viewpagertype).setAdapter(madapter)
        //刚进来先判断 type 再指定分区

        initMagicIndicator(datalist, preposition)
        findViewById<ViewPager>(R.id.viewpagertype).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectposition = position
                // selectposition is set before the labels are rebuilt, so the next label click is
                // stored for this page.
                changelabview(position, datalist.get(position)?.child_cate!!)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Must run before setCurrentItem, which can trigger onPageSelected and read map. For
        // example, a list of 3 gives keys 0 to 3, one more than the number of pages.
        initlabmap(datalist.size)
        //判断type选择哪个分区 题库添加进来上次添加的分区
        if (type == TYPE_ADDWORD) {
            datalist.forEachIndexed { index, catebean ->
                if (catebean?.is_check != null && catebean?.is_check == 1) {
                    // The first category with is_check == 1 is chosen. If none is checked, the
                    // pager stays on page 0.
                    findViewById<ViewPager>(R.id.viewpagertype).setCurrentItem(index)
                    // The lambda is inline, so this return leaves initLabview itself.
                    return
                }
            }
        } else {
            // preposition came from the "position" extra in initView.
            findViewById<ViewPager>(R.id.viewpagertype).setCurrentItem(preposition)
        }

    }

    /**
     * Builds one colored title per category plus a line indicator, and binds the strip to the
     * ViewPager.
     */
    private fun initMagicIndicator(datalist: ArrayList<AllExamBean>?, preposition: Int) {
        val titletv = findViewById<View>(R.id.dictchoosencm) as MagicIndicator
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return datalist?.size!!
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    mode = 1
                    setColors(Color.parseColor("#C5CE71"))
                    //LineHeight属性
                    lineHeight = UIDisplayHelper.dpToPx(applicationContext, 4).toFloat()
                    //半径
                    roundRadius = UIDisplayHelper.dpToPx(applicationContext, 2).toFloat()
                }
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.apply {
                    text = datalist?.get(index)?.name
                    typeface = FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)
                    normalColor = Color.parseColor("#A87F71")
                    selectedColor = Color.parseColor("#7C2D10")
                    setOnClickListener {
                        // selectposition and the labels are also updated here because tapping the
                        // tab that is already current does not fire onPageSelected.
                        this@StudyDictAddActivity.findViewById<ViewPager>(R.id.viewpagertype).setCurrentItem(index)
                        selectposition = index
                        changelabview(index, datalist?.get(index)?.child_cate!!)
                    }
                }
                return colorTransitionPagerTitleView
            }
        }
        titletv.navigator = navigator
        // Binding makes the indicator follow the pager's scroll and selection.
        ViewPagerHelper.bind(titletv, findViewById<ViewPager>(R.id.viewpagertype))
    }

    override fun initView(savedInstanceState: Bundle?) {

        //第一步判断type
        findViewById<TextView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {

        }

        // The launch type decides the data source. In both branches the confirm button is hidden.
        type = intent.getIntExtra("type", TYPE_ADDWORD)
        if (type == TYPE_INITWORDBOOK) {
            reportUMEvent("Pub_guide_target_book_pv")
            preposition = intent.getIntExtra("position", 0)
            findViewById<TextView>(R.id.btn_confirm).visibility = View.GONE
            findViewById<TextView>(R.id.tv_dicchoose_title).text = getString(R.string.add_worddict_choose)
            // The list is passed in, so no network call is made.
            initLabview(intent.getParcelableArrayListExtra<AllExamBean>("bean"))

        } else {
            findViewById<TextView>(R.id.btn_confirm).visibility = View.GONE
            findViewById<TextView>(R.id.tv_dicchoose_title).text = getString(R.string.add_worddict)
            getdata()
        }
    }

    private fun getdata() {
        // The request is sent with the logged-in uid, and the loading dialog is shown while it
        // runs. If the response data is null, the picker stays empty.
        apiService().getAllExamListApi(LoginUtils.getUid()).onCallback(this, loadingDialog) {
            if (it.data != null) initLabview(it.data)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_study_dictadd
    }

    override fun initData() {

    }

    /**
     * Records the chosen label index for a page. A later call with the same page overwrites the
     * earlier one.
     */
    fun changelabMap(index: Int, position: Int) {
        map[index] = position
    }

    /**
     * The range is inclusive, so size + 1 keys are created, all set to 0.
     */
    fun initlabmap(size: Int) {
        for (i in 0..size) {
            map[i] = 0
        }

    }
}

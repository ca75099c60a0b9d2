/*
 * Android helpers gathered in one object: clipboard and number formatting, view measuring and
 * repositioning through FrameLayout margins, screen and system bar sizes, file and bitmap writing,
 * and building spans for text. The only shared state is sRealSizes, a two-slot cache of real
 * display sizes that getScreenRealHeight and getScreenRealWidth fill lazily, one slot per
 * orientation. Sentence text passes through getWordFromSentence, and the setSentenceClick variants
 * turn its word offsets into clickable spans on a Spannable that must hold the same text.
 * showWordDetailView queries the Room database on the IO dispatcher and switches to the main
 * thread before it touches views or dialogs.
 */
package com.cynevex.jdfastjdc.utils

import android.animation.Animator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.xpop.XPopup
import com.jallelin.common.ccc.xpop.core.BasePopupView
import com.cynevex.jdfastjdc.net.bean.WordClickBean
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.sdk.umeng.reportUMEvent
import com.cynevex.jdfastjdc.ui.dialog.BottomEmptyDialog
import com.cynevex.jdfastjdc.ui.dialog.PopSimpleCallback
import com.cynevex.jdfastjdc.ui.dialog.anim.SpringScaleAnim
import com.cynevex.jdfastjdc.ui.dialog.anim.SpringScaleWishAllphaAnim
import com.cynevex.jdfastjdc.widget.WordDetailLayout
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import com.cynevex.jdfastjdc.widget.spannable.TouchableSpan

object UIUtils {

    /**
     * Slot 0 holds the real display size seen in portrait and slot 1 the size for any other
     * orientation. Volatile covers only the array reference, not the slots, and once filled a slot
     * is never refreshed.
     */
    @Volatile
    var sRealSizes = arrayOfNulls<Point>(2)


    /**
     * A missing clipboard service only skips the copy through the safe call; the clip is plain
     * text with a null label.
     */
    fun copy(context: Context, data: String) {
        val cmb: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val cmbArticle = ClipData.newPlainText(null, data)
        cmb?.setPrimaryClip(cmbArticle)
    }

    /**
     * Both numbers go through toString into BigDecimal, so the decimal digits as printed are
     * divided, not the binary double. For example, div(1, 3, 2) gives 0.33 and div(2, 3, 2) gives
     * 0.67. A zero divisor makes BigDecimal throw ArithmeticException.
     */
    fun div(v1: Number, v2: Number, scale: Int): Double {
        if (scale < 0) {
            throw IllegalArgumentException(
                "The scale must be a positive integer or zero"
            )
        }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * The three ranges cover every Int. For example, 12345 becomes 1.2345, is cut down to 1.2 and
     * gives "1.2w". 150000 uses integer division and gives "15w". A null input falls through to
     * Kotlin's "null" string.
     */
    fun formatCheese(number: Int?): String {
        var result = number.toString()
        if (number != null) {
            when (number) {
                in Int.MIN_VALUE..9999 -> {
                    result = number.toString()
                }
                in 10000..99999 -> {

                    val divide = number.toDouble() / 10000.toDouble()
                    val bigDecimal1: BigDecimal = BigDecimal.valueOf(divide)
                    val bigDecimal2: BigDecimal = bigDecimal1.setScale(1, RoundingMode.DOWN)
                    result = "${bigDecimal2}w"
                }
                in 100000..Int.MAX_VALUE -> {
                    result = "${number / 10000}w"
                }
            }
        }
        return result
    }

    /**
     * Measuring with UNSPECIFIED in both directions returns the height the view asks for when it
     * has no limits, not its laid-out height. It also overwrites the view's measured size until
     * the next layout pass.
     */
    fun getHeight(view: View): Int {
        val w_spec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h_spec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w_spec, h_spec)
        return view.measuredHeight
    }

    /**
     * Lines are joined with no separator, so line breaks in the asset are lost, which JSON content
     * tolerates. An IOException leaves whatever was read so far, possibly an empty string. A null
     * fileName throws NullPointerException, which this catch does not handle.
     */
    fun getJson(fileName: String?, context: Context): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
            bf.use {
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    /**
     * Returns 0 when the platform reports no navigation bar or lacks the flag resource.
     */
    fun getNavigationBarHeight(context: Context): Int {
        var navigationBarHeight = 0
        val rs = context.resources
        val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        // The resource must exist and be true. If
        // navigation_bar_height is missing, getDimensionPixelSize throws
        // Resources.NotFoundException.
        if (id != 0 && rs.getBoolean(id)) {
            val resourceId = rs.getIdentifier("navigation_bar_height", "dimen", "android")
            navigationBarHeight = rs.getDimensionPixelSize(resourceId)
        }
        return navigationBarHeight
    }

    /**
     * The first call in each orientation asks the default display for its real size, system bars
     * included, and caches it in sRealSizes. Every later call in that orientation reuses the
     * cached Point even if the display changes.
     */
    fun getScreenRealHeight(context: Context): Int {
        val orientation = context.resources?.configuration?.orientation
        val portrait = if (orientation != null && orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1
        if (sRealSizes[portrait] == null) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outPoint = Point()
            display.getRealSize(outPoint)
            sRealSizes[portrait] = outPoint
        }
        return sRealSizes[portrait]?.y ?: getScreenRealHeight(context)
    }

    /**
     * Shares the cache with getScreenRealHeight, so whichever runs first in an orientation fills
     * the slot for both.
     */
    fun getScreenRealWidth(context: Context): Int {
        val orientation = context.resources?.configuration?.orientation
        val portrait = if (orientation != null && orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1
        if (sRealSizes[portrait] == null) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outPoint = Point()
            display.getRealSize(outPoint)
            sRealSizes[portrait] = outPoint
        }
        return sRealSizes[portrait]?.x ?: getScreenWidth(context)
    }

    /**
     * Shows the container and replaces any touch listener it had. Each press moves the Lottie view
     * so that it is centred on the touch point and replays it from the start. Moving or lifting
     * the finger hides the animation and cancels it.
     */
    fun getScreenTouch(groupLayout: FrameLayout, lottieAnim: LottieAnimationView) {
        groupLayout.visibility = View.VISIBLE
        groupLayout.setOnTouchListener { v, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    var x = event.x
                    var y = event.y
                    // setLayout swaps in FrameLayout params with these left and top margins.
                    // Subtracting half the size centres the view, so a touch at (300, 500) on a
                    // 100×80 view gives margins (250, 460).
                    setLayout(lottieAnim, x.toInt() - lottieAnim.width / 2, y.toInt() - lottieAnim.height / 2)
                    lottieAnim.visibility = View.VISIBLE
                    if (lottieAnim.isAnimating)
                        lottieAnim.cancelAnimation()
                    lottieAnim.playAnimation()
                    // The listener removes itself on end or cancel, so a new listener added on
                    // each press does not pile up. Only a normal end also hides the view.
                    lottieAnim.addAnimatorListener(object : Animator.AnimatorListener {

                        override fun onAnimationEnd(animator: Animator?) {
                            lottieAnim.visibility = View.GONE
                            lottieAnim.removeAnimatorListener(this)
                        }

                        override fun onAnimationCancel(p0: Animator?) {
                            lottieAnim.removeAnimatorListener(this)
                        }

                        override fun onAnimationRepeat(p0: Animator?) {}

                        override fun onAnimationStart(p0: Animator?) {}
                    })
                    // Returning false lets each event go on to the layout's own touch handling.
                    return@setOnTouchListener false
                }
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP -> {
                    lottieAnim.visibility = View.GONE
                    lottieAnim.cancelAnimation()
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * With no argument, the application context is used; the value is the width from the current
     * display metrics, or 0 if the resources are unavailable.
     */
    fun getScreenWidth(context: Context = BaseApplication.INSTANCE): Int {
        val dm = context.resources?.displayMetrics
        return dm?.widthPixels ?: 0
    }

    /**
     * Exposed on the JVM as screenWidthCall, with the application instance as context.
     */
    @JvmName("screenWidthCall") fun getScreenWidth(): Int = getScreenWidth(BaseApplication.INSTANCE)

    /**
     * The bitmap is as wide as all children together and as tall as the scroll view, so content
     * scrolled out of view is drawn too. RGB_565 has no alpha channel. If the width or the height
     * is 0, Bitmap.createBitmap throws IllegalArgumentException.
     */
    fun getScrollViewBitmap(scrollView: HorizontalScrollView): Bitmap? {
        // 获取ScrollView实际宽度
        var width = 0
        for (i in 0 until scrollView.childCount) {
            width += scrollView.getChildAt(i).width
        }
        // 创建对应大小的bitmap
        val bitmap =
            Bitmap.createBitmap(
                width,
                scrollView.height,
                Bitmap.Config.RGB_565
            )
        scrollView.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Tries three sources in order and stops at the first nonzero one: the top of the window's
     * visible frame, then the internal R.dimen field read by reflection, then the public android
     * dimen looked up by name. It returns 0 if all three fail.
     */
    fun getStatusBarHeight(window: Window, context: Context): Int {
        val frame = Rect()
        window.decorView.getWindowVisibleDisplayFrame(frame)
        // This is 0 before the window is laid out or when the status bar is hidden, which sends
        // the code to the fallbacks.
        var height = frame.top
        if (height == 0) {
            try {
                val filedObject: Any
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val instance = clazz.newInstance()
                val field = clazz.getField("status_bar_height")
                filedObject = field[instance]
                val resId = filedObject.toString().toInt()
                height = context.resources.getDimensionPixelSize(resId)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        // The reflective path failed, or gave 0.
        if (height == 0) {
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                height = context.resources.getDimensionPixelSize(resourceId)
            }

        }
        return height
    }

    /**
     * Going through the float's string keeps the digits as printed, so 1.005f becomes "1.005" and
     * rounds HALF_UP to 1.01.
     */
    fun getTwoDouble(str: Float): Float {
        var bg = BigDecimal((str).toString())
        var bg2 = bg.setScale(2, RoundingMode.HALF_UP)
        return bg2.toFloat()
    }

    /**
     * Same unconstrained measurement as getHeight, reporting the width instead.
     */
    fun getWidth(view: View): Int {
        val w_spec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h_spec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w_spec, h_spec)
        return view.measuredWidth
    }

    fun getWordFromSentence(sentence: String): ArrayList<WordClickBean> {
        val wordBeans = arrayListOf<WordClickBean>()
        var curWord = StringBuilder()
        var curBean = WordClickBean()
        for (charIndex in sentence.indices) {
            val char = sentence[charIndex]

            if ((char in 'A'..'Z') || char in 'a'..'z' || char == '\'') {
                curWord.append(sentence[charIndex])
                // Only the first letter of a word records the offset, because a fresh bean is
                // still at -1 and later letters find it already set.
                if (curBean.startIndex == -1) {
                    curBean.startIndex = charIndex
                }
            } else if (curWord.isNotEmpty()) {
                curBean.word = curWord.toString()
                wordBeans.add(curBean)
                curWord = StringBuilder()
                curBean = WordClickBean()
            }
            // If the sentence ends on a letter, no separator follows to flush the word, so the
            // last word is flushed here.
            if (charIndex == (sentence.length - 1) && curWord.isNotEmpty()) {
                curBean.word = curWord.toString()
                wordBeans.add(curBean)
                curWord = StringBuilder()
                curBean = WordClickBean()
            }

        }
        return wordBeans
    }

    /**
     * Writes the stream to a file named after word inside the cache directory for exam. The
     * directory is created if missing, and the input stream, its buffer and the file are closed
     * even when a write fails.
     */
    @Throws(IOException::class)
    fun inputStreamToFile(ins: InputStream, word: String?, exam: String) {
        val exitFileFlag =
            File(AudioCacheManager.getInstance().getDir(exam).absolutePath).exists()
        if (!exitFileFlag)
            // mkdir creates only the last directory level.
            File(AudioCacheManager.getInstance().getDir(exam).absolutePath).mkdir()
        val file = File(AudioCacheManager.getInstance().getDir(exam).absolutePath + File.separator + word)
        val it = file.outputStream()
        val bis = BufferedInputStream(ins)
        try {
            val bytes = ByteArray(1024)
            var len: Int
            // Inside also, it is the byte count that read returns; the it in the loop body is the
            // file's output stream.
            while (bis.read(bytes).also { len = it } != -1) {
                it.write(bytes, 0, len)
            }
        } finally {
            it.close()
            bis.close()
            ins.close()
        }
    }

    /**
     * Compares the long side of the real display with the short side, so the result does not
     * depend on orientation. For example, 1080×2160 gives 2.0 and returns true, while 1080×1920
     * gives about 1.78 and returns false.
     */
    fun isAllScreenDevice(context: Context): Boolean {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.defaultDisplay
        val point = Point()
        d.getRealSize(point)
        val screenWidth = point.x
        val screenHeight = point.y
        var tempF: Float
        var difF: Float
        if (screenWidth < screenHeight) {
            tempF = screenWidth.toFloat()
            difF = screenHeight.toFloat()
        } else {
            tempF = screenHeight.toFloat()
            difF = screenWidth.toFloat()
        }
        return difF / tempF >= 1.97f
    }

    fun matcherSearchTitle(text: String, keyword: String): SpannableString? {

        // The keyword is matched as literal text. Zero-length matches, as from an empty keyword,
        // are skipped because setSpan rejects them for SPAN_EXCLUSIVE_EXCLUSIVE.
        val p = Pattern.compile(Pattern.quote(keyword.lowercase(Locale.CHINA)))
        // Both strings are lowercased with the same locale, so the match ignores case. The offsets
        // come from the lowercased copy and line up with the original only as long as lowercasing
        // keeps the length.
        val m: Matcher = p.matcher(text.lowercase(Locale.CHINA))
        val ss = SpannableString(text)

        while (m.find()) {
            if (m.end() == m.start()) continue
            ss.setSpan(
                ForegroundColorSpan(Color.RED),
                m.start(),
                m.end(),
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }

    /**
     * s must be a JSON array of two-number arrays. The first number is taken as 1-based and the
     * second as an exclusive end, so [3, 5] colours the characters at indices 2 to 4. Malformed
     * JSON throws from the constructor before the try. A bad pair or an out-of-range index stops
     * the loop, and spans already set are kept.
     */
    fun matcherSentence(text: String, s: String): SpannableString {
        val ss = SpannableString(text)
        val jsonArray = JSONArray(s)
        try {
            for (index in 0 until jsonArray.length()) {
                val index2 = jsonArray.getJSONArray(index)
                ss.setSpan(
                    ForegroundColorSpan(Color.RED),
                    index2.getInt(0) - 1,
                    index2.getInt(1),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ss
    }


    /**
     * A null path throws NullPointerException before any try. The private overload writes the
     * image and closes the stream it is given.
     */
    fun saveBitmap(bmp: Bitmap, targetPath: String?) {
        val file = File(targetPath!!)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            val fos = FileOutputStream(file)
            saveBitmap(bmp, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appending "jdc" gives createTempFile a prefix of at least three characters even when
     * fileName is empty. The player receives the input stream's file descriptor rather than a
     * path, so that stream must stay open while playback runs.
     */
    fun saveBytesToFile(fileName: String, data: ByteArray?) {
        try {
            val file: File = File.createTempFile("${fileName}jdc", ".wav")
            file.deleteOnExit()
            val fos = FileOutputStream(file)
            fos.write(data!!)
            fos.close()
            val fis = FileInputStream(file)
            //创建播放器
            MediaPlayerManager.getInstance()?.startPlay(fis.fd)
        } catch (ex: Exception) {

            Log.e("音频ex", ex.toString())
            ex.printStackTrace()
        }
    }

    /**
     * The name is looked up as a mipmap in the app's own package. An unknown name yields id 0, and
     * setBackgroundResource(0) removes the background.
     */
    fun setImageRes(context: Context, view: View, imageName: String?) {
        if (imageName != null && imageName.isNotEmpty()) {
            view.setBackgroundResource(
                context.resources.getIdentifier(
                    imageName,
                    "mipmap",
                    context.packageName
                )
            )
        }
    }

    /**
     * Same mipmap lookup as setImageRes, but the image is loaded through GlideUtils into the
     * ImageView instead of being set as a background.
     */
    fun setImageRes2(context: Context, view: ImageView, imageName: String?) {
        if (imageName != null && imageName.isNotEmpty()) {
            val imageRes = context.resources.getIdentifier(
                imageName,
                "mipmap",
                context.packageName
            )
            GlideUtils.load(imageRes, view)
        }
    }

    /**
     * Copies the current width and height into FrameLayout params, whose gravity is unset, so the
     * margins act as an absolute offset from the top-left corner of a FrameLayout parent. Right
     * and bottom margins are cleared to 0.
     */
    fun setLayout(view: View, x: Int, y: Int) {
        val margin: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(view.layoutParams)
        margin.setMargins(x, y, 0, 0)
        val layoutParam: FrameLayout.LayoutParams = FrameLayout.LayoutParams(margin)
        view.layoutParams = layoutParam
    }

    /**
     * Moves the left margin to x and carries over the top and bottom margins from the current
     * params.
     */
    fun setLayoutX(view: View, x: Int) {
        val margin = ViewGroup.MarginLayoutParams(view.layoutParams)
        margin.setMargins(x, margin.topMargin, margin.width + x, margin.bottomMargin)
        val layoutParam = FrameLayout.LayoutParams(margin)
        view.layoutParams = layoutParam
    }

    /**
     * Moves the top margin to y and carries over the left and right margins from the current
     * params.
     */
    fun setLayoutY(view: View, y: Int) {
        val margin = ViewGroup.MarginLayoutParams(view.layoutParams)
        margin.setMargins(margin.leftMargin, y, margin.rightMargin, margin.height + y)
        val layoutParam = FrameLayout.LayoutParams(margin)
        view.layoutParams = layoutParam
    }

    /**
     * 为例句中的单词设置点击事件
     */
    fun setSentenceClick(text: SpannableString, sentence: String?, callBack: ((String) -> Unit)? = null) {
        // The offsets come from sentence but are applied to text, so text must hold sentence at
        // the same positions or setSpan will hit the wrong characters or throw.
        if (sentence != null) {
            getWordFromSentence(sentence).forEach {
                text.setSpan(
                    object : ColorClickableSpan(Color.BLUE){
                        override fun onClick(widget: View) {
                            it.word?.let { it1 -> callBack?.invoke(it1) }
                        }
                    },
                    it.startIndex,
                    it.startIndex + it.word!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Same offset rule as setSentenceClick. Posting defers the work until the current touch has
     * been handled. The cast requires the widget to be a TextView.
     */
    fun setSentenceClickListener(text: Spannable, sentence: String?, callBack: ((String) -> Unit)? = null) {
        if (sentence != null) {
            getWordFromSentence(sentence).forEach {
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.post {
                            val view = widget as TextView
                            view.setHighlightColor(Color.parseColor("#C5CE71"))
                            it.word?.let { it1 ->
                                callBack?.invoke(it1)
                            }
                            Log.d("highlightColor", view.highlightColor.toString())
                        }
                    }

                    // Not calling super keeps the default link colour off as well, so only the
                    // underline is removed and the text keeps its own colour.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, it.startIndex, it.startIndex + it.word!!.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    /**
     * Carries the tapped word together with the span instance that was tapped.
     */
    class BackEntity(val word: String,val widget:TouchableSpan)

    /**
     * A null text skips every span even though the words are still parsed. A null sentence does
     * nothing.
     */
    fun setSentenceClickListenerCopy(text: Spannable? = null, sentence: String? = null, callBack: ((BackEntity) -> Unit)? = null) {
        if (sentence != null) {
            getWordFromSentence(sentence).forEach {
                text?.setSpan(object :TouchableSpan(Color.TRANSPARENT,Color.parseColor("#C5CE71")){
                    override fun onSpanClick(widget: View?) {
                        LogHelper.e("文字点击")
                        it.word?.let { it1 ->
                            callBack?.invoke(
                                BackEntity(
                                    it1,
                                    this
                                )
                            )
                        }
                    }
                }, it.startIndex, it.startIndex + it.word!!.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }


    /**
     * Replaces any touch listener the view already had. The view shrinks to 90% on press and
     * returns to full size on release or cancel. With isPlay false the listener is still installed
     * but does nothing. Returning false leaves clicks to the view's normal handling.
     */
    fun getTouch(view: View?, isPlay: Boolean = true) {
        view?.setOnTouchListener { v, event ->
            if (isPlay) {
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    view.scaleX = 1f
                    view.scaleY = 1f
                } else if (event.action == MotionEvent.ACTION_DOWN) {
                    view.scaleX = 0.9f
                    view.scaleY = 0.9f
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Builds, attaches and shows the popup in one call and returns the shown view. A null
     * moveKeyboardType becomes 0, and onDismiss runs from the popup callback.
     */
    fun showPopup(context: Context, basePopupView: BasePopupView?, dismissOutside: Boolean? = true, dismissBack: Boolean? = true, autoOpenSoftInput: Boolean? = false, autoFocusEditText: Boolean = true, moveKeyboardType: Int? = 0, hasShadowBg: Boolean = true, onDismiss: (() -> Unit)?=null): BasePopupView? {
        return XPopup.Builder(context)
            .customAnimator(SpringScaleAnim())
            .hasShadowBg(hasShadowBg)
            .animationDuration(200)
            .setPopupCallback(object : PopSimpleCallback() {
                override fun onDismiss() {
                    onDismiss?.invoke()
                }
            })
            .dismissOnTouchOutside(dismissOutside)
            .dismissOnBackPressed(dismissBack)
            .autoOpenSoftInput(autoOpenSoftInput)
            .autoFocusEditText(autoFocusEditText)
            .moveKeyboardType(moveKeyboardType?:0)
            .asCustom(basePopupView)
            .show()
    }
    /**
     * 显示动漫效果
     */
    fun showPopupWithAnim(context: Context, basePopupView: BasePopupView?, dismissOutside: Boolean? = true, dismissBack: Boolean? = true, autoOpenSoftInput: Boolean? = false, autoFocusEditText: Boolean = true, onDismiss: (() -> Unit)?=null): BasePopupView? {
        // Unlike showPopup, it uses a different spring animator and sets neither hasShadowBg nor
        // moveKeyboardType, so those keep the builder's defaults.
        return XPopup.Builder(context)
            .customAnimator(SpringScaleWishAllphaAnim())
            .animationDuration(200)
            .setPopupCallback(object : PopSimpleCallback() {
                override fun onDismiss() {
                   onDismiss?.invoke()
                }
            })
            .dismissOnTouchOutside(dismissOutside)
            .dismissOnBackPressed(dismissBack)
            .autoOpenSoftInput(autoOpenSoftInput)
            .autoFocusEditText(autoFocusEditText)
            .asCustom(basePopupView)
            .show()
    }

    /**
     * 显示单词详情
     *
     * @param context 上下文
     * @param word 单词
     * @param lifecycleScope 合成协程
     * @param wordDetailLayout 单词详情View
     * @param cl_detail 单词详情外面包的View
     *
     * */
    fun showWordDetailView(context: Context, word: String, lifecycleScope: LifecycleCoroutineScope, wordDetailLayout: WordDetailLayout, cl_detail: FrameLayout, isInside: Boolean = false, callback: (() -> Unit)?=null) {
        // The lookup tries, in order, the exact word, then the word with its first letter
        // lowercased if that letter is uppercase, then each base form that the inflection table
        // returns for the original word. The first entry found fills wordDetailLayout on the main
        // thread. If nothing is found, an empty-result bottom dialog opens and calls callback when
        // dismissed. For example, "Apples" is tried as "Apples", then "apples", then via the
        // inflections of "Apples".
        val database = LocalDataBase.getInstance(context)
        lifecycleScope.launch(Dispatchers.IO) {
            val queryDataBase = database.wordInfoDao().query(word)
            if (queryDataBase != null) {
                reportUMEvent("v2_detail_word_pv", hashMapOf("event" to "有数据"))
                withContext(Dispatchers.Main) {
                    wordDetailLayout.setWordDetail(cl_detail,queryDataBase, callback, isInside)
                }
                // Returning early keeps the fallbacks from running and from reporting the event a
                // second time.
                return@launch
            }

            //如果是大写，则查询小写
            if (Character.isUpperCase(word.first())) {
                // The first character is replaced by its lowercase form. An empty word would make
                // first() throw NoSuchElementException here, but only after the exact query has
                // found nothing.
                val queryDataBase = database.wordInfoDao().query(word.replaceFirst(word.first().toString(), word.first().toString().lowercase()))
                if (queryDataBase != null) {
                    reportUMEvent("v2_detail_word_pv", hashMapOf("event" to "有数据"))
                    withContext(Dispatchers.Main) {
                        wordDetailLayout.setWordDetail(cl_detail,queryDataBase, callback, isInside)
                    }
                    return@launch
                }
            }
            val scripts = database.wordInflectionDao().query(word)
            var script: WordInfoEntity? = null
            for (it in scripts.orEmpty()) {
                script = database.wordInfoDao().query(it.word)
                if (script != null)
                    break
            }
            // Views and dialogs must be touched on the main thread, so the result is handed over
            // here. The has-data and no-data events are reported on this thread too.
            withContext(Dispatchers.Main) {
                if (script != null) {
                    reportUMEvent("v2_detail_word_pv", hashMapOf("event" to "有数据"))
                    wordDetailLayout.setWordDetail(cl_detail,script, callback, isInside)
                } else {
                    reportUMEvent("v2_detail_word_pv", hashMapOf("event" to "没数据"))
                    val emptyDialog = BottomEmptyDialog(context, word, isInside)
                    emptyDialog.setOnDismissListener {
                        callback?.invoke()
                    }
                    emptyDialog.show()
                }
            }
        }
    }

    /**
     * Read from the application's display metrics on each access, with nothing cached.
     */
    val screenWidth: Int
        get() = BaseApplication.INSTANCE.resources.displayMetrics?.widthPixels ?: 0

    /**
     * Same as the two-value setLayout, but all four margins are set.
     */
    fun setLayout(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val margin: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(view.layoutParams)
        margin.setMargins(left, top, right, bottom)
        val layoutParam: FrameLayout.LayoutParams = FrameLayout.LayoutParams(margin)
        view.layoutParams = layoutParam
    }

    /**
     * Writes a JPEG at quality 80, then flushes and closes the stream in finally, whether or not
     * compress succeeded.
     */
    private fun saveBitmap(bmp: Bitmap, fos: FileOutputStream?) {
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos!!)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (fos != null) {
                    fos.flush()
                    fos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same matching and same length assumption as the Locale.CHINA version, but it uses the
     * device's default locale and the caller's colour.
     */
    fun matcherSearchTitle(text: String, keyword: String, color: Int): SpannableString? {
        val p = Pattern.compile(Pattern.quote(keyword.lowercase(Locale.getDefault())))
        val m: Matcher = p.matcher(text.lowercase(Locale.getDefault()))
        val ss = SpannableString(text)
        while (m.find()) {
            if (m.end() == m.start()) continue
            ss.setSpan(ForegroundColorSpan(color),m.start(),m.end(),SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * frame is "x_y_width_height". Each value is rounded to two decimals and then cut down by
     * toInt, so "10.5_20_100.256_50" puts the view at (10, 20) with a size of 100×50. The new
     * width and height are set first so that setLayout copies them into the FrameLayout params it
     * creates.
     */
    fun setLayout(view: View, frame: String) {
        val x = getTwoDouble(getSplit(frame, 0))
        val y = getTwoDouble(getSplit(frame, 1))
        val width = getTwoDouble(getSplit(frame, 2))
        val height = getTwoDouble(getSplit(frame, 3))
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
        setLayout(view, x.toInt(), y.toInt())
    }

    /**
     * Height from the current display metrics, or 0 if the resources are unavailable.
     */
    fun getScreenHeight(context: Context): Int {
        val dm = context.resources?.displayMetrics
        return dm?.heightPixels ?: 0
    }

    /**
     * A missing field throws IndexOutOfBoundsException, and a field that is not a number throws
     * NumberFormatException.
     */
    fun getSplit(str: String, pos: Int): Float {
        return str.split("_")[pos].toFloat()
    }

}

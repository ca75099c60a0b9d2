/*
 * Lets the user choose a preset avatar, their own cropped photo, or an avatar frame, previews the
 * choice, and saves it to the server. initData starts two requests that fill the avatar and frame
 * lists and mark the items in use. Taps on list items move the selected position, refresh the
 * preview and show where the item comes from. A custom photo comes from the PictureSelector picker
 * or from the system pick and crop flow; either way it lands in customAvatarBitmap and clears the
 * preset selection. confirmChange reads the selected positions and the bitmap, sends only what
 * changed, then updates LoginUtils and posts a header refresh.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.setAPngImageWithUrl
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.AvatarBoxListBean
import com.cynevex.jdfastjdc.utils.AnimUtils
import com.cynevex.jdfastjdc.utils.BitmapUtils
import com.cynevex.jdfastjdc.utils.GlideEngine
import com.cynevex.jdfastjdc.utils.ImageFileCropEngine
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.toBase64
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.socialize.UMShareAPI

import java.io.File

import com.jeremyliao.liveeventbus.LiveEventBus

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import kotlinx.android.synthetic.main.activity_avatar_setting.*

class AvatarSettingActivity : BaseActivity() {

    // Set when no server avatar was in use and a "custom" entry holding the current
    // LoginUtils.avatar was inserted at index 1; while it is set, choosing a preset does not drop
    // customAvatarBitmap.
    private var haveCustom: Boolean = false

    // Index into boxAdapter.data, or -1 when no frame is selected, in which case confirmChange
    // sends no headframe_id.
    private var selectBoxPosition = -1

    // Index into avatarAdapter.data, where index 0 is the "pick own photo" entry; -1 means no
    // preset is selected, which makes confirmChange upload customAvatarBitmap instead.
    private var selectAvatarPosition = -1

    private lateinit var avatarAdapter: BaseQuickAdapter<AvatarBoxListBean, BaseViewHolder>

    private lateinit var boxAdapter: BaseQuickAdapter<AvatarBoxListBean, BaseViewHolder>

    // Both responses write to avatarAdapter and boxAdapter, which are created in initView.
    override fun initData() {
        getAvatarList()
        getBoxList()
    }

    // headframe_id of the avatar the server marked in use; confirmChange compares against it to
    // skip unchanged avatars.
    private var lastUseAvatar = 0;

    // headframe_id of the frame the server marked in use, compared in confirmChange the same way.
    private var lastUseBox = 0

    // Result of the custom photo flow, shown in the preview and Base64-encoded on confirm.
    private var customAvatarBitmap: Bitmap? = null


    // Builds the request map from the current selection and leaves early with a toast if the
    // chosen avatar or frame has not been obtained (is_get != 1).
    @SuppressLint("NotifyDataSetChanged")
    private fun confirmChange() {
        var box : String ?= null
        var avatarBoxColor : String ?= null
        var avatarBoxBg : String ?= null
        var avatar : String ?= null
        var imageToBase64 : String ?= null
        HashMap<String, Any>().let {
            it["uid"] = LoginUtils.uid
            if (selectAvatarPosition != -1) {//选择头像时
                val avatarData = avatarAdapter.data[selectAvatarPosition]
                if (avatarData.is_get != 1) {
                    ToastUtils.toast("该头像还未获取哦~")
                    return
                }
                it["avatar_id"] = avatarData.headframe_id
                avatar = avatarData.img
            } else {//自定义头像
                // With no preset selected and no bitmap, no avatar key is added, so only a frame
                // change can trigger a request.
                customAvatarBitmap?.let { bitmap ->
                    imageToBase64 = bitmap.toBase64()
                    it["avatar"] = imageToBase64
                }
            }
            // Frame values are kept in locals so LoginUtils is only updated after the server call
            // succeeds.
            if (selectBoxPosition != -1) {
                val boxData = boxAdapter.data[selectBoxPosition]
                if (boxData.is_get != 1) {
                    ToastUtils.toast("该头像框还未获取哦~")
                    return
                }
                it["headframe_id"] = boxData.headframe_id
                avatarBoxColor = boxData.bg_color
                box = boxData.img
                avatarBoxBg = boxData.bg_img
            }
            // && binds tighter than ||, so a request goes out when the frame differs from
            // lastUseBox, the preset differs from lastUseAvatar, or a custom image is present;
            // e.g. lastUseBox 5, frame 5 selected, same avatar and no bitmap means just finish().
            if (it["headframe_id"] != null && it["headframe_id"] != lastUseBox || it["avatar_id"] != null && it["avatar_id"] != lastUseAvatar || it["avatar"] != null) {
                apiService().setAvatarAndBox(it).onCallback(this, getLoadingDialog()) {
                    // box is non-null only when a frame was selected, so the frame fields in
                    // LoginUtils stay as they were otherwise.
                    box?.let { avatarBox ->
                        LoginUtils.avatarBox = avatarBox
                        LoginUtils.avatarBoxColor = avatarBoxColor
                        LoginUtils.avatarBoxBg = avatarBoxBg
                    }
                    avatar?.let { ava ->
                        LoginUtils.avatar = ava
                    }
                    // For an uploaded image the stored avatar comes from the server response (the
                    // outer it), not from the local Base64 string.
                    imageToBase64?.let {_->
                        LoginUtils.avatar = it.data?.avatar
                    }
                    // Other screens listening on "refresh_header" reload the user's header after a
                    // change.
                    LiveEventBus.get<Any>("refresh_header").post(0)
                    ToastUtils.toast("修改成功")
                    finish()
                }
                // Stops here so the screen closes only inside the success callback, not before the
                // request finishes.
                return
            }
            // Nothing changed, so the screen closes without a request.
            finish()
        }
    }

    // Where the crop activity writes its output; onActivityResult 101 only reads the file when
    // this is set.
    var imageUri: Uri? = null

    // Name of the crop output in the public Pictures folder; kept as-is before Android 10 and
    // replaced by a unique name in gotoCrop on newer versions.
    var fileName: String = "crop.png"

    // Starts the system crop activity on sourceUri with request code 101, asking for a square
    // 256×256 PNG written to imageUri.
    private fun gotoCrop(sourceUri: Uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android 10及以上，用MediaStore构建Uri，
            //在做裁剪工作时，需要指定一个路径来保存裁剪后的图片，这里我们选择系统目录Pictures
            contentResolver?.let {
                val contentValues = ContentValues().apply {
                    // The id code plus the current time gives each crop a new MediaStore entry
                    // instead of reusing "crop.png".
                    fileName = LoginUtils.idCode + System.currentTimeMillis() + ".png"
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES
                    )
                }
                // insert creates the MediaStore row and returns its content Uri, which the crop
                // app writes to.
                imageUri = it.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            }

        } else {
            // Before Android 10 a plain file Uri under the public Pictures folder is used, with
            // the fixed fileName.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "/${fileName}"
            )
            imageUri = Uri.fromFile(file)
        }
        val intentCrop = Intent("com.android.camera.action.CROP").also {
            //可对图片进行裁剪操作
            it.putExtra("crop", "true")
            //裁剪框宽的比例
            it.putExtra("aspectX", 1)
            //裁剪框高的比例
            it.putExtra("aspectY", 1)
            //宽高裁剪成256*256
            it.putExtra("outputX", 256)
            it.putExtra("outputY", 256)
            it.putExtra("scale ", true)
            it.putExtra("circleCrop", true)

            // Asks the crop app to also return the bitmap in the "data" extra, which
            // onActivityResult prefers over reading the file.
            it.putExtra("return-data", true)
            it.putExtra(
                "outputFormat",
                Bitmap.CompressFormat.PNG.toString()
            )
            it.setDataAndType(sourceUri, "image/*")
            it.putExtra("noFaceDetection", true)
            it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

            // The first call pins the intent to the first crop activity that accepts the grant;
            // the second call then resolves only that component, so the source Uri is granted to
            // the same package.
            grantPermissionFix(it, imageUri)

            grantPermissionFix(it, sourceUri)
        }
        startActivityForResult(intentCrop, 101)
    }

    // Adds read/write grant flags to the intent, grants uri to the first activity that matches and
    // accepts the grant, and makes the intent explicit for it.
    private fun grantPermissionFix(intent: Intent, uri: Uri?) {
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val resolveInfos = packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in resolveInfos) {
            val packageName = info.activityInfo.packageName
            // If granting to one package throws, the loop tries the next match; if none succeed
            // the intent stays implicit.
            try {
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e:Exception) {
                continue
            }
            intent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
            break
        }
    }

    // Opens the system image picker; its result (code 102) is passed to gotoCrop.
    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 102)
    }

    // Opens the in-app gallery for one image with a crop step and uses the cropped file as the
    // custom avatar.
    private fun selectPhoto() {
        PictureSelector.create(this@AvatarSettingActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .setCropEngine(ImageFileCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Only the first item is read, matching setMaxSelectNum(1).
                    val media: LocalMedia? = result?.get(0)
                    if (media != null) {
                        // Decodes cutPath, the cropped output, sampled with 320 and 480 as the
                        // size bounds.
                        customAvatarBitmap =
                            BitmapUtils.decodeSampledBitmapFromUrl(media.cutPath, 320, 480)
                        avatar_view.setAvatar(customAvatarBitmap)
                        // Clearing the preset selection makes confirmChange take the custom image
                        // branch.
                        if (selectAvatarPosition != -1) {
                            avatarAdapter.data[selectAvatarPosition].isSelect = false
                            avatarAdapter.notifyItemChanged(selectAvatarPosition)
                            selectAvatarPosition = -1
                        }
                    }
                }

                override fun onCancel() {

                }


            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The preview starts from the frame, avatar and frame background already stored in
        // LoginUtils.
        avatar_view.setPath(LoginUtils.avatarBox, LoginUtils.avatar, LoginUtils.avatarBoxBg)

        AnimUtils.addClickScale(btn_confirm)
        //返回
        iv_back.setOnSingleClickListener { finish() }
        //切换头像
        check_avatar.z = 2F
        // The selected tab gets the higher z so it is drawn over the other one.
        check_box.z = 1F
        check_avatar.isSelected = true
        check_box.isSelected = false
        // The avatar tab shows rv_avatar and, if a preset is selected, its source text; the list
        // is made INVISIBLE rather than GONE, so it keeps its space.
        check_avatar.setOnSingleClickListener {
            if (!check_avatar.isSelected) {
                check_avatar.isSelected = true
                check_box.isSelected = false

                check_avatar.z = 2F
                check_box.z = 1F
                rv_avatar.visibility = View.VISIBLE
                rv_box.visibility = View.INVISIBLE
                if (selectAvatarPosition != -1) {
                    val data = avatarAdapter.data[selectAvatarPosition]
                    tv_get_way.text = data.source
                }
            }
        }
        //切换头像框
        check_box.setOnSingleClickListener {
            // Mirror of the avatar tab for frames.
            if (!check_box.isSelected) {
                check_box.isSelected = true
                check_avatar.isSelected = false

                check_avatar.z = 1F
                check_box.z = 2F
                rv_avatar.visibility = View.INVISIBLE
                rv_box.visibility = View.VISIBLE
                if (selectBoxPosition != -1) {
                    val data = boxAdapter.data[selectBoxPosition]
                    tv_get_way.text = data.source
                }
            }
        }
        //确定切换
        btn_confirm.setOnSingleClickListener { confirmChange() }
        //初始化头像适配器
        avatarAdapter =
            object :
                BaseQuickAdapter<AvatarBoxListBean, BaseViewHolder>(R.layout.item_avatar_layout) {
                override fun convert(holder: BaseViewHolder, item: AvatarBoxListBean) {
                    holder.setText(R.id.tv_name, item.name)
                    // The "not obtained" label is shown only when is_get == 0.
                    holder.setGone(R.id.tv_no_get, item.is_get != 0)
                    item.img?.let {
                        GlideUtils.loadRound(
                            it,
                            holder.getView<ImageView>(R.id.iv_image), 8f
                        )
                        holder.setVisible(R.id.iv_select_box, item.isSelect)
                        holder.setGone(R.id.iv_used, item.is_use == 0)
                    }
                    // An item with no image is the "pick own photo" entry added below, drawn as an
                    // add icon on a light background.
                    if (item.img == null) {
                        holder.setImageResource(R.id.iv_image, R.mipmap.icon_add_image)
                        holder.setBackgroundColor(R.id.iv_image, Color.parseColor("#F5F9EA"))
                    }
                }

            }.apply {
                // Tapping the image-less entry opens the picker; tapping an image item moves the
                // selection, unchecks the old item and refreshes both rows.
                setOnItemClickListener { adapter, view, position ->
                    val data = getItem(position)
                    if (data.img == null) {
                        selectPhoto()
                    } else {
                        // Tapping the item that is already selected does nothing.
                        if (position != selectAvatarPosition) {
                            if (selectAvatarPosition != -1) {
                                this.data[selectAvatarPosition].isSelect = false
                                avatarAdapter.notifyItemChanged(selectAvatarPosition)
                            }
                            avatar_view.setAvatar(data.img)
                            tv_get_way.text = data.source
                            data.isSelect = true
                            avatarAdapter.notifyItemChanged(position)
                            selectAvatarPosition = position
                            // Without an inserted custom entry, the picked photo is dropped when a
                            // preset is chosen.
                            if (!haveCustom) {
                                customAvatarBitmap = null
                            }
                        }
                    }
                }
            }
        // Frame items show an animated image over a background image, on a rounded card filled
        // with bg_color.
        boxAdapter = object :
            BaseQuickAdapter<AvatarBoxListBean, BaseViewHolder>(R.layout.item_avatar_layout) {
            override fun convert(holder: BaseViewHolder, item: AvatarBoxListBean) {
                val iv = holder.getView<ImageView>(R.id.iv_image)
                val ivBg = holder.getView<ImageView>(R.id.iv_bg_img)
                val bgColor = holder.getView<ShapeView>(R.id.bg_color)
                item.img?.let {
                    iv.setAPngImageWithUrl(it)
                }
                item.bg_img?.let {
                    ivBg.setAPngImageWithUrl(it)
                }
                // bg_color is parsed as a color string for the card background with an 8 dp
                // radius.
                bgColor.shapeDrawableBuilder.setSolidColor(Color.parseColor(item.bg_color))
                    .setRadius(dpToPx(8)).intoBackground()
                holder.setText(R.id.tv_name, item.name)
                holder.setGone(R.id.tv_no_get, item.is_get != 0)
                holder.setVisible(R.id.iv_select_box, item.isSelect)
                holder.setGone(R.id.iv_used, item.is_use == 0)
            }

        }.apply {
            // Frame selection works like the avatar list but has no picker entry, so every tap
            // selects a frame.
            setOnItemClickListener { adapter, view, position ->
                val data = getItem(position)
                if (position != selectBoxPosition) {
                    //取消选择
                    if (selectBoxPosition != -1) {
                        this.data[selectBoxPosition].isSelect = false
                        boxAdapter.notifyItemChanged(selectBoxPosition)
                    }
                    avatar_view.setBox(data.img)
                    tv_get_way.text = data.source
                    data.isSelect = true
                    boxAdapter.notifyItemChanged(position)
                    selectBoxPosition = position
                }
            }
        }

        // The picker entry is added first, so it is always index 0 and the server avatars start at
        // index 1.
        rv_avatar.adapter = avatarAdapter

        avatarAdapter.addData(
            AvatarBoxListBean(
                is_get = 1,
                name = "自选头像",
            )
        )

        rv_box.adapter = boxAdapter
    }

    // Results are handled only when RESULT_OK; they are also passed to the share SDK before the
    // request codes are checked.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                101 -> {
                    // Crop result (101): an inline bitmap is used when present, otherwise the file
                    // saved under Pictures/fileName is decoded.
                    var bitmap =
                        data?.getParcelableExtra<Bitmap>("data")//裁剪结果可能直接以bitmap返回
                    //拿到bitmap不为空时,为裁剪后的结果
                    if (bitmap != null) {
                        customAvatarBitmap = bitmap
                    } else {
                        //从保存路径读取裁剪后的图片
                        val path =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/${fileName}"
                        // The file path is rebuilt from fileName, so it matches the name gotoCrop
                        // chose on this run.
                        imageUri?.also {
                            customAvatarBitmap =
                                BitmapUtils.decodeSampledBitmapFromUrl(path, 320, 480)
                        }
                    }
                    // As in selectPhoto, the preset selection is cleared so confirm uploads this
                    // bitmap.
                    avatar_view.setAvatar(customAvatarBitmap)
                    if (selectAvatarPosition != -1) {
                        avatarAdapter.data[selectAvatarPosition].isSelect = false
                        avatarAdapter.notifyItemChanged(selectAvatarPosition)
                        selectAvatarPosition = -1
                    }
                }
                102 -> {
                    // Pick result (102): the chosen image Uri goes straight into the crop step.
                    data?.data?.let {
                        gotoCrop(it)
                    }
                }
            }
        }
    }

    // Type 1 asks for avatars; the list is appended after the picker entry, so indexes are adapter
    // positions, e.g. three items with the second in use gives selectAvatarPosition 2.
    private fun getAvatarList() {
        apiService().getAvatarAndBox(LoginUtils.uid, 1).onCallback(this) {
            it.data?.run {
                list?.let { list ->
                    avatarAdapter.addData(list)
                    // Scans the whole adapter data; if several items have is_use == 1, the last
                    // one sets the selection.
                    avatarAdapter.data.forEachIndexed { index, alb ->
                        if (alb.is_use == 1) {
                            alb.isSelect = true
                            selectAvatarPosition = index
                            lastUseAvatar = alb.headframe_id
                            tv_get_way.text = alb.source
                        }
                    }
                    // No server avatar in use means the current avatar is a custom one, so it is
                    // inserted at index 1 as a selected entry and the server items shift down by
                    // one.
                    if (selectAvatarPosition == -1) {
                        haveCustom = true
                        selectAvatarPosition = 1
                        val avatar = LoginUtils.avatar
                        avatarAdapter.addData(
                            1, AvatarBoxListBean(
                                img = avatar,
                                is_get = 1,
                                is_use = 1,
                                name = "自定义",
                                source = "自定义头像",
                                isSelect = true
                            )
                        )
                        tv_get_way.text = "自定义头像"
                    }
                }
            }
        }
    }

    // Type 0 asks for frames; setList replaces the data, so indexes from the list match adapter
    // positions directly and the last item in use wins.
    private fun getBoxList() {
        apiService().getAvatarAndBox(LoginUtils.uid, 0).onCallback(this) {
            it.data?.run {
                list?.let { list ->
                    list.forEachIndexed { index, alb ->
                        if (alb.is_use == 1) {
                            alb.isSelect = true
                            selectBoxPosition = index
                            lastUseBox = alb.headframe_id
                        }
                    }
                    // Runs after the flags are set so the selected item is drawn checked on first
                    // bind.
                    boxAdapter.setList(list)
                }
            }
        }
    }

    // Supplies the layout whose views are reached through the synthetic imports.
    override fun getLayoutRes(): Int = R.layout.activity_avatar_setting
}

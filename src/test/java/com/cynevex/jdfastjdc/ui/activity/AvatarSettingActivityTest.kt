/*
 * Tests the avatar screen against the test server in two ways: choosing an avatar that the server
 * lists, and picking a gallery photo that the picture selector and uCrop turn into a custom
 * avatar. For the photo, the nested Gallery provider is registered under MediaStore's authority so
 * that every query sees one photo. That photo's bytes come from a file written to the cache dir
 * and served for its content URI. Each screen that a tap starts is built by hand from the intent
 * its starter recorded, and results are passed back with receiveResult. The outcome is read from
 * the server's user record.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import appserver.LearnedWord
import appserver.TestAppServer
import com.cynevex.jdfastjdc.Host
import com.cynevex.jdfastjdc.Host.awaitMain
import com.cynevex.jdfastjdc.R
import com.jallelin.common.ccc.utils.SPUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** The avatar: an earned avatar is put to use, and a photo picked from the gallery becomes the avatar. */
@RunWith(RobolectricTestRunner::class)
class AvatarSettingActivityTest {
    /** The device's media store, listing one photo (its content is read through the resolver). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with the same single row, whatever the uri, selection or order.
         * Albums, counts and image lists therefore all see one photo. With no projection, the row
         * falls back to the id, path and mime type columns.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE)
            return MatrixCursor(columns).apply {
                addRow(columns.map {
                    when (it) {
                        // Id, bucket id, count and media type all read 1. The id matches the
                        // content URI the test registers, and media type 1 is MediaStore's image
                        // type.
                        MediaStore.MediaColumns._ID, "bucket_id", "count", MediaStore.Files.FileColumns.MEDIA_TYPE -> 1L
                        MediaStore.MediaColumns.DATA -> photo.path
                        MediaStore.MediaColumns.MIME_TYPE -> "image/png"
                        // Width and height match the 300 by 200 bitmap the test writes.
                        MediaStore.MediaColumns.WIDTH -> 300
                        MediaStore.MediaColumns.HEIGHT -> 200
                        MediaStore.MediaColumns.SIZE -> photo.length()
                        MediaStore.MediaColumns.DISPLAY_NAME -> photo.name
                        "bucket_display_name" -> "Camera"
                        // DATE_ADDED is in seconds, while lastModified gives milliseconds.
                        MediaStore.MediaColumns.DATE_ADDED -> photo.lastModified() / 1000
                        else -> 0
                    }
                }.toTypedArray())
            }
        }
        override fun getType(uri: Uri) = "image/png"
        /**
         * The provider takes no writes: insert returns null, and delete and update report 0 rows
         * changed.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * The test sets photo before it registers the provider. A query made earlier would
             * throw UninitializedPropertyAccessException.
             */
            lateinit var photo: File
        }
    }

    @Test
    fun anEarnedAvatarIsPutToUse() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900003401")
        // The learned words are added before the screen is built, so its first request to the
        // server already sees them.
        repeat(10) { user.learned["w$it"] = LearnedWord("w$it", "cet4", LocalDate.now()) }
        SPUtils.put("login_data_uid", user.id)
        val activity = Robolectric.buildActivity(AvatarSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_avatar)
        // The picker's own entry, then the server's avatars: the one in use (1) and the earned one (2).
        awaitMain { list.adapter!!.itemCount > 2 && list.findViewHolderForAdapterPosition(2) != null }

        // Position 2 is the earned avatar. Confirming sends its id, which the server stores as
        // avatarId 2.
        Host.tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        Host.tap(activity.findViewById(R.id.btn_confirm))
        awaitMain { user.avatarId == 2 }
        awaitMain { activity.isFinishing }
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsCroppedAndSentAsTheAvatar() {
        Host.createProviders()
        val server = TestAppServer.start()
        val user = server.state.newUser("13900003402")
        SPUtils.put("login_data_uid", user.id)
        val app = RuntimeEnvironment.getApplication()
        Gallery.photo = File(app.cacheDir, "photo.png")
        // The PNG is 300 by 200 and so not square. The equal sides asserted at the end must
        // therefore come from the crop.
        Gallery.photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // Gallery answers the queries, but opening the photo's stream goes through the shadow
        // resolver's supplier for images id 1. That id matches the one the provider lists.
        shadowOf(app.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)) {
            Gallery.photo.inputStream()
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(AvatarSettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_avatar)
        awaitMain { list.findViewHolderForAdapterPosition(0) != null }

        // "自选头像": the gallery opens on the photo; it is ticked and the choice completed. (A device has been up
        // for a while: the gallery takes a tap within 600 ms of its clock's start for a double tap.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Row 0 is the custom-avatar entry. Its tap records the selector's intent, which the next
        // line builds into an activity.
        Host.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val gallery = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, shadowOf(activity).nextStartedActivity!!).setup().get()
        val photos = gallery.findViewById<RecyclerView>(R.id.recycler)
        // The camera's cell comes first, then the photo.
        awaitMain { photos.findViewHolderForAdapterPosition(1) != null }
        // The photo's check view is tapped to tick it, and then the complete button ends the
        // selection.
        Host.tap(photos.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.btnCheck))
        Host.tap(gallery.findViewById(R.id.ps_complete_select))
        // The crop step squares the photo and hands it back to the gallery, which returns it to the screen.
        val request = shadowOf(gallery).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        awaitMain { crop.isFinishing }
        // Handing the crop's result code and intent to the gallery lets it return the cropped file
        // to the avatar screen and finish.
        shadowOf(gallery).receiveResult(request.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        awaitMain { gallery.isFinishing }

        Host.tap(activity.findViewById(R.id.btn_confirm))
        // Confirming uploads the picked image. The server's record then holds its bytes, and
        // avatarId is expected to be 0.
        awaitMain { user.customAvatar != null }
        assertEquals(0, user.avatarId)
        val sent = BitmapFactory.decodeByteArray(user.customAvatar, 0, user.customAvatar!!.size)
        // Equal width and height show that the upload is the cropped square, not the 300 by 200
        // original.
        assertEquals(sent.width, sent.height)
    }
}

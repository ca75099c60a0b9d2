package sdkinit

import android.content.Context
import com.kongzue.dialogx.DialogX
import com.liulishuo.filedownloader.FileDownloader

/**
 * Sets up, at start, the libraries that need the application context before their first use and
 * that nothing else sets up: FileDownloader (audio, scene art, the update package) and DialogX
 * (the settings screen's wait and tip dialogs).
 */
object SdkInitHelper {
    fun init(context: Context) {
        FileDownloader.setup(context)
        DialogX.init(context)
    }
}

package com.cynevex.jdfastjdc

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.SharedPreferences
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.IWindowSession
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import appserver.AppServer
import appserver.ExamProgress
import com.blankj.utilcode.util.Utils
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.ui.activity.MainActivityNew
import com.cynevex.jdfastjdc.utils.GroupSocketManager
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.UIUtils
import com.jallelin.common.ccc.net.RepositoryManager
import com.jallelin.common.ccc.net.RetrofitClient
import com.jallelin.common.ccc.utils.SPUtils
import com.liulishuo.filedownloader.FileDownloadMessageStation
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.download.CustomComponentHolder
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerGlobal
import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.time.Duration

/** What a device does for the app and Robolectric, the host of the tests, leaves out. */
object Host {
    /** A new user of [server] studying its first book, home's guide seen (it stands over no control), as home opens for them. */
    fun homeUser(server: AppServer, phone: String) = server.state.newUser(phone).apply {
        val book = server.words.books.first()
        exams[book.exam] = ExamProgress(book)
        current = book.exam
        guide["home"] = 1
    }

    /** At process start a device creates the manifest's content providers (utilcode starts from its own). */
    @Suppress("UNCHECKED_CAST")
    fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** A device runs the downloader's service (in its ":filedownloader" process) and binds the app to it. */
    fun bindDownloadService() {
        val app = RuntimeEnvironment.getApplication()
        val service = Intent(app, FileDownloadService.SeparateProcessService::class.java)
        // The service, in its own process there, takes the downloader's message flow: here the app's keeps it.
        val flow = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }
        val appReceiver = flow.get(MessageSnapshotFlow.getImpl()) as MessageSnapshotFlow.MessageReceiver?
        val binder = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java, service).create().get().onBind(service)
        appReceiver?.let { MessageSnapshotFlow.getImpl().setReceiver(it) }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)
    }

    /**
     * A device runs the app in a process of its own, named after the package (Process.setArgV0 writes
     * /proc/<pid>/cmdline), where SDKs read the process name; here the JVM is that process.
     */
    fun nameProcess() {
        val stat = File("/proc/self/stat").readText().substringAfterLast(") ").split(" ")
        val (start, end) = stat[45].toLong() to stat[46].toLong()
        val name = RuntimeEnvironment.getApplication().packageName.toByteArray().copyOf((end - start).toInt())
        RandomAccessFile("/proc/self/mem", "rw").use { it.seek(start); it.write(name) }
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
    }

    /**
     * A device's window manager shows the app's windows as they are added (ADD_FLAG_APP_VISIBLE); Robolectric's
     * session leaves the flag out, so every view finds its window GONE (a Lottie animation, for one, then never plays).
     * For the rest of the test, the windows added are shown and drawn (Robolectric gives each test a new session).
     */
    fun showWindows() {
        val shadow = ShadowWindowManagerGlobal::class.java
        val session = shadow.getDeclaredMethod("createWindowSession").apply { isAccessible = true }.invoke(null) as IWindowSession
        shadow.getDeclaredField("windowSession").apply { isAccessible = true }.set(null,
            Proxy.newProxyInstance(session.javaClass.classLoader, arrayOf(IWindowSession::class.java)) { _, method, args ->
                val result = try { method.invoke(session, *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.targetException }
                if (method.name.startsWith("addToDisplay")) (result as Int) or WindowManagerGlobal.ADD_FLAG_APP_VISIBLE else result
            })
    }

    /**
     * Home's window shown to its views without drawing it (a view made visible starts its drawable's animation):
     * drawing home's room here runs out of memory.
     */
    fun showWindow(activity: Activity) {
        val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(activity.window.decorView)
        info.javaClass.getDeclaredField("mWindowVisibility").apply { isAccessible = true }.setInt(info, View.VISIBLE)
    }

    /**
     * A finger's tap on [view]: a touch down and up at its centre, sent to its window's root view, which hands it to
     * whatever lies there. A view that is 0 x 0, off the display or covered by another is not reached.
     */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            val event = MotionEvent.obtain(down, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's drag across [activity]'s window from (x0, y0) to (x1, y1), in ten moves. */
    fun drag(activity: Activity, x0: Float, y0: Float, x1: Float, y1: Float) {
        val down = SystemClock.uptimeMillis()
        var time = down
        fun send(action: Int, x: Float, y: Float) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))
            time += 20
        }
        send(MotionEvent.ACTION_DOWN, x0, y0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
        send(MotionEvent.ACTION_UP, x1, y1)
    }

    /** The text of the latest toast, in the app's toast layout. */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_text)?.text?.toString()

    /** Runs the main looper, moving its clock on, until done or 10 s have passed. */
    fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(done())
    }
}

/**
 * Each test is a fresh start of the process, though all share one JVM: before each test's Application is created,
 * what the previous one left in the program's and libraries' statics is undone (a device starts a new process).
 * Robolectric finds it through META-INF/services.
 */
class HostReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (!previousApp) { previousApp = true; return }
        // CrashHelper chains to the handler it finds: the process's own, not the previous test's CrashHelper.
        Thread.setDefaultUncaughtExceptionHandler(processHandler)
        // SPUtils holds the first Application's preferences: they start empty, as a new Application's do.
        for (name in listOf("sp", "spLogin")) {
            val prefs = field(SPUtils::class.java, "$name\$delegate").get(SPUtils) as Lazy<*>
            if (prefs.isInitialized()) (prefs.value as SharedPreferences).edit().clear().commit()
        }
        // utilcode starts again with the Application it is handed (the provider) or finds.
        val utilsApp = field(Utils::class.java, "sApp")
        (utilsApp.get(null) as Application?)?.let {
            Class.forName("com.blankj.utilcode.util.UtilsBridge").getDeclaredMethod("unInit", Application::class.java)
                .apply { isAccessible = true }.invoke(null, it)
        }
        utilsApp.set(null, null)
        // The app's network client and its services are built again for this Application (the session interceptor keeps it).
        field(RetrofitClient::class.java, "INSTANCE").set(null, null)
        (field(RepositoryManager::class.java, "hashMap").get(RepositoryManager) as HashMap<*, *>).clear()
        // The user's database is opened again from this Application's files (a previous test's records stay with it).
        field(UserDataBase::class.java, "instace").set(null, null)
        // A previous test's logout (isLogin false) ends with its process: a new one starts logged in until told otherwise.
        LoginUtils.isLogin = true
        // The uploads that a previous test's home left waiting for their answer end with its process.
        MainActivityNew.isRequestStudyUpload = false
        MainActivityNew.isRequestReviewUpload = false
        // The screen's real size UIUtils keeps is the previous test's screen, which may be another.
        UIUtils.sRealSizes = arrayOfNulls(2)
        // The group feed's connection that a previous test's room left open ends with its process.
        GroupSocketManager.getInstance().disconnect()
        // The downloader binds this test's service (Host.bindDownloadService) instead of keeping the previous one,
        // and the previous process's downloads end with it.
        FileDownloader.getImpl().pauseAll()
        // Its messages for the previous main looper went with it: a list left waiting for them holds back all later ones.
        val station = FileDownloadMessageStation.getImpl()
        for (name in listOf("waitingQueue", "disposingList")) (field(station.javaClass, name).get(station) as MutableCollection<*>).clear()
        CustomComponentHolder.getImpl().setInitCustomMaker(null) // its database is the previous Application's
        val guard = field(FileDownloadServiceProxy::class.java, "handler").get(FileDownloadServiceProxy.getImpl())
        if (guard is BaseFileServiceUIGuard<*, *>) field(BaseFileServiceUIGuard::class.java, "service").set(guard, null)
    }

    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

    companion object {
        private val processHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
        private var previousApp = false
    }
}

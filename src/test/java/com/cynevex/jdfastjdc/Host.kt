package com.cynevex.jdfastjdc

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/** What a device does for the app and Robolectric, the host of the tests, leaves out. */
object Host {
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
        val binder = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java, service).create().get().onBind(service)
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

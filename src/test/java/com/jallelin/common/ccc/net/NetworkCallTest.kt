/*
 * Sends two real app requests through Retrofit to a server started in the test process, under
 * Robolectric, and checks where each reply lands. The first test copies the app's OkHttpClient and
 * adds a network interceptor that records both bodies. It then decrypts them with AESUtils and the
 * shared key and compares them with the user it created. The second test sends a wrong code
 * through apiService() and expects onCallback's failure function. Both tests wait in awaitMain
 * until their callback has run.
 */
package com.jallelin.common.ccc.net

import android.os.Looper
import appserver.AppServer
import appserver.TestAppServer
import com.alibaba.fastjson.JSON
import com.cynevex.jdfastjdc.net.AppApiService
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.net.exception.ServerException
import com.jallelin.common.ccc.utils.AESUtils
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's network call, from the Application's own RetrofitClient to the server stand-in and
 * back to onCallback's functions.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 makes a new instance for each test method, so start() runs once per test.
     */
    private val server = TestAppServer.start()

    @Test
    fun requestGoesEncryptedAndTheDecryptedReplyReachesSuccess() {
        val user = server.state.newUser("13900000101")
        val wire = ArrayList<String>()
        // The app's client as RetrofitClient builds it, with a network interceptor that keeps
        // what goes over the wire.
        val retrofit = RetrofitClient.getInstance().retrofit
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addNetworkInterceptor { chain ->
            wire += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // peekBody copies the body without consuming it, so the converter can still read the
            // response.
            chain.proceed(chain.request()).also { wire += it.peekBody(Long.MAX_VALUE).string() }
        }.build()
        val service = retrofit.newBuilder().client(client).build().create(AppApiService::class.java)

        var reply: BaseBean<UserBean>? = null
        service.getuserInfoApi(user.id).onCallback(app) { reply = it }
        awaitMain { reply != null }

        // Takes the data field's value out of the multipart body: for
        // name="data"\r\n...\r\n\r\nCIPHER\r\n--boundary it yields CIPHER.
        val sent = wire[0].substringAfter("name=\"data\"").substringAfter("\r\n\r\n").substringBefore("\r\n")
        assertEquals(user.id, JSON.parseObject(AESUtils.decrypt(sent, AppServer.KEY)).getString("uid"))
        val received = JSON.parseObject(wire[1]).getString("data")
        assertEquals(user.nickname, JSON.parseObject(AESUtils.decrypt(received, AppServer.KEY)).getString("nickname"))
        // The nickname must reach the wire only inside the encrypted data field, never as plain
        // text.
        assertFalse(wire[1].contains(user.nickname))
        assertEquals(200, reply!!.code)
        assertEquals(user.nickname, reply!!.data!!.nickname)
    }

    @Test
    fun aReplyOtherThan200ReachesTheFailureFunctionWithItsMessage() {
        var failure: ApiException? = null
        var succeeded = false
        apiService().getvCodeLoginApi("device", "13900000102", "0000", "")
            .onCallback(app, failFun = { failure = it }) { succeeded = true }
        awaitMain { failure != null }

        assertFalse(succeeded)
        assertEquals("验证码错误", failure!!.msg)
        assertTrue(failure!!.throwable is ServerException)
    }

    /** Runs the main looper, where replies are delivered, until done or 10 s have passed. */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The check runs before any wait, so a callback that has already run returns at once. On
        // timeout the loop ends, and the next index or !! in the caller fails.
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Sleeping lets the network thread progress, and idle() then runs the tasks queued on
            // the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

}

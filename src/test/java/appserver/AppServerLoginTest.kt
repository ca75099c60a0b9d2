/*
 * Drives the app's apiService through sign-in against the server that TestAppServer starts before
 * each test, reading the server's state for the code it sent. One test follows a new user from
 * code to first book and checks that the user info reflects each choice; the other checks two
 * refusals.
 */
package appserver

import com.cynevex.jdfastjdc.net.apiService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new user's start through the app's own network classes, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppServerLoginTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = TestAppServer.start()
    }

    @Test
    fun newUserLogsInChoosesIdentityAndBook() {
        val phone = "13800000001"
        assertEquals(200, apiService().getsendVCodeApi(phone).blockingFirst().code)
        // The code is read from the server's smsCodes, as the phone would receive it.
        val login = apiService().getvCodeLoginApi("device", phone, server.state.smsCodes[phone], "{}").blockingFirst().data!!
        assertEquals(0, login.isExam)
        val uid = login.userInfo!!.id

        val identity = apiService().getAllExamListApi(uid).blockingFirst().data!![1]
        assertEquals(200, apiService().getUserSelectidentityApi(uid, identity.id).blockingFirst().code)
        val book = identity.child_cate[0]!!.exam_list[0]
        // The "10" passed here reappears below as daily_words_number.
        assertEquals(book.exam, apiService().addExamBookFirst(uid, book.exam, "1", "10").blockingFirst().data!!.exam)

        val user = apiService().getuserInfoApi(uid).blockingFirst().data!!
        assertEquals(1, user.isExam)
        assertEquals(identity.id!!.toInt(), user.isIdentity)
        assertEquals(10, user.set!!.daily_words_number)
        val current = apiService().getMyExamApi(uid).blockingFirst().data!!.single()
        assertEquals(book.exam to 1, current.exam to current.current)
    }

    @Test
    fun wrongCodeAndUnknownUserAreRefused() {
        val phone = "13800000002"
        apiService().getsendVCodeApi(phone).blockingFirst()
        // Picks whichever of two codes differs from the one sent, so the login is wrong whatever
        // code the server chose.
        val wrong = if (server.state.smsCodes[phone] == "1000") "1001" else "1000"
        val refused = apiService().getvCodeLoginApi("device", phone, wrong, "{}").blockingFirst()
        assertEquals("验证码错误" to null, refused.msg to refused.data)
        assertEquals(100, apiService().getuserInfoApi("no-such-user").blockingFirst().code)
    }
}

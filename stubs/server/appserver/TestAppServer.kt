package appserver

/**
 * For the tests of every part: starts one server stand-in for the test run and points the app's
 * base URL at it (the system property AppServer.URL_PROPERTY, which sdk/RetrofitClientHelper reads).
 * Call [start] before the app builds its RetrofitClient.
 */
object TestAppServer {
    private var running: AppServer? = null

    @Synchronized
    fun start(): AppServer = running ?: AppServer().also {
        System.setProperty(AppServer.URL_PROPERTY, it.start())
        running = it
    }
}

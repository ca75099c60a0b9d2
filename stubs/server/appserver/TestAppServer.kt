package appserver

/**
 * For the tests of every part: starts one server stand-in for the test run and points the app's
 * base URL at it (the system property AppServer.URL_PROPERTY, which sdk/RetrofitClientHelper reads).
 * Under Maven the pom sets that property to a reserved port before the app starts, and the server
 * takes that port; elsewhere [start] picks a free port, and must come before the app builds its
 * RetrofitClient.
 */
object TestAppServer {
    private var running: AppServer? = null

    @Synchronized
    fun start(): AppServer = running ?: AppServer().also {
        System.setProperty(AppServer.URL_PROPERTY, it.start(Integer.getInteger("appserver.port", 0)))
        running = it
    }
}

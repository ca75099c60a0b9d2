package eventbus

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The app's one event bus, over LiveEventBus. get, with, channel, key and event all name the
 * same keyed event; without a type argument the event carries Any.
 */
object BusEventHelper {

    fun <T> get(key: String): Observable<T> = LiveEventBus.get(key)

    @JvmName("getAny")
    fun get(key: String): Observable<Any> = LiveEventBus.get(key)

    fun <T> with(key: String): Observable<T> = get<T>(key)

    @JvmName("withAny")
    fun with(key: String): Observable<Any> = get(key)

    fun <T> channel(key: String): Observable<T> = get<T>(key)

    @JvmName("channelAny")
    fun channel(key: String): Observable<Any> = get(key)

    fun key(key: String): Observable<Any> = get(key)

    fun <T> event(key: String): Observable<T> = get<T>(key)

    fun config() = Config

    /**
     * Registers the bus's receiver of events broadcast to the app.
     */
    fun addListener(context: Context) {
        LiveEventBus.config().setContext(context)
    }

    object Config {
        /**
         * Turns the bus's logging on or off.
         */
        fun setEnabled(enabled: Boolean) {
            LiveEventBus.config().enableLogger(enabled)
        }
    }
}

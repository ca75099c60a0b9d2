package call

/**
 * The return type of the app's Retrofit calls: RxJava 2's Observable, which RetrofitClient's
 * RxJava2CallAdapterFactory makes and onCallback consumes.
 */
typealias ApiCall<T> = io.reactivex.Observable<T>

package subscription

/**
 * A running Rx subscription, as the app keeps it to dispose of it.
 */
typealias SubscriptionHandle = io.reactivex.disposables.Disposable

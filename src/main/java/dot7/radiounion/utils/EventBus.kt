/*
 * Hot event bus over a PublishRelay: publish reaches current subscribers only, with nothing
 * replayed for later ones.
 */
package dot7.radiounion.utils

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable

open class EventBus<T> : IEvent<T> {

    private val relay = PublishRelay.create<T>()

    override fun publish(t: T) {
        relay.accept(t)
    }

    override fun consume(): Observable<T> {
        return relay
    }
}

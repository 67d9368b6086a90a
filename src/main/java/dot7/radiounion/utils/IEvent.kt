/*
 * Contract for a typed bus: publish values, consume them as an Observable.
 */
package dot7.radiounion.utils

import io.reactivex.rxjava3.core.Observable

interface IEvent<T> {

    fun publish(t: T)

    fun consume(): Observable<T>

}

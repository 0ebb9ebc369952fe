/*
 * The base of the preloaders: a subclass supplies load(), and init() runs it on the io scheduler
 * and pushes the result into a BehaviorSubject that hands it on to observers.
 */
package net.lorrotra.core.gateways

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import net.lorrotra.core.BaseEngine

/**
 * Loads its content once, as soon as it is injected, and hands the latest content to everyone
 * who observes it. A failed load is logged and leaves observers waiting.
 */
abstract class Preloader<T : Any> : BaseEngine() {

    private val content = BehaviorSubject.create<T>()

    /**
     * Called by injection after the base fields are set.
     */
    @Inject
    fun init() {
        rxSingle { load() }
            .subscribeOn(Schedulers.io())
            .subscribe(content::onNext, appMeta::logException)
    }

    protected abstract suspend fun load(): T

    /**
     * Never completes and never errors, since only onNext is ever called on content; a failure
     * goes to appMeta.logException instead.
     */
    fun observe(): Observable<T> = content
}

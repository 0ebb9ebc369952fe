/*
 * Two RxJava helpers. One hands a value to a subject from an io thread; the other resubscribes a
 * Single after each failure with a growing pause, logging the failure through AppMeta's debug log.
 */
package net.lorrotra.core

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Emits the value on the io scheduler, so subscribers never run on the caller's thread.
 */
fun <T : Any> Subject<T>.onNextOnIo(value: T) {
    Schedulers.io().scheduleDirect { onNext(value) }
}

/**
 * Subscribes again after every error, waiting 3 seconds more after each failed attempt.
 */
fun <T : Any> Single<T>.repeatedAttempts(appMeta: AppMeta): Single<T> = retryWhen { errors ->
    errors
        .zipWith(Flowable.range(1, Int.MAX_VALUE)) { error: Throwable, attempt: Int ->
            appMeta.e { "Attempt $attempt failed: $error" }
            // Attempt 1 waits 3 s, attempt 2 waits 6 s and attempt 3 waits 9 s.
            attempt
        }
        .flatMap { attempt -> Flowable.timer(3L * attempt, TimeUnit.SECONDS) }
}

/*
 * Reads the support requests from LocalStorage once and keeps them as FeedbackSubjects ordered by
 * position, for everyone who observes this preloader.
 */
package net.lorrotra.core.gateways

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.entities.FeedbackSubject

/**
 * The subjects a user can write to support about, from the support requests kept in local storage.
 */
@Suppress("DEPRECATION")
@Singleton
class FeedbackSubjectsPreloader @Inject constructor() : Preloader<List<FeedbackSubject>>() {
    /**
     * sortedBy is stable, so requests with equal positions keep the order they were stored in.
     */
    override suspend fun load(): List<FeedbackSubject> = localStorage.getSupportRequests()
        .sortedBy { it.position }
        .map { FeedbackSubject(it.position, it.title, it.answer) }
}

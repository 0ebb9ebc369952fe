/*
 * Loads the support subjects from the repository into a StateFlow once init runs. On select, it
 * closes the current screen through the router, then either opens a titled alert with the
 * subject's answer or starts a support message titled with the subject.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.lorrotra.core.support.request.SupportRequest
import net.lorrotra.core.support.request.SupportRequestRepository
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.utils.EmailToSupportHelper

/**
 * The subjects a user may write to support about, as the server gives them (the FAQ). A subject
 * with an answer shows it; one without starts a message to support about it.
 */
class FeedbackSubjectSelectorViewModel @Inject constructor(
    private val supportRequestRepository: SupportRequestRepository,
    private val emailToSupportHelper: EmailToSupportHelper,
    private val router: AppRouter,
) : ViewModel() {

    /**
     * Starts empty, so collectors see no rows until the repository load completes.
     */
    private val _subjects = MutableStateFlow<List<SupportRequest>>(emptyList())
    val subjects: StateFlow<List<SupportRequest>> = _subjects

    /**
     * Runs once the view model is built (FeedbackSubjectSelectorViewModel_MembersInjector).
     */
    @Inject
    fun init() {
        viewModelScope.launch {
            // One assignment replaces the whole list, so collectors get either the empty list or
            // the full result, never part of it.
            _subjects.value = supportRequestRepository.all()
        }
    }

    fun select(subject: SupportRequest) {
        // Closes the selector first: the answer or the e-mail app comes instead of it.
        router.exit()
        // The answer is read once into a local, so the null check and the alert use the same
        // value.
        when (val answer = subject.answer) {
            null -> emailToSupportHelper.startWriting(subject.title)
            else -> router.navigateTo(Screens.titledAlert(subject.title, answer))
        }
    }
}

/*
 * Builds an alert dialog whose body is a vertical list, rebuilt from the view model's subjects
 * flow each time it emits. Tapping a row passes that row's subject to the view model's select.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.lorrotra.core.support.request.SupportRequest
import net.lorrotra.lorrotra.R

/**
 * The list of support subjects; a tap hands the subject to the view model.
 */
@AndroidEntryPoint
class FeedbackSubjectSelectorDialogFragment : Hilt_FeedbackSubjectSelectorDialogFragment() {

    private val viewModel: FeedbackSubjectSelectorViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val subjects = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Collection runs in the fragment's lifecycle scope, so it stops when the fragment is
        // destroyed. The first value is whatever list the StateFlow holds at that moment, possibly
        // the empty one.
        lifecycleScope.launch {
            viewModel.subjects.collect { showSubjects(subjects, it) }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.support)
            .setView(subjects)
            .create()
    }

    private fun showSubjects(container: LinearLayout, subjects: List<SupportRequest>) {
        // Cleared first so each emission replaces the rows rather than appending to them.
        container.removeAllViews()
        val padding = resources.getDimensionPixelSize(R.dimen.screen_horizontal_margin)
        subjects.forEach { subject ->
            container.addView(TextView(requireContext()).apply {
                text = subject.title
                // Converts 48 dp to pixels; at density 2.0 this gives 96 px.
                minHeight = (48 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                // Each listener captures its own subject, so a tap selects exactly the row's item.
                setOnClickListener { viewModel.select(subject) }
            })
        }
    }
}

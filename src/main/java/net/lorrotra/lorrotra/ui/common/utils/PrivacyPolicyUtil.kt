/*
 * Fills a TextView with the terms-and-policy agreement text. The resource string's [terms] and
 * [policy] tag pairs are handed to buildTextWithLinks, each paired with a span that navigates the
 * router to the matching screen.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

@Singleton
class PrivacyPolicyUtil @Inject constructor(
    private val router: AppRouter,
    @ApplicationContext private val context: Context,
) {
    fun setAgreementTextTextTo(textView: TextView) {
        textView.text = formatTermsAndPolicyAgreement()
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Color 0 is transparent, so a pressed link shows no highlight.
        textView.highlightColor = 0
    }

    private fun formatTermsAndPolicyAgreement(): SpannableString {
        return buildTextWithLinks(context.getString(R.string.terms_and_policy_agreement)) {
            addExpression(
                "[terms]",
                "[/terms]",
                SpanImpl(Screens.termsOfUsage)
            )
            addExpression(
                "[policy]",
                "[/policy]",
                SpanImpl(Screens.privacyPolicy)
            )
        }
    }

    /**
     * The class is inner so it can use the singleton's router.
     */
    private inner class SpanImpl(private val screen: Screen) : ClickableSpan() {
        override fun onClick(view: View) {
            router.navigateTo(screen)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the default link styling but removes the underline.
            ds.isUnderlineText = false
        }
    }

}

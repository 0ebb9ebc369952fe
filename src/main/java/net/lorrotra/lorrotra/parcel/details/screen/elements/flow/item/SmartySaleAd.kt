/*
 * Flow item whose title is strings.smartySaleDescription styled with SmartyFlowItemText, shown
 * with a SmartySale ColoredIndicator and the logo_smarty_textonly image; date and subtitle keep
 * their null defaults.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import net.lorrotra.lorrotra.composecommons.theme.SmartyFlowItemText
import net.lorrotra.lorrotra.composecommons.theme.SmartySale
import net.lorrotra.lorrotra.parcel.details.R

data class SmartySaleAd(
    override val hasBottomLine: Boolean
) : FlowItemProps {

    @Composable
    override fun title(strings: FlowItemStrings): AnnotatedString =
        TitleStyler(SmartyFlowItemText).style(strings.smartySaleDescription)

    override val content: FlowItemIndicator = ColoredIndicator(SmartySale)

    override val imageId: Int = R.drawable.logo_smarty_textonly

}

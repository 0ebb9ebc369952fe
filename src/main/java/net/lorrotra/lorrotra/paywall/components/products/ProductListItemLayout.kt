/*
 * Renders one selectable paywall product as a rounded, clickable card with a check circle, price
 * text and an optional bargain badge. The caller owns the selection state and passes it in as
 * checked; tapping the card only calls onClick. The background, text and border colors are
 * animated toward targets picked from checked. When the product has a bargain, the card is pushed
 * down and the badge is drawn over its top end by the same Box.
 */
package net.lorrotra.lorrotra.paywall.components.products

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.elements.CircleCheckbox
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.lorrotra.composecommons.theme.primaryBorder
import net.lorrotra.lorrotra.kotlincommons.toInt
import net.lorrotra.lorrotra.paywall.R
import net.lorrotra.lorrotra.paywall.components.DataForPreview
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

import ua.com.selmelio.paywall.Paywall1Product

@Composable
fun ProductListItemLayout(
	texts: PaywallTexts,
	product: Paywall1Product,
	checked: Boolean,
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// Each target color is paired with an animation label and animated with animateColorAsState.
	// The results are destructured by position, so the list order must stay bg, text, border. The
	// border's alpha comes from checked.toInt(), so the border is only drawn while the item is
	// checked.
	val (bg, textColor, borderColor) = listOf(
		(if (checked)
			MaterialTheme.colors.primary.copy(alpha = .2F)
		else
			MaterialTheme.colors.surface) to "bg",
		(if (checked)
			MaterialTheme.colors.onSurface
		else
			MaterialTheme.colors.onBackground) to "text",
		MaterialTheme.colors.primaryBorder.copy(
			alpha = checked.toInt().toFloat()
		) to "border",
	).map { (color, label) -> animateColorAsState(targetValue = color, label = label) }
	
	// This modifier goes on the Row, not the Box, so the badge placed in the Box can sit in the
	// top gap and overlap the card's edge.
	val cardModifier =
		Modifier
			.fillMaxWidth()
			// leaves room above the card for the bargain label
			.padding(top = 11.dp * product.bargain.run { this != null }.toInt())
			.clip(MaterialTheme.shapes.large)
			.border(3.dp, borderColor.value, MaterialTheme.shapes.large)
			.background(bg.value)
			.clickable(onClick = onClick)
	
	// The caller's modifier sizes the whole Box, badge included.
	Box(modifier) {
		// When there is neither a trial description nor a subtitle, only the price line shows, so
		// it gets 24dp of vertical padding instead of 14dp.
		Row(
			modifier = cardModifier.padding(
				horizontal = 14.dp,
				vertical = if (product.subtitle.isEmpty() && !product.hasTrialDescription)
					24.dp
				else
					14.dp
			),
			
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			CircleCheckbox(checked, null)
			
			Spacer(Modifier.width(10.dp))
			
			Column(
				verticalArrangement = Arrangement.Top,
				
				horizontalAlignment = Alignment.Start
			) {
				if (product.hasTrialDescription) {
					Text(
						text = product.trialDescription,
						color = textColor.value,
						
						style = MaterialTheme.typography.body2,
					)
					Spacer(Modifier.height(2.dp))
				}
				// Builds the price line as "<then> <price> / <period>" with the trial description,
				// and "<price> / <period>" without it. The period part is styled as subtitle1.
				Text(
					text = buildAnnotatedString {
						withStyle(MaterialTheme.typography.body2.toSpanStyle()) {
							if (product.hasTrialDescription) {
								append(texts.then)
								append(' ')
							}
							append(product.price)
						}
						withStyle(MaterialTheme.typography.subtitle1.toSpanStyle()) {
							append(" / ${product.purchasingPeriodOrLifetime}")
						}
					},
					
					color = textColor.value,
				)
				
				// The spacer sits inside the check, so no gap is left when the subtitle is empty.
				if (product.subtitle.isNotEmpty()) {
					Spacer(Modifier.height(2.dp))
					Text(
						text = product.subtitle,
						color = textColor.value,
						
						style = MaterialTheme.typography.body2,
					)
				}
			}
		}
		
		// The value is copied to a local so the null check smart-casts it to String for Label.
		val bargain = product.bargain
		if (bargain != null)
			Label(bargain, Modifier
				.padding(end = 16.dp)
				.align(Alignment.TopEnd))
	}
}

/**
 * Draws the bargain badge: a lightning icon and the label text in onPrimary, on a primary
 * background with the small shape.
 */
@Composable
private fun Label(label: String, modifier: Modifier = Modifier) {
	Row(
		modifier = modifier
			.background(MaterialTheme.colors.primary, MaterialTheme.shapes.small)
			.padding(horizontal = 8.dp, vertical = 5.dp),
		
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		Icon(
			painterResource(R.drawable.ic_lightning),
			contentDescription = null,
			
			Modifier
				.size(16.dp),
			
			tint = MaterialTheme.colors.onPrimary
		)
		
		Text(
			text = label,
			color = MaterialTheme.colors.onPrimary,
			
			style = MaterialTheme.typography.overline,
		)
	}
}

/**
 * Previews a checked item in OnboardingTheme for each product supplied by ProductValues, using the
 * preview texts from DataForPreview.
 */
@DarkLightPreview
@Composable
private fun Preview(
	@PreviewParameter(ProductValues::class)
	product: Paywall1Product,
) {
	OnboardingTheme {
		val texts = DataForPreview.texts
		ProductListItemLayout(
			texts,
			
			product,
			true,
			{},
			
			Modifier.padding(12.dp)
		)
	}
}

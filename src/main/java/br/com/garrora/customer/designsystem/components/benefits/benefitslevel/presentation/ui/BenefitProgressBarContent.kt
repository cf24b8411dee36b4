/*
 * Wraps BenefitProgressBar, passing the modifier, text, progress, width and height through
 * positionally, unchanged.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
private fun BenefitProgressBarContent(
    modifier: Modifier,
    text: String,
    progress: Float,
    width: Dp,
    height: Dp,
) {
    BenefitProgressBar(modifier, text, progress, width, height)
}

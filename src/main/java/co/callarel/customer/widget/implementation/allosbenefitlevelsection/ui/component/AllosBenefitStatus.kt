/*
 * Draws the user's level card. The main component shows the level name and two measures, each
 * measure is a pair of texts over a progress bar filled from a percent string, and a fixed-height
 * placeholder stands in while loading. Percent strings are parsed by toProgress, so bad or
 * out-of-range text never reaches the bar as anything outside 0..1.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/** The user's level: its name, then the amount spent and the purchases made against the next level's. */
@Composable
internal fun AllosBenefitStatusComponent(benefitLevel: AllosBenefitLevelDomain) {
    // Colours come from the theme in use when this composes.
    val colors = LocalAllosColors.current
    // Modifier order matters: the outer padding insets the card, clip and background then paint
    // the rounded light surface, and the inner padding keeps the content off its edges. Moving
    // background before the first padding would paint the margin too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AllosDimensions.Spacing.spacingSm)
            .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
            .background(colors.ambientBaseLight)
            .padding(AllosDimensions.Spacing.spacingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
    ) {
        // The level name is shown bold, above both measures.
        Text(
            text = benefitLevel.name,
            style = AllosTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            color = colors.ambientGrayscale90,
        )
        // The same call is made with index 0 and then 1; each call returns a composable that is
        // invoked at once. Only the trailing argument differs between the two lines.
        AllosBenefitStatusSpentLambda1(Modifier.fillMaxWidth(), benefitLevel, 0)()
        AllosBenefitStatusSpentLambda1(Modifier.fillMaxWidth(), benefitLevel, 1)()
    }
}

/** The amount spent so far against the amount of the next level. */
@Composable
internal fun AllosBenefitStatusSpent(modifier: Modifier, benefitLevel: AllosBenefitLevelDomain) {
    // The spent amounts are shown as given. The percent is parsed, so "40.0" becomes 0.4, "150"
    // becomes 1, a negative number becomes 0 and unparsable text becomes 0.
    AllosBenefitStatusLambda2(
        modifier,
        benefitLevel.totalSpent,
        benefitLevel.totalSpentExpected,
        benefitLevel.totalSpentPercent.toProgress(),
    )()
}

/** The purchases made so far against the purchases of the next level. */
@Composable
internal fun AllosBenefitStatusPurchases(modifier: Modifier, benefitLevel: AllosBenefitLevelDomain) {
    // purchases goes through toInt() before it is printed, while purchasesExpected is printed as
    // it is. The percent is parsed and clamped in the same way as the spent measure.
    AllosBenefitStatusLambda2(
        modifier,
        benefitLevel.purchases.toInt().toString(),
        benefitLevel.purchasesExpected.toString(),
        benefitLevel.purchasesPercent.toProgress(),
    )()
}

/** One measure: where the user is, where the next level is, and the bar between them. */
@Composable
internal fun AllosBenefitStatus(modifier: Modifier, currentText: String, expectedText: String, progress: Float) {
    // Theme colours distinguish the current value from the expected one.
    val colors = LocalAllosColors.current
    // spacingXs separates the text row from the bar.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs)) {
        // SpaceBetween keeps the current value at the left edge and the expected value at the
        // right edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = currentText, style = AllosTheme.typography.bodySmall, color = colors.ambientGrayscale90)
            // The expected value uses the lighter grayscale70.
            Text(text = expectedText, style = AllosTheme.typography.bodySmall, color = colors.ambientGrayscale70)
        }
        // progress must lie in 0..1, which toProgress already guarantees for both callers. The bar
        // is 8dp high with rounded corners.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)),
        )
    }
}

/** Placeholder of the level card while it loads. */
@Composable
internal fun AllosBenefitStatusLoading() {
    // The height is a fixed 120dp, not the measured height of the real card. Padding comes before
    // height, so the placeholder fills 120dp inside the margin. The empty content lambda leaves
    // only the placeholder.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AllosDimensions.Spacing.spacingSm)
            .height(120.dp)
            .placeholder(
                visible = true,
                shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm),
                highlight = PlaceholderHighlight.fade(),
            ),
    ) {}
}

// Percent text ("40.0") to the bar's 0..1 progress.
private fun String.toProgress(): Float = ((toFloatOrNull() ?: 0f) / 100f).coerceIn(0f, 1f)

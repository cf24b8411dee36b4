/*
 * Draws the home's welcome header for a logged-in user and the placeholder shown while it loads.
 * AllosLoggedWelcomeComponent builds a full-width column on the light ambient background with a
 * bold greeting. Only when a benefit level is passed does it add a row with the level's name and
 * an icon button that calls onClickHelpButton. AllosLoggedWelcomeLoading stands in for that header
 * with two fading bars. Both use the same horizontal and vertical padding, so swapping one for the
 * other keeps the start edge in place.
 */
package co.callarel.customer.widget.implementation.alloswelcomesection.ui.components.logged

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/** The logged user's greeting with their first name and, once loaded, their benefit level with its help button. */
@Composable
fun AllosLoggedWelcomeComponent(
    benefitLevel: AllosBenefitLevelDomain? = null,
    userName: String,
    onClickHelpButton: () -> Unit = AllosLoggedWelcomeComponentLambda,
) {
    // Colors are read once from the composition local, so the background and every text share the
    // current palette.
    val colors = LocalAllosColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.ambientBaseLight)
            .padding(horizontal = AllosDimensions.Spacing.spacingSm, vertical = AllosDimensions.Spacing.spacingXs),
    ) {
        // An empty userName shows the title alone; otherwise a comma and a space join title and
        // name, so a title T and a name N give "T, N".
        Text(
            text = if (userName.isEmpty()) stringResource(R.string.onboarding_welcome_title)
            else "${stringResource(R.string.onboarding_welcome_title)}, $userName",
            style = AllosTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            color = colors.ambientGrayscale90,
        )
        // With no level yet (null is the default), only the greeting is drawn and the help button
        // cannot be reached.
        if (benefitLevel != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = benefitLevel.name,
                    style = AllosTheme.typography.bodySmall,
                    color = colors.ambientGrayscale70,
                )
                // The button only forwards the tap; what it opens is up to the caller's
                // onClickHelpButton.
                IconButton(onClick = onClickHelpButton) {
                    AllosLoggedWelcomeLevelBenefitsInfoIcon()
                }
            }
        }
    }
}

/** Placeholder of the greeting while the level loads. */
@Composable
fun AllosLoggedWelcomeLoading() {
    Column(
        modifier = Modifier.padding(horizontal = AllosDimensions.Spacing.spacingSm, vertical = AllosDimensions.Spacing.spacingXs),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingXs),
    ) {
        // Two bars, 20dp high and 180dp then 120dp wide, stand in for the greeting line and the
        // shorter level line, spaced by spacingXs.
        listOf(180.dp, 120.dp).forEach { width ->
            Box(
                modifier = Modifier
                    .width(width)
                    .height(20.dp)
                    .placeholder(
                        visible = true,
                        shape = RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs),
                        highlight = PlaceholderHighlight.fade(),
                    ),
            )
        }
    }
}

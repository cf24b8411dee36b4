/*
 * Lays out a full-width row with up to two tappable links. The horizontal arrangement depends on
 * which flags are set: a lone back link sits at the start, a lone skip link at the end, and both
 * together go to opposite edges. Tapping back calls onBackClick and tapping skip calls
 * onDoneClick. The function must be called inside a RowScope, such as an app bar's content slot.
 */
package br.com.garrora.customer.features.parking.onboarding.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.components.texts.LinkMediumBold

// Content of the parking onboarding top app bar: an optional back link and an optional skip link.
@Composable
internal fun RowScope.ParkingOnboardingTopBarContent(
    shouldDisplayBackButton: Boolean,
    shouldDisplaySkipButton: Boolean,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit,
) {
    // For example, back=true and skip=false gives Start, while back=false and skip=true gives End;
    // with both false, End is chosen but the row has no children.
    val arrangement =
        when {
            shouldDisplayBackButton && shouldDisplaySkipButton -> {
                Arrangement.SpaceBetween
            }
            shouldDisplayBackButton -> {
                Arrangement.Start
            }
            else -> {
                Arrangement.End
            }
        }

    // fillMaxWidth gives SpaceBetween and End spare width to distribute; a wrap-content row would
    // leave no room for them to move anything.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (shouldDisplayBackButton) {
            // The inner row makes the icon, spacer and label one click target, so tapping the
            // arrow or the text both trigger onBackClick.
            Row(
                modifier = Modifier.clickable(onClick = onBackClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription makes accessibility services skip the icon, leaving
                // the adjacent label as the spoken text.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    modifier = Modifier.size(AllosDimensions.Spacing.spacingMd),
                )
                Spacer(Modifier.width(AllosDimensions.Spacing.spacing2xs))
                LinkMediumBold(
                    text = stringResource(R.string.parking_onboarding_back_button_label),
                )
            }
        }
        if (shouldDisplaySkipButton) {
            // The clickable modifier is on the text itself, so the skip tap target is only the
            // label's bounds.
            LinkMediumBold(
                text = stringResource(id = R.string.parking_onboarding_skip_button),
                modifier = Modifier.clickable(onClick = onDoneClick),
            )
        }
    }
}

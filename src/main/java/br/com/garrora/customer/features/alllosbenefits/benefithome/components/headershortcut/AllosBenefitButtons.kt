/*
 * Draws a full-width shortcut bar on the grayscale background with four items, each having an
 * icon, a localized label and a tap handler. The caller owns all behavior: each callback goes
 * unchanged to its own item, and isMaxRank only chooses the third item's label. Items appear left
 * to right in the order of the calls below.
 */
package br.com.garrora.customer.features.alllosbenefits.benefithome.components.headershortcut

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
fun AllosBenefitButtons(
    isMaxRank: Boolean,
    onClickActiveBenefits: () -> Unit,
    onClickRedeemedBenefits: () -> Unit,
    onClickFutureBenefits: () -> Unit,
    onClickHowToWorks: () -> Unit
){
    // spacedBy puts the small spacing between neighbouring items only, not before the first item
    // or after the last one, so the outer inset comes only from the row's own horizontal padding.
    Row(
        modifier =  Modifier
            .fillMaxWidth()
            .background(LocalAllosColors.current.ambientGrayscale10)
            .padding(
                horizontal = AllosDimensions.Spacing.spacingSm,
                vertical = AllosDimensions.Spacing.spacingLg
            ),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
        verticalAlignment = Alignment.Top
    ) {
        AllosShortcutItem(
            icon = R.drawable.ic_coupon,
            label = stringResource(R.string.benefits_activated),
            onClick = onClickActiveBenefits
        )
        AllosShortcutItem(
            icon = R.drawable.ic_check,
            label = stringResource(R.string.benefits_redeemed),
            onClick = onClickRedeemedBenefits
        )
        // If isMaxRank is true, the third item reads the keep-category text instead of the
        // next-category text, while its icon and its onClickFutureBenefits callback stay the same.
        AllosShortcutItem(
            icon = R.drawable.ic_lock_benefit,
            label = if (isMaxRank) {
                stringResource(R.string.allos_keep_category_label)
            } else {
                stringResource(R.string.next_category_label)
            },
            onClick = onClickFutureBenefits
        )
        AllosShortcutItem(
            icon = R.drawable.ic_help,
            label = stringResource(R.string.how_it_works),
            onClick = onClickHowToWorks
        )
    }
}

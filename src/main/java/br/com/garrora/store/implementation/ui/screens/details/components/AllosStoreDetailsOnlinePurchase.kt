/*
 * Draws one vertically centred row for the store details screen: a tinted shopping icon, a small
 * gap, a bold link-styled label and a trailing arrow icon.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.LinkSmallBold
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Exposed as a composable lambda value, so callers invoke it like any slot content.
 */
@Suppress("ktlint:standard:property-naming")
internal val onlinePurchaseSection: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(AllosDimensions.Padding.paddingSm),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks both icons as decorative, so accessibility services read
        // only the label.
        Icon(
            painter = painterResource(R.drawable.ic_shopping_outline),
            contentDescription = null,
            modifier = Modifier.size(AllosDimensions.Spacing.spacingLg),
            tint = LocalAllosColors.current.functionPrimaryAction,
        )

        Spacer(Modifier.width(AllosDimensions.Spacing.spacingSm))

        // weight(1f) gives the label all width left after the fixed-size icons and spacer, pushing
        // the arrow to the row's end.
        LinkSmallBold(
            text =
                stringResource(
                    R.string.allos_store_details_online_purchase_section_label,
                ),
            modifier = Modifier.weight(1f),
        )

        // No tint is passed here, so this arrow uses the default Material icon tint rather than
        // the primary action colour.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(AllosDimensions.Spacing.spacingLg),
        )
    }
}

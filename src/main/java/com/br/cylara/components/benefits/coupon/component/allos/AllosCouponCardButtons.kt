/*
 * Renders two tappable-looking rows for a coupon card, each a label at the start and a right-arrow
 * icon at the end, styled with shared padding and the neutral text color. Both are RowScope
 * extensions, so callers can only invoke them inside a Row's content lambda.
 */
package com.br.cylara.components.benefits.coupon.component.allos

import co.callarel.apolo.core.components.texts.BodyMedium
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import br.com.garrora.customer.moocaplaza.R

@Composable
fun RowScope.BenefitRulesContent() {
    // SpaceBetween on a full-width row pushes the label to the start edge and the arrow to the end
    // edge, whatever the label's length.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Padding.padding2xs, vertical = Padding.paddingSm),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The color comes from the LocalAllosColors composition local, so it follows whichever
        // palette is provided higher in the tree.
        BodyMedium(
            text = stringResource(id = R.string.benefit_rules_action),
            color = LocalAllosColors.current.ambientNeutral80
        )
        // A null contentDescription makes accessibility services skip the arrow and announce only
        // the label.
        Icon(
            painter = painterResource(id = R.drawable.allos_ic_arrow_right),
            contentDescription = null,
        )
    }
}

/**
 * Uses the same layout as BenefitRulesContent and differs only in the label's string resource.
 */
@Composable
fun RowScope.StoreLocationContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Padding.padding2xs, vertical = Padding.paddingSm),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyMedium(
            text = stringResource(id = R.string.store_location),
            color = LocalAllosColors.current.ambientNeutral80
        )
        Icon(painter = painterResource(id = R.drawable.allos_ic_arrow_right), contentDescription = null)
    }
}

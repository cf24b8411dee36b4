/*
 * Draws a small bold "coming soon" caption, 12sp at weight 700, used to lead the future benefit
 * cards.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.moocaplaza.R

/** The "coming soon" label that leads the row of future benefit cards. */
@Composable
internal fun FutureBenefitsCollectionLabel() {
    // Only end and top padding, 8dp each, so the caption sits flush at the start and keeps a gap
    // before the first card.
    Body2Text(
        text = stringResource(R.string.coming_soon),
        modifier = Modifier.padding(end = 8.dp, top = 8.dp),
        fontSize = 12.sp,
        fontWeight = FontWeight.W700,
    )
}

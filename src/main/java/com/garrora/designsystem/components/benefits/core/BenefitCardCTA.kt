package com.garrora.designsystem.components.benefits.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import co.callarel.apolo.core.theme.Dimensions

/**
 * The card's call to action: the config's icon and label on its background, bordered in its tint
 * when the config displays borders. A disabled card shows it in the disabled tint and it takes no
 * click.
 */
@Composable
internal fun BenefitCardCTA(
    modifier: Modifier,
    isDisabled: Boolean,
    ctaConfig: BenefitCardCTAConfig,
    onClick: () -> Unit,
) {
    val tint = if (isDisabled) ctaConfig.getDisabledTint() else ctaConfig.getTint()
    val shape = RoundedCornerShape(Dimensions.dimen_16dp)
    val border = if (ctaConfig.displayBorders) Modifier.border(Dimensions.dimen_1dp, tint, shape) else Modifier
    Row(
        modifier = modifier
            .padding(Dimensions.dimen_8dp)
            .clip(shape)
            .background(ctaConfig.background(), shape)
            .then(border)
            .clickable(enabled = !isDisabled, onClick = onClick)
            .padding(horizontal = Dimensions.dimen_12dp, vertical = Dimensions.dimen_4dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BenefitCardIconLabel(ctaConfig.icon, ctaConfig.label, tint)
    }
}

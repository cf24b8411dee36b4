package com.garrora.designsystem.components.benefits.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaSubtitle2

/**
 * The card's type tag: the config's icon and label in its tint, or its disabled tint on a disabled
 * card. No config, no tag.
 */
@Composable
internal fun BenefitCardTag(
    modifier: Modifier,
    isDisabled: Boolean,
    cardTypeConfig: BenefitCardTagConfig?,
) {
    if (cardTypeConfig == null) return
    val tint = if (isDisabled) cardTypeConfig.getDisabledTint() else cardTypeConfig.getTint()
    Row(modifier = modifier.padding(Dimensions.dimen_8dp), verticalAlignment = Alignment.CenterVertically) {
        BenefitCardIconLabel(cardTypeConfig.icon, cardTypeConfig.label, tint)
    }
}

/** A tag's or CTA's icon and label, both in [tint]. */
@Composable
internal fun BenefitCardIconLabel(icon: Int, label: Int, tint: Color) {
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        tint = tint,
        modifier = Modifier.size(Dimensions.dimen_16dp)
    )
    GarroRaSubtitle2(
        text = stringResource(label),
        color = tint,
        fontSize = Dimensions.dimen_12sp,
        modifier = Modifier.padding(start = Dimensions.dimen_4dp)
    )
}

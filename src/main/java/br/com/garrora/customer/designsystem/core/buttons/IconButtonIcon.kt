/*
 * Draws a drawable resource as an icon of the given square size, tinted with a color resource and
 * with no content description.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * Unlike BadgedIconButtonLayout, this needs no ConstraintLayout scope and draws no badge.
 */
@Composable
internal fun IconButtonIcon(
    iconSize: Dp,
    @DrawableRes image: Int,
    @ColorRes tintColor: Int,
) = Icon(
    painter = painterResource(id = image),
    contentDescription = null,
    modifier = Modifier.size(iconSize),
    tint = colorResource(id = tintColor),
)

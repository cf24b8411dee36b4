/*
 * Builds the content lambda for an AnimatedVisibility block. The lambda draws the given drawable
 * at the benefit-home icon size, tinted with the primary colour.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.horizontalcoupons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import br.com.garrora.customer.moocaplaza.R

/**
 * icon must be a drawable resource id. The tint recolours the whole drawable, and the null
 * contentDescription marks the image as decorative for accessibility.
 */
internal fun CouponIconContent(icon: Int): @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.benefit_home_button_icon_size)),
        colorFilter = ColorFilter.tint(colorResource(id = R.color.colorPrimary))
    )
}

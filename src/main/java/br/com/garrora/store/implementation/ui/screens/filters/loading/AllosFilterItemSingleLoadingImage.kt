/*
 * Draws one fixed-size loading icon: a painter resource inside a square of the theme's dimen_40dp,
 * inset by dimen_8dp of padding and tinted white.
 */
package br.com.garrora.store.implementation.ui.screens.filters.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import co.callarel.apolo.core.theme.Dimensions

internal class AllosFilterItemSingleLoadingImage(val size: Int) : @Composable () -> Unit {
    /**
     * The size field is the resource id handed to painterResource, not a dimension. Padding is
     * applied after size, so the drawable gets the square less the padding on each side. A null
     * contentDescription makes accessibility services skip the image.
     */
    @Composable override fun invoke() = Image(painter = painterResource(size), contentDescription = null, modifier = Modifier.size(Dimensions.dimen_40dp).padding(Dimensions.dimen_8dp), colorFilter = ColorFilter.tint(Color.White))
}

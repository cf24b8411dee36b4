/*
 * Pairs a font weight with four color lambdas for a services filter item, in two fixed variants.
 * Selected uses weight 700, a colorPrimary background and border, and a white icon and label.
 * Unselected uses weight 400, a white background, a stepDarkGray icon and label, and a
 * stepGrayMedium border. Each lambda is a shared RestaurantsServicesFilterItemColor instance and
 * yields its color only when invoked with a Composer.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.functions.Function2

abstract class RestaurantsServicesFilterStyle(
    val fontWeight: FontWeight,
    val background: Function2<Composer, Int, Any>,
    val iconTint: Function2<Composer, Int, Any>,
    val labelColor: Function2<Composer, Int, Any>,
    val borderColor: Function2<Composer, Int, Any>,
) {
    object FilterItemSelected : RestaurantsServicesFilterStyle(
        fontWeight = FontWeight.W700,
        background = RestaurantsServicesFilterItemColor.SELECTED_BACKGROUND,
        iconTint = RestaurantsServicesFilterItemColor.SELECTED_ICON_TINT,
        labelColor = RestaurantsServicesFilterItemColor.SELECTED_LABEL_COLOR,
        borderColor = RestaurantsServicesFilterItemColor.SELECTED_BORDER_COLOR,
    )

    object FilterItemUnselected : RestaurantsServicesFilterStyle(
        fontWeight = FontWeight.W400,
        background = RestaurantsServicesFilterItemColor.UNSELECTED_BACKGROUND,
        iconTint = RestaurantsServicesFilterItemColor.UNSELECTED_ICON_TINT,
        labelColor = RestaurantsServicesFilterItemColor.UNSELECTED_LABEL_COLOR,
        borderColor = RestaurantsServicesFilterItemColor.UNSELECTED_BORDER_COLOR,
    )
}

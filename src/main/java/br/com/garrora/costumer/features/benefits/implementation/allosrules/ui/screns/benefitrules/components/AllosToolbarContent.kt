package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The rules' back arrow and title on the given background; the arrow takes the title's color, so iconColor
 * goes unused.
 */
@Composable
internal fun AllosToolbarContent(
    title: String,
    titleColor: Color,
    iconColor: Color?,
    backgroundColor: Color,
    onBackPressed: () -> Unit,
) {
    AllosToolbarContentLambda1(backgroundColor, onBackPressed, titleColor, title).invoke()
}

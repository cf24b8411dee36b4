/*
 * Wraps AllosToolbar with a fixed back-arrow icon as its main icon. Callers supply only the title,
 * the colors and the back action, which runs when that arrow is pressed.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.toolbar.AllosToolbar

/**
 * The rules screens' toolbar: the title and a back arrow; null colors keep the toolbar's own.
 */
@Composable
fun ToolbarContent(
    title: String,
    mainIconColor: Color?,
    titleColor: Color,
    firstIconColor: Color?,
    backgroundColor: Color?,
    onBackPressed: () -> Unit
) {
    AllosToolbar(
        title = title,
        titleColor = titleColor,
        mainIconResource = R.drawable.ic_allos_arrow_back,
        mainIconColor = mainIconColor,
        firstIconColor = firstIconColor,
        backgroundColor = backgroundColor,
        mainIconOnPressClick = onBackPressed,
    )
}

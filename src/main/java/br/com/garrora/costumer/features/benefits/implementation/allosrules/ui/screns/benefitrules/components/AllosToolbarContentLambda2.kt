/*
 * Forwards its five constructor values unchanged to AllosToolbarContent, so invoking it composes
 * that toolbar. A null iconColor is passed through as given.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class AllosToolbarContentLambda2(
    private val title: String,
    private val titleColor: Color,
    private val iconColor: Color?,
    private val backgroundColor: Color,
    private val onBackPressed: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    // Arguments are passed by name, so their order here does not need to match the parameter
    // order.
    AllosToolbarContent(
        title = title,
        titleColor = titleColor,
        iconColor = iconColor,
        backgroundColor = backgroundColor,
        onBackPressed = onBackPressed,
    )
  }
}

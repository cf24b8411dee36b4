/*
 * Wraps a toolbar's settings in a composable function object, so a fixed toolbar can be passed as
 * a @Composable () -> Unit slot and drawn later.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ToolbarContentLambda(
    private val title: String,
    private val mainIconColor: Color?,
    private val titleColor: Color,
    private val firstIconColor: Color?,
    private val backgroundColor: Color?,
    private val onBackPressed: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match ToolbarContent's parameters.
        ToolbarContent(
            title,
            mainIconColor,
            titleColor,
            firstIconColor,
            backgroundColor,
            onBackPressed
        )
    }
}

/*
 * Renders an amount spent as an animated currency value. The amount and modifier are bound at
 * construction, and invoke runs as a composable.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.util.Locale

import co.callarel.customer.widget.implementation.allosanimatedtext.AllosAnimatedCurrency

class AllosConsumptionTargetCardLambda(
    private val modifier: Modifier,
    private val amountSpent: Double,
) {
    @Composable
    operator fun invoke() {
        // The locale is fixed to Portuguese (Brazil) rather than taken from the device, so
        // formatting does not change with device settings.
        AllosAnimatedCurrency(
            value = amountSpent,
            modifier = modifier,
            locale = Locale(
                "pt",
                "BR",
            ),
        )
    }
}

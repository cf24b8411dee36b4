/*
 * Composable lambda that captures the target count, per-step delay and skeleton modifier. It
 * renders AnimatedPurchases with them in positional order.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PurchasesAnimationContent(private val targetValue: Int, private val delayOfDigits: Long, private val skeletonModifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AnimatedPurchases(targetValue, delayOfDigits, skeletonModifier)
    }
}

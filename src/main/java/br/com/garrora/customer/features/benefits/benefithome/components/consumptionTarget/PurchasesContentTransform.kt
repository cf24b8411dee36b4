/*
 * Chooses the animation used when a displayed Int count changes. A larger new count slides in by
 * PurchasesOffset1 while the old one slides out by PurchasesOffset2; any other change uses Offset3
 * and Offset4. Both halves also fade, and the size change is not clipped.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

internal object PurchasesContentTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // Only a strictly larger target takes the first branch, as in 2 to 5. Both 3 to 3 and 5 to
        // 2 take the second branch.
        return with(scope) { if (scope.targetState > scope.initialState) {
            (slideInVertically(initialOffsetY = PurchasesOffset1) + fadeIn()).togetherWith(
                slideOutVertically(targetOffsetY = PurchasesOffset2) + fadeOut())
        } else {
            (slideInVertically(initialOffsetY = PurchasesOffset3) + fadeIn()).togetherWith(
                slideOutVertically(targetOffsetY = PurchasesOffset4) + fadeOut()
            )
        }.using(
            SizeTransform(clip = false)
        ) }

    }
}

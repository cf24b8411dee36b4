/*
 * Chooses the animation used when a displayed Double amount changes. A larger new value slides in
 * by AmountSpentOffset1 while the old one slides out by AmountSpentOffset2; any other change uses
 * Offset3 and Offset4. Both halves also fade, and the size change is not clipped.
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

internal object AmountSpentContentTransform : (AnimatedContentTransitionScope<Double>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Double>): ContentTransform {
        // A strictly greater target takes the first branch, so 10.0 to 12.5 does. Both 12.5 to
        // 12.5 and 12.5 to 8.0 take the second branch.
        return with(scope) { if (scope.targetState > scope.initialState) {
            (slideInVertically(initialOffsetY = AmountSpentOffset1) + fadeIn()).togetherWith(
                slideOutVertically(targetOffsetY = AmountSpentOffset2) + fadeOut())
        } else {
            (slideInVertically(initialOffsetY = AmountSpentOffset3) + fadeIn()).togetherWith(
                slideOutVertically(targetOffsetY = AmountSpentOffset4) + fadeOut())
        }.using(
            SizeTransform(clip = false)
        ) }

    }
}

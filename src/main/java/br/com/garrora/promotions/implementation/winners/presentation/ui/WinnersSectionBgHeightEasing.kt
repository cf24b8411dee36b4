/*
 * Compose easing for the section background height that delegates to an OvershootInterpolator, so
 * it overshoots past 1 and then settles at 1.
 */
package br.com.garrora.promotions.implementation.winners.presentation.ui

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.Easing

object WinnersSectionBgHeightEasing : Easing {
    override fun transform(fraction: Float): Float =
        OvershootInterpolator().getInterpolation(fraction)
}

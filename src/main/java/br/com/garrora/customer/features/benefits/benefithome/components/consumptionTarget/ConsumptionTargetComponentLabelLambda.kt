/*
 * A composable label called with an animated-content scope and an integer, which draws the integer
 * as body text.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import br.com.garrora.customer.moocaplaza.R

import br.com.garrora.components.Body2Text

object ConsumptionTargetComponentLabelLambda {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        value: Int,
    ) {
        // Plain toString applies no grouping or locale formatting, so 1500 shows as "1500", in the
        // primary-light colour at 14sp.
        Body2Text(
            text = value.toString(),
            color = R.color.colorPrimaryLight,
            fontSize = 14.sp,
        )
    }
}

/*
 * Renders one empty Box inside a ConstraintLayout, placed by ShareBenefitHashTagKtLambda111.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun ShareBenefitHashTagKtLambda11() {
    ConstraintLayout(modifier = Modifier) {
        val hashTag = createRef()
        // The Box is empty, so its 24dp size comes only from the constraint object.
        Box(modifier = Modifier.constrainAs(hashTag, ShareBenefitHashTagKtLambda111))
    }
}

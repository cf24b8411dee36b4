/*
 * Publishes the given ConstraintLayout Measurer as the design info provider in a node's semantics,
 * and an instance fits wherever a semantics lambda is expected.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ShareBenefitCardDesignInfo(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}

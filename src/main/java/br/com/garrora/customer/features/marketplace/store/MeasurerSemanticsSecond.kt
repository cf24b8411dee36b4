/*
 * Behaves like MeasurerSemanticsFirst: when applied as a semantics block, it sets the given
 * measurer as the node's design info provider.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class MeasurerSemanticsSecond(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}

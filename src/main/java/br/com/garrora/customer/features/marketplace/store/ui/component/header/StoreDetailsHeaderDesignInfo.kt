package br.com.garrora.customer.features.marketplace.store.ui.component.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Publishes the measurer's design info on the layout's semantics for tooling.
 */
private class StoreDetailsHeaderDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Being a function type lets an instance be passed directly wherever a semantics block is
     * expected.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}

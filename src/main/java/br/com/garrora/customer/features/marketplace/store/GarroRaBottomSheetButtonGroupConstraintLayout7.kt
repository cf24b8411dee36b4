/*
 * Registers the held Measurer as the design-info provider on the given semantics receiver. It is a
 * single-step hook that keeps no other state.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ToolingUtilsKt

class GarroRaBottomSheetButtonGroupConstraintLayout7(
    private val `$measurer`: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        ToolingUtilsKt.setDesignInfoProvider(p1, this.`$measurer`)
    }
}

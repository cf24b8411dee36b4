/*
 * Semantics block that sets the constraint layout measurer as the node's designInfoProvider,
 * exposing its layout information through semantics.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ToolbarSearchSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}

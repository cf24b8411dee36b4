package co.callarel.apolo.core.components.badges

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that exposes the design info of the layout measured by [measurer]
 * to tooling.
 *
 * Pass it to [Modifier.semantics] to stitch the layout info into the layout.
 */
class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Tooling reads design info through this semantics key, so the measurer itself is handed
        // over as the provider.
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}

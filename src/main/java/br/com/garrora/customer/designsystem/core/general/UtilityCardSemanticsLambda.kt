package br.com.garrora.customer.designsystem.core.general

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

// Every merged variant (classId) does the same: expose the measurer to the layout tooling.
class UtilityCardSemanticsLambda(private val measurer: Measurer, private val classId: Int) : Lambda<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(sem: SemanticsPropertyReceiver) {
        // Hands the shared measurer to the layout tooling so it can read this card's resolved
        // constraints.
        sem.designInfoProvider = measurer
    }
}

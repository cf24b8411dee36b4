/*
 * Semantics callback that registers the captured Measurer as the design-info provider on the
 * semantics receiver it is invoked with.
 */
package melvalix.presentation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 passed to Lambda matches invoke's single receiver parameter.
 */
internal class SeeMoreProductsConstraintLayoutLambda(private val measurer: Measurer) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}

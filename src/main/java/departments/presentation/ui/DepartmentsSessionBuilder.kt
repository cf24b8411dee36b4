/*
 * Builds UI content whose kind depends on the id. Id 0 creates a StateView. Its button click runs
 * DepartmentsSessionAction with id 0, which reloads departments. Any other id adds one lazy-list
 * row per promotion FAQ question to the supplied content.
 */
package departments.presentation.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.`RootMeasurePolicy$measure$4`
import br.com.garrora.customer.features.benefits.tutorialbenefit.`AllosBenefitTutorialComponentKt$AllosBenefitTutorialComponent$2$1$1$2`
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel

class DepartmentsSessionBuilder(
    private val classId: Int,
    private val viewModelDelegate: Lazy<Any>,
) : (Any?) -> Any {
    /**
     * The id decides the type of ctx: a Context for id 0 and a LazyListIntervalContent otherwise.
     * A mismatched argument throws ClassCastException.
     */
    override fun invoke(ctx: Any?): Any = when (classId) {
        0 -> StateView(ctx as Context).apply {
            setOnButtonClick(DepartmentsSessionAction(0, viewModelDelegate))
        }

        else -> {
            val promotionFaqList = (viewModelDelegate.value as PromotionFaqViewModel).successGetFaqList.value
            // If either the FAQ list or its questions is null, no rows are added. An empty
            // question list adds zero rows. The null key leaves rows keyed by position.
            promotionFaqList?.questions?.let { questions ->
                (ctx as LazyListIntervalContent).items(
                    questions.size,
                    null,
                    `RootMeasurePolicy$measure$4`(questions, 9),
                    ComposableLambdaImpl(
                        -1091073711,
                        true,
                        `AllosBenefitTutorialComponentKt$AllosBenefitTutorialComponent$2$1$1$2`(questions, 1),
                    ),
                )
            }
            // Unit gives this branch a value, because invoke must return Any.
            Unit
        }
    }
}

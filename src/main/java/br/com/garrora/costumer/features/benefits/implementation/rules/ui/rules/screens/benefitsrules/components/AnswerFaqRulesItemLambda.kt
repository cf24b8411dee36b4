package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.Composer
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.QuestionDomain
import kotlin.jvm.internal.Lambda

/**
 * Recomposes a FAQ answer item; [classId] 0 draws the standard item, any other value the alternate themed one.
 */
class AnswerFaqRulesItemLambda(
    private val question: QuestionDomain,
    private val changed: Int,
    private val classId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> {
                // `changed or 1` sets bit 0 of the changed flags, so the item recomposes instead
                // of being skipped.
                AnswerFaqRulesItem(this.question, composer, this.changed or 1)
            }
            else -> {
                // The alternate item receives the same captured question and flags.
                AllosAnswerFaqRulesItem(this.question, composer, this.changed or 1)
            }
        }
    }
}

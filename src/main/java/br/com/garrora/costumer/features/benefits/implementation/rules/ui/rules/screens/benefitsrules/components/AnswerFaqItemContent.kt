/*
 * Function of (Composer, Int) that re-calls one of two FAQ answer composables on G with the stored
 * expansion flag and question. The incoming flags are ignored and the stored changed value is used
 * instead.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.Composer

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.QuestionDomain

import com.useinsider.insider.G

// kind 0 restarts AnswerFaqItem, any other value AllosAnswerFaqItem.
class AnswerFaqItemContent(
    private val isExpanded: Boolean,
    private val questionDomain: QuestionDomain,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // OR-ing 1 sets the lowest bit, which Compose reads as a forced recomposition; changed
            // 4 becomes 5.
            0 -> G.AnswerFaqItem(isExpanded, questionDomain, composer, changed or 1)
            else -> G.AllosAnswerFaqItem(isExpanded, questionDomain, composer, changed or 1)
        }
    }
}

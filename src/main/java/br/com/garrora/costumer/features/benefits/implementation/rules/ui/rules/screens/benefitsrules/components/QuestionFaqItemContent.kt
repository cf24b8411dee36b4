/*
 * Re-calls a FAQ question composable on G: QuestionFaqItem for kind 0, AllosQuestionFaqItem
 * otherwise. It passes the stored question, expansion flag and header-click callback, and ignores
 * the incoming flags.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.Composer

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.QuestionDomain

import com.useinsider.insider.G

// kind 0 restarts QuestionFaqItem, any other value AllosQuestionFaqItem.
class QuestionFaqItemContent(
    private val questionDomain: QuestionDomain,
    private val isExpanded: Boolean,
    private val onHeaderClicked: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // The lowest bit of changed is set before the call, forcing recomposition; changed 6
            // becomes 7.
            0 -> G.QuestionFaqItem(questionDomain, isExpanded, onHeaderClicked, composer, changed or 1)
            else -> G.AllosQuestionFaqItem(questionDomain, isExpanded, onHeaderClicked, composer, changed or 1)
        }
    }
}

/*
 * Matches the AnimatedVisibility content shape and ignores both the scope and the incoming flags.
 * It draws the question's answer through AnswerFaqRulesItem on ClientCall.Listener or
 * AllosAnswerFaqRulesItem on ChannelLogger.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.QuestionDomain

import io.grpc.ChannelLogger
import io.grpc.ClientCall

// kind 0 shows the rules answer item, any other value the Allos answer item.
class AnswerFaqItemVisibility(
    private val questionDomain: QuestionDomain,
    private val kind: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            // Both branches pass the fixed flag value 8 whatever changed holds, so the callee gets
            // identical flags on every call.
            0 -> ClientCall.Listener.AnswerFaqRulesItem(questionDomain, composer, 8)
            else -> ChannelLogger.AllosAnswerFaqRulesItem(questionDomain, composer, 8)
        }
    }
}

/*
 * Holds a skeleton modifier, a rules-opening callback and a raffle flag, and renders
 * BenefitRuleComponent with them whenever Content runs inside composition.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BenefitRuleComponentLambda(
    private val skeletonModifier: Modifier,
    private val openBenefitRules: () -> Unit,
    private val isRaffle: Boolean
) {
    @Composable
    fun Content() = BenefitRuleComponent(
            skeletonModifier,
            openBenefitRules,
            isRaffle
        )
}

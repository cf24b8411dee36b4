/*
 * Publishes loaded benefit rules to the view model's observable state as a success that carries
 * only the rules carousel.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import br.com.garrora.customer.model.benefit.rules.BenefitRules

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

fun BenefitRulesComponentViewModel.applyBenefitRules(benefitRules: BenefitRules?) {
    // A null benefitRules still sets SUCCESS, but with a null carousel.
    _currentState.value = ViewStates(
        Status.SUCCESS,
        benefitRules?.rulesCarousel,
        null,
    )
}

/*
 * Holds the benefit-rules component's repository, use case and two Compose state holders.
 * Extension functions in this package fetch rules through the repository and write the result into
 * the mutable state. The UI reads that result through the read-only State views.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import br.com.garrora.customer.features.benefits.rules.BenefitRulesRepository
import br.com.garrora.customer.model.benefit.rules.BenefitRulesCarousel
import br.com.garrora.customer.repository.BenefitsUseCase

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class BenefitRulesComponentViewModel(
    val benefitRulesRepository: BenefitRulesRepository,
    val benefitsUseCase: BenefitsUseCase,
) : ViewModel() {

    /**
     * Starts as INITIAL with no data, and applyBenefitRules replaces the whole value.
     */
    val _currentState =
        mutableStateOf(ViewStates(Status.INITIAL, null, null))

    val currentState: State<ViewStates> = _currentState

    /**
     * Begins at the Initial scroll-tagging instance.
     */
    val _readyToLogEvent =
        mutableStateOf<BenefitRulesTaggingScrollState>(value = BenefitRulesTaggingScrollState.Initial.INSTANCE)

    val readyToLogEvent: State<BenefitRulesTaggingScrollState> = _readyToLogEvent
}

/*
 * Sets the view model's state to LOADING with its other two fields null. It then calls
 * launchResource in viewModelScope, passing the results of loadFirst(), loadSecond() and
 * combineFlows(), which are evaluated in that order.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.benefitrules

import androidx.lifecycle.viewModelScope

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import com.useinsider.insider.launchResource

fun BenefitRulesComponentViewModel.loadBenefitRules() {
    _currentState.value = ViewStates(Status.LOADING, null, null)
    viewModelScope.launchResource(
        execute = loadFirst(),
        onSuccess = loadSecond(),
        onError = combineFlows()
    )
}

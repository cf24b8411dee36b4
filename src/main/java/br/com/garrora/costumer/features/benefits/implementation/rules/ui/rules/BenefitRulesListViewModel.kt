/*
 * Keeps the benefit rules screen state: the user's level id, set once at construction, and the
 * load status of the rules. loadRules runs through launchResource on viewModelScope. It sets the
 * status to LOADING, calls the use case, and stores either the result as SUCCESS or the error
 * given to onError as ERROR.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules

import androidx.lifecycle.viewModelScope

import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.uistate.BenefitRulesStateUI
import br.com.garrora.costumer.features.benefits.implementation.rules.usecase.LoadBenefitRulesUseCase
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal class BenefitRulesListViewModel(
    private val loadBenefitRulesUseCase: LoadBenefitRulesUseCase,
    buc: BenefitsUseCase,
    val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
) : BaseViewModel<BenefitRulesStateUI>(BenefitRulesStateUI(ViewStates(Status.INITIAL, null, null), null)) {

    init {
        // Runs once when the view model is created, so the level id reflects buc.currentLevel() at
        // that moment and is not refreshed later.
        stateUiLocal.value = stateUiLocal.value.copy(
            levelUserId = BenefitLevelId.from(buc.currentLevel()).value
        )
    }

    fun loadRules() {
        // LOADING is set inside call, so it appears only once launchResource runs that block;
        // every update copies the whole state, so levelUserId is kept.
        launchResource(
            scope = viewModelScope,
            call = {
                stateUiLocal.value = stateUiLocal.value.copy(
                    benefitRulesState = ViewStates(Status.LOADING, null, null)
                )
                loadBenefitRulesUseCase.invoke()
            },
            onSuccess = {
                stateUiLocal.value = stateUiLocal.value.copy(
                    benefitRulesState = ViewStates(Status.SUCCESS, it, null)
                )
            },
            onError = {
                stateUiLocal.value = stateUiLocal.value.copy(
                    benefitRulesState = ViewStates(status = Status.ERROR, error = it)
                )
            }
        )
    }
}

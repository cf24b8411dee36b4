/*
 * Loads the user's benefit level through a use case and publishes each stage as a new copy of
 * AllosBenefitLevelState in stateUiLocal, which the section composable reads. Each update copies
 * the current state and replaces only benefitLevelState, so the presentation state carries over
 * unchanged. A separate method sends a click event through the tracking object.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking.AllosBenefitLevelTracking
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetUserBenefitLevelsUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentBenefitLevelUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentLevelBenefitIdUseCase

/**
 * The base class is seeded with a default state, so the status reads INITIAL until
 * getUserBenefitLevels first runs.
 */
internal class AllosBenefitLevelViewModel(
    private val getUserBenefitLevelsUseCase: GetUserBenefitLevelsUseCase,
    private val saveCurrentBenefitLevelUseCase: SaveCurrentBenefitLevelUseCase,
    private val saveCurrentLevelBenefitIdUseCase: SaveCurrentLevelBenefitIdUseCase,
    val tracking: AllosBenefitLevelTracking
) : BaseViewModel<AllosBenefitLevelState>(AllosBenefitLevelState()) {

    /**
     * Each call launches a new coroutine, and repeat calls are not merged. The caller decides when
     * to refetch; the section composable does so only while the status is not SUCCESS.
     */
    fun getUserBenefitLevels() {
        // LOADING is set inside block, so it appears only once the coroutine runs. An error
        // swaps in a fresh ViewStates without data, dropping any earlier successful result.
        viewModelScope.launchResource(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(benefitLevelState = ViewStates(status = Status.LOADING))
                getUserBenefitLevelsUseCase()
            },
            onSuccess = { benefitLevel ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    benefitLevelState = ViewStates(
                        status = Status.SUCCESS,
                        data = benefitLevel
                    )
                )
            },
            onError = { _, _, _ ->
                stateUiLocal.value = stateUiLocal.value.copy(benefitLevelState = ViewStates(status = Status.ERROR))
            }
        )
    }

    /** Records the opening of the benefits' explanation from the welcome card's help button. */
    fun showAllosBenefitsWebView() {
        // Sends a fixed pair of labels to the nested tracking object's clickCta.
        tracking.tracking.clickCta("como-funciona", "nivel-de-beneficio")
    }
}

/*
 * Puts a success ViewState holding the stored benefit level into the view model's current state.
 */
package br.com.garrora.customer.features.benefits.categorydowngrade

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.benefit.BenefitLevelId
import com.orhanobut.hawk.Hawk

suspend fun loadCurrentState(viewModel: CategoryDowngradeViewModel) {
    // Hawk returns 1 when the key was never stored.
    val currentLevelBenefit: Int = Hawk.get("CURRENT_LEVEL_BENEFIT", 1)
    viewModel._currentState.value =
        ViewState.success(
            CategoryDowngradeState(
                BenefitLevelId.from(currentLevelBenefit)
            )
        )
}

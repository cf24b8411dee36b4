/*
 * Holds the Compose state for the home benefits section: getHomeSectionBenefits asks the use case
 * for the benefit list and publishes a SUCCESS state wrapping either HasBenefits or NoBenefits.
 * Screens observe homeSectionBenefitsResponse, which stays INITIAL until that suspend loader runs
 * in a coroutine, while isInitialLevel separately reads a stored level id.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import br.com.garrora.customer.designsystem.components.benefits.section.domain.usecase.GetHomeBenefitsSectionUseCase
import br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui.HomeBenefitsSectionUIState
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.promotions.shared.navigation.PromotionNavigation

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import com.orhanobut.hawk.Hawk

internal class HomeBenefitsSectionViewModel(
    private val getBenefitsUseCase: GetHomeBenefitsSectionUseCase,
    val promotionNavigation: PromotionNavigation
) : ViewModel() {

    /**
     * The private mutable state is exposed read-only below and starts as INITIAL with no data and
     * no error.
     */
    private val _homeSectionBenefitsResponse =
        mutableStateOf(ViewStates(Status.INITIAL, null, null))
    val homeSectionBenefitsResponse: State<ViewStates> =
        _homeSectionBenefitsResponse

    suspend fun getHomeSectionBenefits() {
        val list = getBenefitsUseCase.invoke()
        // A null list and an empty list both become NoBenefits, so the !! only ever runs on a
        // non-empty list.
        val state = if (list.isNullOrEmpty().not()) {
            HomeBenefitsSectionUIState.HasBenefits(list!!)
        } else {
            HomeBenefitsSectionUIState.NoBenefits
        }

        // Every completed call sets SUCCESS, including the NoBenefits case.
        _homeSectionBenefitsResponse.value = ViewStates(Status.SUCCESS, state, null)
    }

    fun isInitialLevel(): Boolean {
        // When the key is absent the stored level defaults to 1.
        val storagedBenefitLevelId: Int = Hawk.get("CURRENT_LEVEL_BENEFIT", 1)

        return BenefitLevelId.from(storagedBenefitLevelId).isInitialLevel()
    }
}

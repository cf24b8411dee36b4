/*
 * Loads the user's benefit level in viewModelScope and flattens the current and next levels into
 * one BenefitLevel held in Compose state. It then stores that level in Hawk and reports its
 * category as an analytics user property. isLoading starts true and is cleared after any outcome.
 * error is set on any failure, and this class never resets it.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging.BenefitLevelTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitLevel
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.BenefitLevelPresentation
import br.com.garrora.customer.model.benefit.toAnalyticsString
import br.com.garrora.customer.repository.UserBenefitLevelRepository
import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl
import br.com.garrora.navigation.BenefitNavigation

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.launch

class BenefitsLevelViewModel(
    val benefitNavigation: BenefitNavigation,
    private val benefitsLevelRepository: UserBenefitLevelRepository,
    private val trackingViewModel: BenefitLevelTrackingViewModel
) : ViewModel() {

    /**
     * Starts true, so the state reads as loading until getBenefitsStatus finishes.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading = _isLoading

    private val _benefitsStatusResponse = mutableStateOf(BenefitLevel())
    val benefitsStatusResponse: State<BenefitLevel> = _benefitsStatusResponse
    private val _error = mutableStateOf(false)
    val error = _error

    private val _benefitsStatusPresentation = mutableStateOf(BenefitLevelPresentation())

    fun getBenefitsStatus() {
        viewModelScope.launch {
            // Exceptions that escape the fold, including any thrown inside onSuccess or
            // updateLevel, are caught below and also set error.
            try {
                // With no next level, expected purchases fall back to 0 and expected spend to an
                // empty string. The percentages then come from the current level, and both are
                // stored as strings.
                benefitsLevelRepository.getUserBenefitLevels().fold(
                    onSuccess = { response ->
                        // Percentages come from the next level when there is one, else from the current level
                        val purchasesPercent = response.next?.purchasesPercent ?: response.current.purchasesPercent
                        val totalSpentPercent = response.next?.totalSpentPercent ?: response.current.totalSpentPercent

                        val levelResponse = BenefitLevel(
                            id = response.current.id,
                            name = response.current.name,
                            purchases = response.current.purchases,
                            purchasesExpected = response.next?.purchasesExpected ?: 0,
                            purchasesPercent = purchasesPercent.toString(),
                            totalSpent = response.current.totalSpent,
                            totalSpentExpected = response.next?.totalSpentExpected ?: "",
                            totalSpentPercent = totalSpentPercent.toString(),
                            expirationDate = response.current.expirationDate,
                            daysToExpire = response.current.daysToExpire,
                            closeToNextLevel = response.current.closeToNextLevel,
                            showExpireWarn = response.current.showExpireWarn
                        )

                        _benefitsStatusResponse.value = levelResponse

                        updateLevel(levelResponse)
                    },
                    onFailure = {
                        _error.value = true
                    }
                )
            } catch (ex: Exception) {
                _error.value = true
            } finally {
                // Runs after success, failure and exception alike, so loading ends in each case.
                _isLoading.value = false
            }
        }
    }

    /**
     * Runs after the state value is set, so the UI state is already updated if persisting or
     * tracking throws.
     */
    private fun updateLevel(levelResponse: BenefitLevel) {
        // Stores the whole level object. The id is stored again below as an Int under a separate
        // key.
        Hawk.put("CURRENT_BENEFIT_LEVEL", levelResponse)

        // Send to Global Preferences
        levelResponse.id?.let {
            // Skipped when id is null, which leaves any previously stored value in place.
            Hawk.put("CURRENT_LEVEL_BENEFIT", it.toInt())
        }

        // Send to Analytics Service
        levelResponse.id?.let {
            // The id is mapped to a BenefitLevelId, and its analytics string becomes the user
            // property. If the tracking object is not a TrackingRepositoryImpl, the cast fails and
            // getBenefitsStatus catches it.
            val category = BenefitLevelId.from(it.toInt()).toAnalyticsString()
            (trackingViewModel.tracking.tracking as TrackingRepositoryImpl).setUserProperty(
                "categoria_usuario", category
            )
        }
    }
}

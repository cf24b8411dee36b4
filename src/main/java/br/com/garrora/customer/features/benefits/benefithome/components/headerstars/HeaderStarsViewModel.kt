/*
 * Loads the user's benefit level into a Compose state that holds a ViewState. A logged-out user
 * gets an empty UserBenefitLevelResponse as an immediate success. A logged-in user first moves the
 * state to loading, then the repository is called in viewModelScope. On success the response is
 * stored and its current level goes to the level-up and downgrade helpers. Any failure becomes an
 * error state carrying the HTTP code or 0, and hasInitialLevel and shouldDisplayUpgradeIncentive
 * read from that one state.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headerstars

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.helper.CategoryDowngradeHelper
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.helper.CategoryLevelUpHelper
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse
import br.com.garrora.customer.repository.UserBenefitLevelRepository
import kotlinx.coroutines.launch
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import retrofit2.HttpException

class HeaderStarsViewModel(
    private val userBenefitLevels: UserBenefitLevelRepository,
    private val categoryLevelUpHelper: CategoryLevelUpHelper,
    private val categoryDowngradeHelper: CategoryDowngradeHelper,
) : ViewModel() {

    private val _currentState = mutableStateOf(ViewState.initial<Any>())
    val currentState = _currentState

    /**
     * This unchecked cast relies on loadBenefitLevel storing only UserBenefitLevelResponse values
     * as success data.
     */
    private val currentUserBenefitLevel: UserBenefitLevelResponse?
        get() = _currentState.value.data as UserBenefitLevelResponse?

    private fun setupLoadBenefitErrorState(e: Throwable) {
        // A failure that is not an HTTP error, such as a network exception, ends with statusCode
        // 0.
        val server = e as? HttpException
        val serverCode = server?.code() ?: 0
        val errorState = ViewState.error<Any>(serverCode)
        _currentState.value = errorState
    }

    /**
     * This falls back to true when there is no response or no current id, so a state without level
     * data counts as the initial level.
     */
    fun hasInitialLevel(): Boolean =
        currentUserBenefitLevel?.current?.id?.let { BenefitLevelId.from(it).isInitialLevel() } ?: true

    fun loadBenefitLevel() {
        // If not logged, then show the initial level.
        if (!isUserLogged()) {
            _currentState.value = ViewState.success(UserBenefitLevelResponse())
            return
        }

        _currentState.value = ViewState.loading<Any>()

        // The catch handles exceptions thrown by the call itself, while onFailure handles failed
        // Results; both lead to the same error state.
        viewModelScope.launch {
            try {
                val benefitLevelResult = userBenefitLevels.getUserBenefitLevels()

                benefitLevelResult.onSuccess {
                    _currentState.value = ViewState.success(it)
                    // A level reached or about to be lost opens its screen once.
                    categoryLevelUpHelper.showCategoryLevelUp(it.current)
                    categoryDowngradeHelper.showCategoryDowngrade(it.current)
                }.onFailure(::setupLoadBenefitErrorState)
            } catch (exception: Exception) {
                setupLoadBenefitErrorState(exception)
            }
        }
    }

    /**
     * This is false before the first load and while loading, so the incentive only appears after a
     * load ends in success or error and the level is initial.
     */
    fun shouldDisplayUpgradeIncentive() =
        _currentState.value.status !in listOf(Status.LOADING, Status.INITIAL) && hasInitialLevel()
}

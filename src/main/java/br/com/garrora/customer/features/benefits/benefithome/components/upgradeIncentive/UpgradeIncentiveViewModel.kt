/*
 * Loads the user's benefit level and the next level's benefits for an upgrade-incentive screen,
 * publishing them as Compose state and coroutine flows, and sends button actions to navigation
 * objects. loadBenefitLevel drives _isLoading, _currentState, _hasReachedLastLevel and
 * _upgradeStatus together, all of them decided by whether the response has a next level. A user
 * who is not logged in gets a fixed state instead of a request. loadNextBenefits fills its own
 * separate state and can run independently of the level load.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.repository.UserBenefitLevelRepository
import br.com.garrora.customer.utils.Result
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

import retrofit2.HttpException

class UpgradeIncentiveViewModel(
    private val benefitsUseCase: BenefitsUseCase,
    benefitRepository: BenefitRepository,
    val benefitNavigation: BenefitNavigation,
    private val newBenefitNavigation: NewBenefitNavigation,
    private val marketplaceNavigation: MarketplaceNavigation,
    private val userBenefitLevels: UserBenefitLevelRepository,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val featureManager: FeatureManager,
    private val linkAppFeatureNavigation: LinkAppFeatureNavigation,
    isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase
) : ViewModel() {

    /**
     * Read once when the view model is built, so a change to the flag is only seen by a new
     * instance.
     */
    val isNewDs = isBenefitsNewDesignSystemEnabledUseCase()

    private val _currentState = mutableStateOf(ViewState.initial<UpgradeIncentiveState>())
    val currentState = _currentState

    private val _nextBenefitsCurrentState = mutableStateOf(ViewState.initial<BenefitsHomeResponse>())
    val nextBenefitsCurrentState = _nextBenefitsCurrentState

    // A user at the last level has no next one: the screen then asks to keep the category.
    private val _hasReachedLastLevel = MutableStateFlow(false)
    val hasReachedLastLevel: StateFlow<Boolean> = _hasReachedLastLevel

    private val _upgradeStatus = MutableStateFlow(UpgradeStatus.NONE)
    /**
     * Each status, starting with the initial NONE, goes through a newly created
     * UpgradeIncentiveResourceMapper for every collector.
     */
    val upgradeStatusLiveData = _upgradeStatus.map { UpgradeIncentiveResourceMapper().map(it) }

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading


    /**
     * The error code is taken from an HttpException and is 0 otherwise. For example, a 404
     * response gives ViewState.error(404), while a network exception gives ViewState.error(0).
     * Clearing _isLoading here ends the loading started in loadBenefitLevel.
     */
    private fun setupBenefitLevelErrorState(throwable: Throwable) {
        val code = (throwable as? HttpException)?.code() ?: 0
        _currentState.value = ViewState.error(code)
        _isLoading.value = false
    }

    fun loadBenefitLevel() {

        // Both branches begin loading here, and each of them clears it again on success or error.
        _isLoading.value = true
        if (isUserLogged()) {
            _currentState.value = ViewState.loading()
            viewModelScope.launch {
                val result = userBenefitLevels.getUserBenefitLevels()
                try {
                    // On success, a null next level means the user is at the last level:
                    // hasReachedLastLevel becomes true and the status becomes KEEP_CATEGORY.
                    // Otherwise the status is NEXT_CATEGORY. Any exception thrown inside the
                    // callbacks, such as while building the state or writing to Hawk, is caught
                    // below and turned into error state code 0.
                    result.fold(
                        onSuccess = { response ->
                            _currentState.value = ViewState.success(
                                response.toUpgradeIncentiveState(
                                    isShoppingEnable = remoteConfigUseCase.isActivatedFeature("shopping_assistant"),
                                    isMarketplaceEnable = featureManager.isFeatureEnabled("marketplace")
                                ).copy()
                            )
                            _hasReachedLastLevel.value = response.next == null
                            _upgradeStatus.value =
                                if (response.next == null) UpgradeStatus.KEEP_CATEGORY else UpgradeStatus.NEXT_CATEGORY
                            _isLoading.value = false
                            // Remember the user's current benefit level
                            Hawk.put("CURRENT_LEVEL_BENEFIT", response.current.id)
                        },
                        onFailure = { setupBenefitLevelErrorState(it) }
                    )
                } catch (e: Exception) {
                    setupBenefitLevelErrorState(e)
                }
            }
        } else {
            // Logged-out users get no request. After 2000 ms they see a move from INITIAL_LEVEL to
            // LEVEL_ONE with no level name, using the same feature flags as the logged-in path.
            // _currentState is not set to loading first, and _hasReachedLastLevel keeps its
            // previous value.
            viewModelScope.launch {
                delay(2000)
                _currentState.value = ViewState.success(
                    UpgradeIncentiveState(
                        currentBenefitLevelId = BenefitLevelId.INITIAL_LEVEL,
                        nextBenefitLevelId = BenefitLevelId.LEVEL_ONE,
                        nextBenefitLevelName = null,
                        hasSolviLio = remoteConfigUseCase.isActivatedFeature("shopping_assistant"),
                        hasMarketplace = featureManager.isFeatureEnabled("marketplace")
                    )
                )
                _upgradeStatus.value = UpgradeStatus.NEXT_CATEGORY
                _isLoading.value = false
            }

        }
    }

    fun loadNextBenefits() {
        _nextBenefitsCurrentState.value = ViewState.loading()
        viewModelScope.launch {
            // The channels are sent as a single comma-separated string.
            val response = benefitsUseCase.getBenefitsByParameterEntity(
                nextChannels = "LEVELS,HAS_PENDING_INVOICES,NEXT"
            )
            when (response) {
                is Result.Success -> {
                    // A successful result with a null body sets nothing, so the state stays at
                    // loading.
                    response.data.body()?.let {
                        _nextBenefitsCurrentState.value = ViewState.success(it as BenefitsHomeResponse)
                    }
                }

                is Result.Error -> {
                    // The HTTP status code of the error response becomes the error code.
                    _nextBenefitsCurrentState.value = ViewState.error(response.data.raw().code)
                }

                is Result.Fail -> {
                    // A Fail result has no HTTP response, so 0 is used as the code, the same as in
                    // setupBenefitLevelErrorState.
                    _nextBenefitsCurrentState.value = ViewState.error(0)
                }
            }
        }
    }


    fun openMarketplace(context: Activity) {
        marketplaceNavigation.openEShoppingHomeActivity(
            context
        )
    }

    fun openPersonalShopperWhatsApp(context: Context) {
        linkAppFeatureNavigation.openWhatsappByLink(context)
    }

    /**
     * The context argument is not passed on; the scan-receipt screen is opened without it.
     */
    fun openScanReceipt(context: Context) {
        benefitNavigation.openScanReceiptActivity()
    }

    /**
     * The activity is passed to the rules-list navigation.
     */
    fun openSeeHowWork(context: Activity) {
        newBenefitNavigation.openBenefitRulesListActivity(context)
    }

}

/*
 * Drives the launcher's startup loading. getFeatures fetches the feature configuration and, only
 * if that succeeds, stores it and chains into getUserInfo. Results land in Compose state holders
 * of ViewState, each starting at INITIAL, which the extension functions in this package overwrite.
 * currentState becomes SUCCESS once the user-info request finishes, whether it succeeded or
 * failed. A feature-configuration failure never starts the user-info request, so currentState
 * stays INITIAL and the error is kept in featureManagerLocal instead.
 */
package br.com.garrora.customer.launcher.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import br.com.garrora.costumer.features.onboarding.OnboardingNavigation
import br.com.garrora.customer.launcher.data.LauncherLocalStorage
import br.com.garrora.customer.launcher.domain.GetUserInfoUseCase
import br.com.garrora.customer.launcher.navigation.Navigation
import br.com.garrora.customer.launcher.navigation.NavigationImpl
import br.com.garrora.customer.launcher.tracking.LauncherTracking
import br.com.garrora.customer.localstorage.OnboardingLocalStorage
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.TapumeType
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.facebook.FacebookFacade
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.insider.shared.usecase.SetUserDataUseCase
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewState

class LauncherViewModel(
    val featureManager: FeatureManager,
    val getUserInfoUseCase: GetUserInfoUseCase,
    val benefitRepository: BenefitRepository,
    val linking: Linking,
    val navigation: Navigation,
    val userLocalStorage: UserLocalStorage,
    val remoteConfig: RemoteConfigUseCase,
    val onboardingLocalStorage: OnboardingLocalStorage,
    val facebookFacade: FacebookFacade,
    val localStorage: LauncherLocalStorage,
    val tracking: LauncherTracking,
    val onboardingNavigation: OnboardingNavigation,
    val homeFeatureNavigation: HomeFeatureNavigation,
    setUserDataUseCase: SetUserDataUseCase
) : ViewModel() {

    /**
     * Holds the loaded feature configuration on success, or an Error with code and message on
     * failure; featureManagerLocal refers to this same holder.
     */
    val _featureManagerLocal = mutableStateOf(ViewState(Status.INITIAL, null, null))
    val featureManagerLocal = _featureManagerLocal

    /**
     * Records only the outcome of the user-info request; neither handler puts the returned data
     * here.
     */
    val _userInfo = mutableStateOf(ViewState(Status.INITIAL, null, null))

    val _currentState = mutableStateOf(ViewState(Status.INITIAL, null, null))
    val currentState = _currentState

    fun openTapume(tapumeType: TapumeType) {
        (navigation as NavigationImpl).openTapume(tapumeType)
    }

    /**
     * Loads the feature configuration, then the signed-in user's data.
     */
    fun getFeatures() {
        // In the error lambda the third argument is ignored, and only the code and the message of
        // errors are passed on.
        viewModelScope.launchResource(
            { loadFeatureManager() },
            { localModel ->
                storeFeatureManagerLocal(localModel)
                // Called only after the feature state is stored, so from this path the user-info
                // request always follows a successful feature load.
                getUserInfo()
            },
            { code, errors, _ -> onFeaturesError(code, errors.message) }
        )
    }

    fun getUserInfo() {
        viewModelScope.launchResource(
            { loadUserInfo() },
            { userInfo -> onUserInfoLoaded(userInfo) },
            { code, errors, _ -> onUserInfoError(code, errors.message) }
        )
    }
}

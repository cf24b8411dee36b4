/*
 * Backs the others-menu screen with Compose state and navigation actions. It reads the stored user
 * name once at construction and loads the navigation bar type from remote config. It fetches terms
 * of use through the fetchTermsOfUse and applyTermsOfUse extensions, which moves the state from
 * initial to success or error. Menu actions open the FAQ, movie listing, scan-receipt and
 * partner-code screens through the injected navigation or direct intents. Sign-out goes to
 * logoutAllos.
 */
package br.com.garrora.customer.features.home.othersmenu

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import br.com.garrora.customer.features.home.othersmenu.screen.allos.logoutAllos
import br.com.garrora.signup.shared.social.GoogleSignInManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.feature.faq.implementation.ui.FaqActivity
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.model.termsofuse.TermsOfUse
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.customer.profile.implementation.ui.partner.PartnerCodeActivity
import br.com.garrora.customer.repository.TermsOfUseRepository
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.featuremanager.shared.enumeration.MenuFeatureItem
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.remoteconfig.shared.model.BottomBarTypeDomain
import br.com.garrora.remoteconfig.shared.model.TypeNavBar
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import com.orhanobut.hawk.Hawk
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

class OthersMenuViewModel(
    val profileRepository: ProfileRepository,
    val benefitLocalStorage: BenefitLocalStorage,
    val userCredentials: UserCredentials,
    val menuNavigation: MenuNavigation,
    val remoteConfigFacade: RemoteConfigUseCase,
    val helper: ResultActivityHelper,
    val termsOfUseRepository : TermsOfUseRepository,
    val featureManager: FeatureManager
) : ViewModel() {

    val termsOfUseLiveData = MutableLiveData<TermsOfUse?>()

    /**
     * Starts as initial and is set to success by applyTermsOfUse or to error by getTermsOfUse.
     */
    val _termsOfUseCurrentState = mutableStateOf<ViewState<TermsOfUse?>>(ViewState.initial())
    /**
     * Points to the same mutable state object, so writes through either name are seen by both.
     */
    val termsOfUseCurrentState = _termsOfUseCurrentState
    val userName = mutableStateOf<String?>(null)
    val showDialog = mutableStateOf(false)
    val requestCode = mutableStateOf(0)

    /**
     * Stays on primary bottom navigation until loadTypeNavBar reads a value, and goes back to it
     * when the remote config holds no object.
     */
    val _getTypeNavBar = mutableStateOf(TypeNavBar.BOTTOM_NAVIGATION_PRIMARY)
    val getTypeNavBar = _getTypeNavBar
    /**
     * Null until the activity's first resume stores the login flag; later resumes compare it with
     * the current login to decide whether to recreate.
     */
    val stateLogged = mutableStateOf<Boolean?>(null)

    init {
        // Get the name from the local storage
        userName.value = Hawk.get<String>("USER_NAME")
    }

    companion object {
        /**
         * An item shows when it allows display without login or when a user is logged in; for
         * example, isVisibleWhenLogged false with no user gives false.
         */
        fun checkIsVisibleWhenLogged(recyclerFeatureModel: MenuFeatureItem): Boolean {
            return recyclerFeatureModel.isVisibleWhenLogged || isUserLogged()
        }
    }

    fun openFaqList(context: Context) {
        val intent = Intent(context, FaqActivity::class.java)
        // Outside an activity the screen needs its own task
        intent.takeIf { !context.isActivity() }?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openMoviesListing(context: Context) {
        menuNavigation.cinemaNavigation.openMoviesListingActivity(context)
    }

    fun openScanReceipt(context: Context) {
        menuNavigation.benefitNavigation.openScanReceiptActivity("FROM_OTHERS_MENU")
    }

    fun openStoreKeeperCode() {
        // Requires the navigation to be ProfileNavigationImpl, since its context is needed to
        // build the intent; any other implementation throws ClassCastException.
        val profileNavigation = menuNavigation.profileNavigation as ProfileNavigationImpl
        val context = profileNavigation.context
        val intent = Intent(context, PartnerCodeActivity::class.java)
        // Outside an activity the screen needs its own task
        intent.takeIf { !context.isActivity() }?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun loadTypeNavBar() {
        // If no bottom_bar object is found, the block yields null and onSuccess maps that to
        // primary bottom navigation; errors are only printed and the current value stays.
        viewModelScope.launchResource(
            block = {
                remoteConfigFacade.getObject<BottomBarTypeDomain>(BottomBarTypeDomain::class.java, "bottom_bar")
                    ?.let {
                        return@launchResource it.toTypeNavBar()
                    }
            },
            onSuccess = {
                _getTypeNavBar.value = it ?: TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
            },
            onError = { _, err, _ ->
                println(err.message)
            })
    }

    fun getTermsOfUse() {
        // A null success result leaves the earlier state in place, while any error replaces it
        // with ViewState.error.
        viewModelScope.launchResource(
            block = { fetchTermsOfUse() },
            onSuccess = { result ->
                applyTermsOfUse(result)
            },
            onError = { error, _, _ ->
                _termsOfUseCurrentState.value = ViewState.error(error)
            }
        )
    }

    /** Ends the session from the logout dialog: the stored credentials and benefit keys go, then the home opens again. */
    suspend fun newSignOut(manager: GoogleSignInManager, context: Context) {
        // The context must be a ComponentActivity, or the cast throws before logout starts.
        logoutAllos(this, manager, context, context as ComponentActivity)
    }
}

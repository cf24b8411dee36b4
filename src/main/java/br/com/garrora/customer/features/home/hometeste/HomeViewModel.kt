/*
 * Supplies the home screen with its list of components and its navigation bar type, both read from
 * remote config through the repository behind the injected use cases. loadHomeComponent posts a
 * Success resource into LiveData that is read through liveDataListHomeComponent. loadTypeNavBar
 * writes Compose state that is read through getTypeNavBar. The class also holds Compose state for
 * the cart quantity and for the on-screen bounds of some buttons. Both load calls run in
 * viewModelScope, so their results arrive asynchronously after the call returns.
 */
package br.com.garrora.customer.features.home.hometeste

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.home.hometeste.usecase.GetTypeNavBarUseCase
import br.com.garrora.customer.features.home.hometeste.usecase.GetTypeNavBarUseCaseImpl
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.model.home.TypeHomeOrder
import br.com.garrora.customer.model.home.VisibilityEnumHomeOrder
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.mapindoor.implementation.usecases.GetMapIndoorIdUseCase
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.shared.model.BottomBarTypeDomain
import br.com.garrora.remoteconfig.shared.model.TypeNavBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

internal class HomeViewModel(
    internal val homeOrderByComponentUseCase: HomeOrderByComponentUseCase,
    internal val getTypeNavBarUseCase: GetTypeNavBarUseCase,
    internal val benefitNavigation: BenefitNavigation,
    internal val parkingNavigation: ParkingNavigation,
    internal val marketplaceNavigation: MarketplaceNavigation,
    cartLocalStorage: CartLocalStorage,
    internal val benefitLocalStorage: BenefitLocalStorage,
    internal val featureManager: FeatureManager,
    internal val getMapIndoorIdUseCase: GetMapIndoorIdUseCase,
    internal val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase
) : ViewModel() {

    /**
     * Invokes the use case once, on first read, and keeps that result for the life of the view
     * model.
     */
    internal val isNewDesignSystemEnabled by lazy {
        (isBenefitsNewDesignSystemEnabledUseCase as IsBenefitsNewDesignSystemEnabledUseCaseImpl)()
    }

    private val mutableListHomeComponent = MutableLiveData<Resource<List<HomeComponent>>>()

    internal val liveDataListHomeComponent by GetLiveData(mutableListHomeComponent)

    /**
     * Starts at the primary bottom navigation, so the UI has a value before loadTypeNavBar
     * completes.
     */
    private val _getTypeNavBar = mutableStateOf(TypeNavBar.BOTTOM_NAVIGATION_PRIMARY)

    /**
     * Same state object as the private field, so readers see each value written by loadTypeNavBar.
     */
    internal val getTypeNavBar: MutableState<TypeNavBar> = _getTypeNavBar

    /**
     * The Hawk read defaults to level 0 when nothing is stored, so a logged-in user with no stored
     * level gets false, while any visitor gets true. Any exception is reported to Crashlytics and
     * yields false.
     */
    internal fun showComponentUnlodgedOrInitialLevel(): Boolean {
        return try {
            val level = Hawk.get<Int>("CURRENT_LEVEL_BENEFIT", 0)
            level == 1 || !isUserLogged()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().apply { this?.recordException(e) }
            false
        }
    }

    internal fun loadHomeComponent() {
        viewModelScope.launch {
            mutableListHomeComponent.postValue(
                Resource.Success(
                    homeOrderByComponentUseCase.homeRepository.remoteConfigFacade
                        .let {
                            // The object is read only while the "home_components" feature is
                            // active. An inactive feature, a null object or a null component list
                            // all end as an empty list, which is still posted as Success.
                            val typeHomeOrder: TypeHomeOrder? = if (it.isActivatedFeature("home_components")) {
                                it.getObject(TypeHomeOrder::class.java, "home_components")
                            } else {
                                null
                            }

                            when (typeHomeOrder) {
                                null -> emptyList<HomeComponent>()
                                else -> typeHomeOrder.homeComponents ?: emptyList()
                            }
                        }.filter {
                            // Keeps components with a non-null type whose visibility is ALWAYS or
                            // matches the login state. A logged-in user keeps LOGGED_IN items, and
                            // anyone else keeps VISITOR items, so a VISITOR item is dropped after
                            // login. The login state is checked again for each element.
                            it.type != null &&
                                    (
                                            it.visibility == VisibilityEnumHomeOrder.ALWAYS ||
                                                    (it.visibility == if (isUserLogged()) VisibilityEnumHomeOrder.LOGGED_IN
                                                    else VisibilityEnumHomeOrder.VISITOR
                                                            )
                                            )
                        }
                )
            )
        }
    }

    internal fun loadTypeNavBar() {
        viewModelScope.launch {
            try {
                // A missing "bottom_bar" entry, or one whose mapping gives null, falls back to the
                // primary bar, the same as a thrown exception.
                val typeNavBar = (getTypeNavBarUseCase as GetTypeNavBarUseCaseImpl).homeRepository.remoteConfigFacade
                    .getObject(BottomBarTypeDomain::class.java, "bottom_bar")
                    ?.toTypeNavBar()
                _getTypeNavBar.value = typeNavBar ?: TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
            } catch (e: Exception) {
                // Falls back to the default navigation bar when loading fails
                _getTypeNavBar.value = TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
            }
        }
    }

    /**
     * Stays null until code outside this class sets it, since nothing here writes it.
     */
    val cartItemsQuantity = mutableStateOf<Long?>(null)

    /**
     * These bounds start at Rect.Zero and are only changed by code outside this class.
     */
    val notificationPosition = mutableStateOf(Rect.Zero)
    val nfButtonPosition = mutableStateOf(Rect.Zero)
    val infoButtonPosition = mutableStateOf(Rect.Zero)
}

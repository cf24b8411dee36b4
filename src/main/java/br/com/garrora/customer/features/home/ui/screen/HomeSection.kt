/*
 * Renders the home screen from the view model's component list. HomeSection turns the observed
 * LiveData into a plain list and passes it to HomeType. HomeType lays the list out in a
 * LazyColumn. HomeTypeItem maps each component's type to one section composable; most sections
 * come from Koin through koinInject, and a few are built from homeActivity. The
 * benefitsBottomSheet flag passed in from the caller is the only state a section writes here, and
 * only the logged-in welcome section sets it.
 */
package br.com.garrora.customer.features.home.ui.screen

import android.content.Intent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.screen.ParkingAndWifiSection
import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.screen.ParkingAndWifiSectionType
import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.features.home.hub.HomeActivity
import br.com.garrora.customer.features.home.info.ShoppingInfoActivity
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.model.home.TypeEnumHomeOrder
import org.koin.compose.koinInject
import ui.allosshoppinginfo.AllosShoppingInfo
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.featuremanager.shared.enumeration.MenuFeatureItem
import dalsanex.presentation.ui.DalsaNexSection
import departments.presentation.ui.DepartmentsSession
import ui.allosmainbanner.AllosMainBanner
import ui.allosmoviesection.AllosMoviesSection
import ui.allosrestaurantcarrossel.AllosRestaurantsCarouselSection
import ui.allosstorecarousel.AllosStoreCarouselSection
import ui.benefitlelvelsection.AllosBenefitStatusSection
import ui.optionmix.OptionsMixSection
import ui.welcomesection.AllosWelcomeSection
import br.com.garrora.customer.feature.coupons.shared.widget.CarouselCouponsSection
import br.com.garrora.events.shared.widget.CarouselEventsSection
import br.com.garrora.mapindoor.shared.widget.MapIndoorSection
import br.com.garrora.mapindoor.shared.widget.MapIndoorSectionType
import br.com.garrora.promotions.shared.widget.SendPromotionsInvoiceSection
import br.com.garrora.restaurants.shared.widget.RestaurantServicesWidgets
import co.callarel.customer.benefits.widget.shared.homecaroussel.ui.AllosHomeBenefitsSection
import melvalix.presentation.ui.HighlightProductsSection
import ui.alloshortcutscarousel.AllosHomeShortcutSection
import ui.allosunlockbenefits.AllosUnlockBenefitSection

/** The home's components as the view model loaded them; nothing until they arrive. */
@Composable
internal fun HomeSection(
    viewModel: HomeViewModel,
    homeActivity: HomeActivity,
    showSheet: MutableState<Boolean>,
    benefitsBottomSheet: MutableState<Boolean>,
) {
    // The value is null until the LiveData first emits, and each later emission recomposes this
    // function with the new Resource.
    val components by viewModel.liveDataListHomeComponent.observeAsState()
    // Only a Success yields components. A null value, Loading or Error each become an empty list,
    // so the column then holds nothing but the bottom spacer.
    val list = (components as? Resource.Success<List<HomeComponent>>)?.data ?: emptyList()
    HomeType(list, viewModel, homeActivity, viewModel.cartItemsQuantity, showSheet, benefitsBottomSheet)
}

/** One section per component, in order, each keyed by its type, then room for the bottom bar. */
@Composable
internal fun HomeType(
    list: List<HomeComponent>,
    viewModel: HomeViewModel,
    homeActivity: HomeActivity,
    cartItemsQuantity: MutableState<*>,
    showSheet: MutableState<Boolean>,
    benefitsBottomSheet: MutableState<Boolean>,
) {
    // Items keep the server's order; nothing here sorts or filters them.
    LazyColumn {
        // LazyColumn requires unique keys, so each type may appear at most once in the list. Two
        // components of the same type would throw when the list is laid out.
        items(list, key = { it.type }) { component -> HomeTypeItem(component, homeActivity, benefitsBottomSheet) }
        // The spacer is added after every component, so it always ends the column, even when the
        // list is empty.
        item(content = homeBottomSpacer)
    }
}

/** The section a component's type names; a type this home has no section for shows nothing. */
@Composable
private fun HomeTypeItem(component: HomeComponent, homeActivity: HomeActivity, benefitsBottomSheet: MutableState<Boolean>) {
    // A type with no branch here reaches else and renders nothing. Such a component still holds a
    // slot and a key in the list.
    when (component.type) {
        // Login is checked on each composition, so a visitor who logs in sees the logged-in
        // variant on the next recomposition.
        TypeEnumHomeOrder.WELCOME_TO_APP -> if (isUserLogged()) {
            // Tapping the logged-in welcome section sets the caller's flag to true. This branch
            // never sets it back to false.
            koinInject<AllosWelcomeSection>().AllosLoggedWelcomeSectionComponent { benefitsBottomSheet.value = true }
        } else {
            koinInject<AllosWelcomeSection>().AllosVisitorWelcomeSectionComponent()
        }
        TypeEnumHomeOrder.BENEFITS_LEVEL_HOME -> koinInject<AllosBenefitStatusSection>().AllosBenefitStatusSectionComponent()
        TypeEnumHomeOrder.BANNERS_HOME -> koinInject<AllosMainBanner>().invoke()
        TypeEnumHomeOrder.OPTIONS_MIX -> koinInject<OptionsMixSection>().OptionsMixSectionComponent()
        TypeEnumHomeOrder.RESTAURANTS_HOME -> koinInject<AllosRestaurantsCarouselSection>().AllosRestaurantsCarouselSectionComponent()
        TypeEnumHomeOrder.MOVIES_HOME -> koinInject<AllosMoviesSection>().AllosMoviesSectionComponent()
        // The carousel gets a single flag saying whether the SHOPPING_ASSISTANT feature is
        // enabled, read through the activity's view model on each composition.
        TypeEnumHomeOrder.STORES_LIST -> koinInject<AllosStoreCarouselSection>().AllosStoreCarouselSectionComponent(
            homeActivity.viewModel.featureManager.isFeatureEnabled(MenuFeatureItem.SHOPPING_ASSISTANT.value)
        )
        // Both callbacks open ShoppingInfoActivity. A card click starts it with no extras, while a
        // schedule click converts the tapped info with toShoppingInfo and sends it under
        // SHOPPING_INFO_KEY.
        TypeEnumHomeOrder.SHOPPING_INFO -> koinInject<AllosShoppingInfo>().AllosShoppingInfoComponent(
            useMapGradient = false,
            onCardClick = { homeActivity.startActivity(Intent(homeActivity, ShoppingInfoActivity::class.java)) },
            onClickSchedule = { info ->
                homeActivity.startActivity(
                    Intent(homeActivity, ShoppingInfoActivity::class.java)
                        .putExtra(ShoppingInfoActivity.SHOPPING_INFO_KEY, info.toShoppingInfo())
                )
            }
        )
        // PARKING_AND_WIFI and SECONDARY_PARKING_AND_WIFI render the same section in two styles.
        // Because they are separate types, the section can appear twice under distinct keys.
        TypeEnumHomeOrder.PARKING_AND_WIFI -> ParkingAndWifiSection(homeActivity, ParkingAndWifiSectionType.PRIMARY)
        TypeEnumHomeOrder.SECONDARY_PARKING_AND_WIFI -> ParkingAndWifiSection(homeActivity, ParkingAndWifiSectionType.SECONDARY)
        // HAPPENS_AT_THE_MALL maps to DalsaNexSection, which takes the activity itself instead of
        // a Koin instance.
        TypeEnumHomeOrder.HAPPENS_AT_THE_MALL -> DalsaNexSection(homeActivity)
        TypeEnumHomeOrder.DEPARTAMENT_LIST -> DepartmentsSession(homeActivity)
        TypeEnumHomeOrder.SEND_PROMOTION_INVOICE -> koinInject<SendPromotionsInvoiceSection>().Component()
        TypeEnumHomeOrder.UNLOCK_BENEFITS -> koinInject<AllosUnlockBenefitSection>().AllosUnlockBenefit()
        TypeEnumHomeOrder.RESTAURANT_SERVICES -> koinInject<RestaurantServicesWidgets>().AllosRestaurantServicesSection()
        // As with parking and Wi-Fi, the two map indoor types share one section and differ only in
        // the style type passed in.
        TypeEnumHomeOrder.PRIMARY_MAP_INDOOR -> koinInject<MapIndoorSection>().MapIndoorComponent(MapIndoorSectionType.PRIMARY)
        TypeEnumHomeOrder.SECONDARY_MAP_INDOOR -> koinInject<MapIndoorSection>().MapIndoorComponent(MapIndoorSectionType.SECONDARY)
        TypeEnumHomeOrder.BENEFITS_SHOW_CASE -> koinInject<AllosHomeBenefitsSection>().AllosHomeBenefitsSectionComponent()
        TypeEnumHomeOrder.PRODUCTS_HIGHLIGHTS -> HighlightProductsSection(homeActivity)
        TypeEnumHomeOrder.COUPONS_CAROUSEL -> koinInject<CarouselCouponsSection>().CarouselComponent()
        TypeEnumHomeOrder.EVENTS_CAROUSEL -> koinInject<CarouselEventsSection>().AllosCarouselComponent()
        TypeEnumHomeOrder.SHORTCUT_ITEMS -> koinInject<AllosHomeShortcutSection>().AllosHomeShortcutSectionComponent()
        else -> Unit
    }
}

/*
 * Builds the marketplace feature's objects for Koin, choosing which one to build by an integer id
 * fixed at construction. Each instance is a function that Koin can call with a Scope and a
 * ParametersHolder. The companion holds one prebuilt instance for each id from 0 to 7. invoke
 * switches on classId and takes every constructor argument from the scope with get, so each
 * dependency must already be resolvable there. The holder argument is never read.
 */
package br.com.garrora.customer.features.marketplace.di

import android.app.Application

import br.com.garrora.customer.api.StoresApi
import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.features.marketplace.data.PersonalShopperRepository
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDepartmentListViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPersonalShopperViewModel
import br.com.garrora.customer.features.marketplace.personalshopper.checkin.PersonalShopperConfirmationViewModel
import br.com.garrora.customer.features.marketplace.store.StoresViewModel
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits.BenefitStoreUseCase
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTracking
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.repository.DepartmentRepository
import br.com.garrora.customer.repository.StoresRepository
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.navigation.StoreNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * classId picks the branch in invoke: ids 0 to 7 map to specific types, and any other value builds
 * the personal shopper view model.
 */
class MarketplaceModuleDefinition(private val classId: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Returns Any, so callers must cast the result to the type that matches the id they chose.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            0 -> with(scope) {
                // The repository has a no-argument constructor, and apply assigns its api before
                // the instance is returned, so callers never see it without one.
                StoresRepository().apply {
                    api = get<StoresApi>()
                }
            }

            1 -> with(scope) {
                EShoppingDepartmentListViewModel(
                    get<DepartmentRepository>(), get<StoreNavigation>()
                )
            }

            2 -> with(scope) {
                MarketplaceTracking(get<TrackingRepository>())
            }

            // Needs a MarketplaceTracking in the scope, which the id 2 branch can build.
            3 -> with(scope) {
                MarketplaceTrackingViewModel(get<MarketplaceTracking>())
            }

            4 -> with(scope) {
                PersonalShopperConfirmationViewModel(
                    get<ProfileRepository>(),
                    get<PersonalShopperRepository>(),
                    get<LinkAppFeatureNavigation>()
                )
            }

            // Needs a StoresRepository from the scope, of the kind the id 0 branch builds.
            5 -> with(scope) {
                BenefitStoreUseCase(get<StoresRepository>())
            }

            // Takes the Application from the scope, so the scope must be able to resolve the
            // Android application.
            6 -> with(scope) {
                StoresViewModel(
                    get<Application>(),
                    get<MarketplaceStoresRepository>(),
                    get<RemoteConfigUseCase>(),
                    get<MarketplaceNavigation>(),
                    get<BenefitNavigation>()
                )
            }

            7 -> with(scope) {
                StoreDetailsViewModel(
                    get<MarketplaceStoresRepository>(),
                    get<RemoteConfigUseCase>(),
                    get<MarketplaceNavigation>()
                )
            }

            else -> with(scope) {
                // Reached for every id outside 0 to 7, including negative ones, so an unexpected
                // id builds this view model instead of throwing.
                EShoppingPersonalShopperViewModel(
                    get<PersonalShopperRepository>(),
                    get<MarketplaceNavigation>(),
                    get<RemoteConfigUseCase>(),
                    get<LinkAppFeatureNavigation>()
                )
            }
        }
    }

    /**
     * No companion entry reaches the else branch; it is used only when an instance is built with
     * some other id.
     */
    companion object {
        val definition0 = MarketplaceModuleDefinition(0)
        val definition1 = MarketplaceModuleDefinition(1)
        val definition2 = MarketplaceModuleDefinition(2)
        val definition3 = MarketplaceModuleDefinition(3)
        val definition4 = MarketplaceModuleDefinition(4)
        val definition5 = MarketplaceModuleDefinition(5)
        val definition6 = MarketplaceModuleDefinition(6)
        val definition7 = MarketplaceModuleDefinition(7)
    }
}

/*
 * Builds the widget module's repositories, use-case bundles, tracking helpers and view models from
 * a single integer id, so one class can act as each Koin definition of the module. invoke splits
 * the ids in two: 0 through 11 go to createObject and every other value goes to createViewModel,
 * and each helper then switches on the same classId again. Every constructor argument is pulled
 * from the Koin Scope passed to invoke, so dependencies are resolved when an instance is
 * requested, not when the definition is registered. Several view models ask the scope for objects
 * that other ids of this same class build, so those ids must be registered where the view model's
 * scope can reach them.
 */
package co.callarel.customer.widget.implementation.di

import androidx.lifecycle.ViewModel

import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import co.callarel.customer.widget.implementation.allosappreview.data.AppReviewDialogRepositoryImpl
import co.callarel.customer.widget.implementation.allosappreview.domain.AppReviewDialogRepository
import co.callarel.customer.widget.implementation.allosappreview.ui.AllosAppReviewDialogViewModel
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking.AllosBenefitLevelTracking
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitLevelViewModel
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetFirstNameUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetUserBenefitLevelsUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentBenefitLevelUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentLevelBenefitIdUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenBenefitHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenCouponHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenMenuUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenScanReceiptUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenStoresHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.SetAcceptTermsUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.ShowCookieBannerUserCase
import co.callarel.customer.widget.implementation.allosbottombar.viewmodel.AllosBottomBarViewModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.data.AllosShortcutRepositoryImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigation
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosParkingAndWifiTracking
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.AllosShortcutViewModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepositoryImpl
import co.callarel.customer.widget.implementation.allosmainbanner.service.AllosMainBannerApi
import co.callarel.customer.widget.implementation.allosmainbanner.tracking.MainBannerTracking
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerViewModel
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.AllosMoviesViewModel
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.GetCarouselMovieUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieDetailsUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselUseCases
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselViewModel
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCase
import co.callarel.customer.widget.implementation.allosshoppinginfo.data.AllosShoppingInfoRepositoryImpl
import co.callarel.customer.widget.implementation.allosshoppinginfo.service.AllosShoppingInfoApi
import co.callarel.customer.widget.implementation.allosshoppinginfo.ui.AllosShoppingInfoViewModel
import co.callarel.customer.widget.implementation.allosshoppinginfo.usecases.GetShoppingInfoUseCase
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.tracking.AllosStayTunedTracking
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.AllosStayTunedViewModel
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.GetAllosStayTunedUseCase
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.OpenHappensDetailsUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.AllosStoreCarouselRepository
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.tracking.AllosStoreCarouselTracking
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.AllosStoreCarouselViewModel
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.AllosWelcomeViewModel
import co.callarel.customer.widget.implementation.optionmix.tracking.OptionMixTracking
import co.callarel.customer.widget.implementation.optionmix.ui.OptionsMixViewModel
import co.callarel.customer.widget.implementation.optionmix.usecase.GetOptionsMixUseCase

import com.example.movieshome.tracking.MovieHomeTracking

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition shared by the widget module; [classId] picks what is built:
 * 0..11 are plain factories, everything else builds a view model.
 */
public class WidgetModuleFactory(
    private val classId: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Matches Koin's definition shape Scope.(ParametersHolder) -> Any?, because a lambda with a
     * receiver compiles to a Function2 whose first argument is the receiver. Each call constructs
     * a fresh object. Whether that object is then shared depends on how the definition is
     * registered. Both helpers return non-null values, so the nullable result is never null here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? =
        when (classId) {
            // Ids 0 through 11 all forward unchanged to createObject, which picks the class by
            // switching on classId again. This switch only decides which helper runs.
            0 -> createObject(scope, parameters)
            1 -> createObject(scope, parameters)
            2 -> createObject(scope, parameters)
            3 -> createObject(scope, parameters)
            4 -> createObject(scope, parameters)
            5 -> createObject(scope, parameters)
            6 -> createObject(scope, parameters)
            7 -> createObject(scope, parameters)
            8 -> createObject(scope, parameters)
            9 -> createObject(scope, parameters)
            10 -> createObject(scope, parameters)
            // Id 11 is the only value that reaches the else branch of createObject, so this arm
            // and that else must stay in step. If 11 were dropped from this list, it would go to
            // createViewModel and build AllosShoppingInfoViewModel instead of MainBannerTracking.
            11 -> createObject(scope, parameters)
            else -> createViewModel(scope, parameters)
        }

    /**
     * Returns Any because the built classes share no closer common type. It is only reached from
     * invoke with classId 0 through 11. Any other value would fall into the else branch and build
     * MainBannerTracking.
     */
    private fun createObject(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        when (classId) {
            // Example: classId 0 passes through invoke to this arm and yields an
            // AllosShortcutRepositoryImpl built around the scope's RemoteConfigUseCase.
            0 -> {
                AllosShortcutRepositoryImpl(
                    scope.get<RemoteConfigUseCase>(),
                )
            }
            // Ids 1 and 2 each pair an API object with RemoteConfigUseCase. Both must be
            // resolvable from the scope, or Koin's get throws when the id is invoked.
            1 -> {
                AllosShoppingInfoRepositoryImpl(
                    scope.get<AllosShoppingInfoApi>(),
                    scope.get<RemoteConfigUseCase>(),
                )
            }
            2 -> {
                AllosMainBannerRepositoryImpl(
                    scope.get<AllosMainBannerApi>(),
                    scope.get<RemoteConfigUseCase>(),
                )
            }
            3 -> {
                AppReviewDialogRepositoryImpl(
                    scope.get<UserLocalStorage>(),
                )
            }
            // Id 20's view model receives these three restaurant use cases through this one object
            // rather than one by one. Both ids must therefore be registered for that view model to
            // be created.
            4 -> {
                AllosRestaurantsCarouselUseCases(
                    scope.get<GetRestaurantsUseCase>(),
                    scope.get<OpenRestaurantsByCategoryUseCase>(),
                    scope.get<OpenAllRestaurantsUseCase>(),
                )
            }
            // Ids 5 through 11 each wrap the scope's TrackingRepository in a feature-specific
            // tracking class. Ids 15, 16, 19, 21 and 20 later ask the scope for the classes built
            // by ids 5, 6, 7, 8 and 9 respectively.
            5 -> {
                OptionMixTracking(
                    scope.get<TrackingRepository>(),
                )
            }
            6 -> {
                AllosBenefitLevelTracking(
                    scope.get<TrackingRepository>(),
                )
            }
            7 -> {
                AllosStoreCarouselTracking(
                    scope.get<TrackingRepository>(),
                )
            }
            8 -> {
                AllosStayTunedTracking(
                    scope.get<TrackingRepository>(),
                )
            }
            9 -> {
                AllosRestaurantsTracking(
                    scope.get<TrackingRepository>(),
                )
            }
            10 -> {
                AllosParkingAndWifiTracking(
                    scope.get<TrackingRepository>(),
                )
            }
            else -> {
                // Reached only by id 11 through invoke. Every other value this else could catch is
                // already routed to createViewModel.
                MainBannerTracking(
                    scope.get<TrackingRepository>(),
                )
            }
        }

    /**
     * Returns the androidx ViewModel supertype shared by all branches. Because invoke sends every
     * value outside 0 through 11 here, the final else catches 23 and above and also any negative
     * id.
     */
    private fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        when (classId) {
            // This is the module's largest dependency set: eight use cases, each resolved
            // separately from the scope when the view model is created. A missing definition for
            // any one of them makes creation fail.
            12 -> {
                AllosBottomBarViewModel(
                    scope.get<OpenBenefitHomeUseCase>(),
                    scope.get<OpenHomeUseCase>(),
                    scope.get<OpenStoresHomeUseCase>(),
                    scope.get<OpenMenuUseCase>(),
                    scope.get<OpenCouponHomeUseCase>(),
                    scope.get<ShowCookieBannerUserCase>(),
                    scope.get<SetAcceptTermsUseCase>(),
                    scope.get<OpenScanReceiptUseCase>(),
                )
            }
            // Requests no MainBannerTracking, so id 11's object is not a dependency of this view
            // model.
            13 -> {
                AllosMainBannerViewModel(
                    scope.get<GetMainBannerUseCase>(),
                    scope.get<NavigateToUsaCase>(),
                    scope.get<SendEventUseCase>(),
                )
            }
            // Asks for the AppReviewDialogRepository interface, not the class that id 3 builds.
            // The two resolve together only if the module binds that class to this interface.
            14 -> {
                AllosAppReviewDialogViewModel(
                    scope.get<AppReviewDialogRepository>(),
                )
            }
            // Depends on the OptionMixTracking built by id 5. HomeFeatureNavigation must come from
            // a definition outside this class.
            15 -> {
                OptionsMixViewModel(
                    scope.get<GetOptionsMixUseCase>(),
                    scope.get<OptionMixTracking>(),
                    scope.get<HomeFeatureNavigation>(),
                )
            }
            // Depends on the AllosBenefitLevelTracking built by id 6, together with three
            // benefit-level use cases resolved from the scope.
            16 -> {
                AllosBenefitLevelViewModel(
                    scope.get<GetUserBenefitLevelsUseCase>(),
                    scope.get<SaveCurrentBenefitLevelUseCase>(),
                    scope.get<SaveCurrentLevelBenefitIdUseCase>(),
                    scope.get<AllosBenefitLevelTracking>(),
                )
            }
            17 -> {
                AllosWelcomeViewModel(
                    scope.get<GetFirstNameUseCase>(),
                )
            }
            // No id here builds MovieHomeTracking, so it must be supplied by another definition
            // visible from this scope.
            18 -> {
                AllosMoviesViewModel(
                    scope.get<GetCarouselMovieUseCase>(),
                    scope.get<OpenMovieUseCase>(),
                    scope.get<OpenMovieDetailsUseCase>(),
                    scope.get<MovieHomeTracking>(),
                )
            }
            // Needs the tracking built by id 7, plus RemoteConfigUseCase, the same config source
            // that the repositories at ids 0 to 2 take.
            19 -> {
                AllosStoreCarouselViewModel(
                    scope.get<AllosStoreCarouselRepository>(),
                    scope.get<MarketplaceNavigation>(),
                    scope.get<OpenStoresUseCase>(),
                    scope.get<OpenWhatsappByLinkUseCase>(),
                    scope.get<AllosStoreCarouselTracking>(),
                    scope.get<RemoteConfigUseCase>(),
                )
            }
            // Consumes two objects built by this class: the use-case bundle from id 4 and the
            // tracking from id 9. If either id is not registered, creating this view model fails.
            20 -> {
                AllosRestaurantsCarouselViewModel(
                    scope.get<AllosRestaurantsCarouselUseCases>(),
                    scope.get<AllosRestaurantsTracking>(),
                )
            }
            // Uses the AllosStayTunedTracking built by id 8 alongside its two stay-tuned use
            // cases.
            21 -> {
                AllosStayTunedViewModel(
                    scope.get<GetAllosStayTunedUseCase>(),
                    scope.get<OpenHappensDetailsUseCase>(),
                    scope.get<AllosStayTunedTracking>(),
                )
            }
            // AllosShortcutNavigation and FeatureManager come from other definitions. The
            // repository built by id 0 is not requested here directly.
            22 -> {
                AllosShortcutViewModel(
                    scope.get<GetAvailableShortcutComponentsUseCase>(),
                    scope.get<AllosShortcutNavigation>(),
                    scope.get<FeatureManager>(),
                )
            }
            else -> {
                // Catches id 23 and any unlisted value, including negatives. Example: classId 40
                // falls through to invoke's else, reaches this branch and yields an
                // AllosShoppingInfoViewModel.
                AllosShoppingInfoViewModel(
                    scope.get<GetShoppingInfoUseCase>(),
                )
            }
        }
}

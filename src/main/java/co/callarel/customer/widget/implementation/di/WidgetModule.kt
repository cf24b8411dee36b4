/*
 * Registers the widget layer's Koin dependency graph: network APIs, repositories, use cases,
 * tracking classes, home-screen section implementations and view models. The main block defines
 * most entries itself, then calls the factories() extension to add more definitions to the same
 * module. The built and builtViewModel helpers hand construction of numbered classes to
 * WidgetModuleFactory. Every definition except those made through builtViewModel is a factory, so
 * each request creates a new instance. Each get() is resolved by type only when an instance is
 * created, so declaration order has no effect, but every constructor parameter type must resolve
 * from some loaded module.
 */
package co.callarel.customer.widget.implementation.di

import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepository
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepositoryImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.service.AllosUserBenefitsApi
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetFirstNameUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetFirstNameUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetUserBenefitLevelsUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetUserBenefitLevelsUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentBenefitLevelUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentBenefitLevelUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentLevelBenefitIdUseCase
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentLevelBenefitIdUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenMenuUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenStoresHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenStoresHomeUseCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitReceiptHistoryUseCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenParkingHomeUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenParkingHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.service.AllosMainBannerApi
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.GetCarouselMovieUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.GetCarouselMovieUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieDetailsUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieDetailsUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCase
import co.callarel.customer.widget.implementation.allosmovieshomesection.usecase.OpenMovieUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.service.AllosRestaurantsCarouselApi
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.GetRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCase
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCaseImpl
import co.callarel.customer.widget.implementation.allosshoppinginfo.service.AllosShoppingInfoApi
import co.callarel.customer.widget.implementation.allosshoppinginfo.usecases.GetShoppingInfoUseCaseImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.service.AllosStayTunedApi
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.GetAllosStayTunedUseCase
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.GetAllosStayTunedUseCaseImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.OpenHappensDetailsUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.service.AllosStoreCarouselApi
import co.callarel.customer.widget.implementation.optionmix.data.OptionsMixRepository
import co.callarel.customer.widget.implementation.optionmix.data.OptionsMixRepositoryImpl
import co.callarel.customer.widget.implementation.optionmix.service.OptionsMixApi
import co.callarel.customer.widget.implementation.optionmix.usecase.GetOptionsMixUseCaseImpl

import org.koin.dsl.module
import org.koin.dsl.bind
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.OpenHappensDetailsUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.GetAvailableShortcutComponentsUseCase
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitReceiptHistoryUseCase
import co.callarel.customer.widget.implementation.allosshoppinginfo.usecases.GetShoppingInfoUseCase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCase
import ui.allosappreview.ShouldShowReviewModalUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCase
import br.com.garrora.customer.designsystem.core.general.CookieBannerHelper
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenCouponHomeUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenMenuUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenScanReceiptUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.SetAcceptTermsUseCase
import co.callarel.customer.widget.implementation.allosbottombar.usecase.ShowCookieBannerUserCase
import co.callarel.customer.widget.implementation.allosappreview.tracking.AllosAppReviewDialogTrackingImpl
import br.com.garrora.bifrost.shared.service.provideApi
import co.callarel.customer.widget.implementation.allosappreview.domain.usecase.ShouldShowReviewModalUseCaseImpl
import co.callarel.customer.widget.implementation.allosappreview.ui.AllosAppReviewDialogImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitStatusStatusSectionImpl
import co.callarel.customer.widget.implementation.allosbottombar.ui.AllosBottomBarNavigationImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenBenefitHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenCouponHomeUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenScanReceiptUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.SetAcceptTermsUseCaseImpl
import co.callarel.customer.widget.implementation.allosbottombar.usecase.ShowCookieBannerUserCaseImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.navigation.AllosShortcutNavigationImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTracking
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosShortcutTrackingImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.AllosHomeHomeShortcutSectionImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitHomeUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.NavigateToUsaCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCase
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.SendEventUseCaseImpl
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.AllosMoviesSectionImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data.AllosRestaurantsCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselSectionImpl
import co.callarel.customer.widget.implementation.allosshoppinginfo.ui.AllosShoppingInfoImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.data.AllosStayTunedRepositoryImpl
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.AllosStayTunedCarouselImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.data.AllosStoreCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenWhatsappByLinkUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.AllosStoreCarouselSectionImpl
import co.callarel.customer.widget.implementation.allosunlockbenefits.ui.AllosUnlockBenefitSectionImpl
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.AllosWelcomeSectionImpl
import co.callarel.customer.widget.implementation.optionmix.ui.OptionsMixSectionImpl
import org.koin.core.module.Module
import co.callarel.customer.widget.implementation.allosappreview.data.AppReviewDialogRepositoryImpl
import co.callarel.customer.widget.implementation.allosappreview.ui.AllosAppReviewDialogViewModel
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking.AllosBenefitLevelTracking
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitLevelViewModel
import co.callarel.customer.widget.implementation.allosbottombar.viewmodel.AllosBottomBarViewModel
import co.callarel.customer.widget.implementation.alloshortcutscarousel.data.AllosShortcutRepositoryImpl
import co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking.AllosParkingAndWifiTracking
import co.callarel.customer.widget.implementation.alloshortcutscarousel.ui.AllosShortcutViewModel
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepositoryImpl
import co.callarel.customer.widget.implementation.allosmainbanner.tracking.MainBannerTracking
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerViewModel
import co.callarel.customer.widget.implementation.allosmovieshomesection.ui.AllosMoviesViewModel
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselUseCases
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui.AllosRestaurantsCarouselViewModel
import co.callarel.customer.widget.implementation.allosshoppinginfo.data.AllosShoppingInfoRepositoryImpl
import co.callarel.customer.widget.implementation.allosshoppinginfo.ui.AllosShoppingInfoViewModel
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.tracking.AllosStayTunedTracking
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.AllosStayTunedViewModel
import co.callarel.customer.widget.implementation.allosstorecarousel.tracking.AllosStoreCarouselTracking
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.AllosStoreCarouselViewModel
import co.callarel.customer.widget.implementation.alloswelcomesection.ui.AllosWelcomeViewModel
import co.callarel.customer.widget.implementation.optionmix.tracking.OptionMixTracking
import co.callarel.customer.widget.implementation.optionmix.ui.OptionsMixViewModel
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.onOptions
import org.koin.androidx.workmanager.dsl.worker

/**
 * Internal, so only code in the same compilation module can load it into Koin. No definition runs
 * until Koin is started with this module and something requests that type.
 */
internal val widgetModule = module {
    // APIs are built from the BifrostUseCase and the Context
    factory { provideApi(get(), get(), OptionsMixApi::class.java) }
    // Each API is a factory, so every injection point calls provideApi again and gets its own
    // instance. Each entry is keyed only by the interface class passed as the third argument.
    factory { provideApi(get(), get(), AllosUserBenefitsApi::class.java) }
    factory { provideApi(get(), get(), AllosStoreCarouselApi::class.java) }
    factory { provideApi(get(), get(), AllosRestaurantsCarouselApi::class.java) }
    factory { provideApi(get(), get(), AllosStayTunedApi::class.java) }
    factory { provideApi(get(), get(), AllosMainBannerApi::class.java) }
    factory { provideApi(get(), get(), AllosShoppingInfoApi::class.java) }
    // Registered under the repository interface only. OptionsMixRepositoryImpl therefore receives
    // the OptionsMixApi defined above through a type lookup on get().
    factory<OptionsMixRepository> { OptionsMixRepositoryImpl(get()) }
    // Both constructor arguments are resolved by their declared parameter types. If a needed type
    // has no definition in any loaded module, Koin fails only when this repository is first
    // requested, not when the module loads.
    factory<AllosUserBenefitsLevelRepository> {
        AllosUserBenefitsLevelRepositoryImpl(
            get(),
            get()
        )
    }
    // Bound to its concrete class and to the OpenMenuUseCase the bottom bar's view model asks for.
    // Every other factory below declared without a type argument answers only to its concrete class.
    factory { OpenMenuUseCaseImpl(get()) } bind OpenMenuUseCase::class
    // Each use case in this run is declared with an explicit interface type argument. Consumers
    // must ask for the interface, because a request for the Impl class finds no definition.
    factory<SaveCurrentLevelBenefitIdUseCase> {
        SaveCurrentLevelBenefitIdUseCaseImpl(get())
    }
    factory<GetUserBenefitLevelsUseCase> {
        GetUserBenefitLevelsUseCaseImpl(get())
    }
    factory<SaveCurrentBenefitLevelUseCase> {
        // The only use case here built with no dependencies, so it never triggers a get() lookup.
        SaveCurrentBenefitLevelUseCaseImpl()
    }
    factory<GetCarouselMovieUseCase> {
        GetCarouselMovieUseCaseImpl(get())
    }
    factory<GetRestaurantsUseCase> {
        GetRestaurantsUseCaseImpl(get())
    }
    factory<OpenAllRestaurantsUseCase> {
        OpenAllRestaurantsUseCaseImpl(get())
    }
    factory<OpenRestaurantsByCategoryUseCase> {
        OpenRestaurantsByCategoryUseCaseImpl(get())
    }
    factory<GetAllosStayTunedUseCase> {
        GetAllosStayTunedUseCaseImpl(get())
    }
    // The only use case in this group registered under its concrete class. Any further types it
    // answers to come from the options SecondaryTypeBinder applies, not from a type argument.
    factory { GetOptionsMixUseCaseImpl(get()) }.onOptions(SecondaryTypeBinder.INSTANCE_23)
    factory<OpenHappensDetailsUseCase> { OpenHappensDetailsUseCaseImpl(get()) }
    factory<OpenMovieUseCase> { OpenMovieUseCaseImpl(get()) }
    factory<OpenMovieDetailsUseCase> { OpenMovieDetailsUseCaseImpl(get()) }
    // The named arguments only label the constructor parameters. Each get() still resolves by that
    // parameter's type, so renaming a parameter here without renaming it in OpenStoresUseCaseImpl
    // breaks compilation.
    factory<OpenStoresUseCase> {
        OpenStoresUseCaseImpl(
            marketplaceNavigation = get(),
            featureManager = get(),
            allosStoresNavigation = get(),
            isStoreNewDesignSystemEnabledUseCase = get()
        )
    }
    // Declared under the bottom bar's OpenHomeUseCase interface, imported from the allosbottombar
    // package.
    factory<OpenHomeUseCase> {
        OpenHomeUseCaseImpl(get())
    }
    factory<OpenStoresHomeUseCase> {
        // Takes the same dependencies as OpenStoresUseCaseImpl except featureManager. Both
        // definitions share the single marketplace, store-navigation and design-system-flag
        // definitions wherever those are registered.
        OpenStoresHomeUseCaseImpl(
            marketplaceNavigation = get(),
            allosStoresNavigation = get(),
            isStoreNewDesignSystemEnabledUseCase = get()
        )
    }

    factory<OpenParkingHomeUseCase> {
        OpenParkingHomeUseCaseImpl(get())
    }
    // These one-argument use cases differ only in which dependency type their constructor
    // declares. Koin infers that type, so no qualifier is needed.
    factory<GetAvailableShortcutComponentsUseCase> { GetAvailableShortcutComponentsUseCaseImpl(get()) }
    factory<OpenBenefitReceiptHistoryUseCase> { OpenBenefitReceiptHistoryUseCaseImpl(get()) }
    factory<GetShoppingInfoUseCase> { GetShoppingInfoUseCaseImpl(get()) }
    // Each request yields a new GetFirstNameUseCaseImpl.
    factory<GetFirstNameUseCase> {
        GetFirstNameUseCaseImpl(get())
    }



    //Shopping info
    factory { AllosShoppingInfoImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_12)
    // Every UI section from here down is registered under its concrete class, and the secondary
    // types it serves come from the SecondaryTypeBinder option given. Two definitions exposing the
    // same secondary type would conflict in Koin, so each section uses a distinct INSTANCE value.
    factory { AllosMainBannerImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_13)

    //Main bottom navigation
    factory { AllosBottomBarNavigationImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_14)

    //App review modal
    factory {
        // The dialog is the one section here whose constructor takes a dependency, resolved when
        // the dialog is requested.
        AllosAppReviewDialogImpl(get())
    }.onOptions(SecondaryTypeBinder.INSTANCE_16)

    //Benefit Section
    factory { AllosBenefitStatusStatusSectionImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_5)

    //Unlock Benefits Section
    factory { AllosUnlockBenefitSectionImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_6)

    //Movies Section
    factory { AllosMoviesSectionImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_7)

    //Stay Tuned Carousel
    factory { AllosStayTunedCarouselImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_10)

    //Store Carousel
    factory { AllosStoreCarouselSectionImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_8)

    //Restaurants Carousel
    factory { AllosRestaurantsCarouselSectionImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_9)

    //Shortcut carousel
    factory { AllosHomeHomeShortcutSectionImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_11)

    //Welcome Section
    factory { AllosWelcomeSectionImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_4)

    //Option mix Section
    factory { OptionsMixSectionImpl() }.onOptions(SecondaryTypeBinder.INSTANCE_3)

    // Called inside the module lambda, so the receiver is this same Module. Everything factories()
    // declares lands in widgetModule and can be resolved by the definitions above, and the reverse
    // also holds.
    factories()

    // Repositories, the restaurant use cases, trackings and view models, built by WidgetModuleFactory's ids.
    built<AllosShortcutRepositoryImpl>(0).onOptions(SecondaryTypeBinder.INSTANCE_19)
    // The four repositories built through WidgetModuleFactory also get SecondaryTypeBinder
    // options, so their interfaces can be requested as well as the concrete class.
    built<AllosShoppingInfoRepositoryImpl>(1).onOptions(SecondaryTypeBinder.INSTANCE_20)
    built<AllosMainBannerRepositoryImpl>(2).onOptions(SecondaryTypeBinder.INSTANCE_21)
    built<AppReviewDialogRepositoryImpl>(3).onOptions(SecondaryTypeBinder.INSTANCE_22)
    // Without onOptions, the entries from here to the trackings answer only to the exact type
    // written in the angle brackets.
    built<AllosRestaurantsCarouselUseCases>(4)
    built<OptionMixTracking>(5)
    built<AllosBenefitLevelTracking>(6)
    built<AllosStoreCarouselTracking>(7)
    built<AllosStayTunedTracking>(8)
    built<AllosRestaurantsTracking>(9)
    built<AllosParkingAndWifiTracking>(10)
    built<MainBannerTracking>(11)
    // The view model ids continue the same numbering as built, from 12 to 23. The id must name the
    // class WidgetModuleFactory builds for T, or the checked cast in builtViewModel throws
    // ClassCastException on first request.
    builtViewModel<AllosBottomBarViewModel>(12)
    builtViewModel<AllosMainBannerViewModel>(13)
    builtViewModel<AllosAppReviewDialogViewModel>(14)
    builtViewModel<OptionsMixViewModel>(15)
    builtViewModel<AllosBenefitLevelViewModel>(16)
    builtViewModel<AllosWelcomeViewModel>(17)
    builtViewModel<AllosMoviesViewModel>(18)
    builtViewModel<AllosStoreCarouselViewModel>(19)
    builtViewModel<AllosRestaurantsCarouselViewModel>(20)
    builtViewModel<AllosStayTunedViewModel>(21)
    builtViewModel<AllosShortcutViewModel>(22)
    // Adding a new view model means adding a case to WidgetModuleFactory and a matching id here,
    // and no two entries may share an id.
    builtViewModel<AllosShoppingInfoViewModel>(23)


    // WidgetSyncModule and SyncWorker stand nowhere in the tree nor in this module's compiled form: left out.
    // One instance is shared by every SyncWorker run.
    // single { WidgetSyncModule(allosPublicServicesService = get(), context = get()) }

    // Koin supplies params when WorkManager creates this worker.
    // worker { SyncWorker(context = get(), params = get(), widgetModule = get()) }

}

/**
 * T is reified, so factory<T> registers the definition under T and `as T` is a real checked cast.
 * WidgetModuleFactory is built with the id and invoked with the Koin scope (this) and the
 * ParametersHolder (it) passed by the caller. A wrong id surfaces only as a ClassCastException
 * when T is first resolved, not when the module loads.
 */
private inline fun <reified T : Any> Module.built(classId: Int) =
    factory<T> { WidgetModuleFactory(classId)(this, it) as T }

/**
 * Works like built but uses the koin-androidx viewModel DSL. The instance is then kept by the
 * requesting ViewModelStoreOwner instead of being created on every lookup. T is bounded by
 * ViewModel so only view model classes can pass through.
 */
private inline fun <reified T : ViewModel> Module.builtViewModel(classId: Int) =
    viewModel<T> { WidgetModuleFactory(classId)(this, it) as T }

/**
 * Private extension on Module, so only widgetModule's block can call it. It must be called from
 * inside a module lambda for these definitions to be registered.
 */
private fun Module.factories() {
    //Shortcuts
    factory {
        // Eight dependencies, each matched by the type of the corresponding constructor parameter.
        AllosShortcutNavigationImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }.onOptions(SecondaryTypeBinder.INSTANCE_2)

    //Bottom bar
    factory {
        // Registered under its concrete type and the bottom bar's interface, so it never answers
        // requests for the shortcut OpenBenefitHomeUseCase interface.
        OpenBenefitHomeUseCaseImpl(get())
    } bind co.callarel.customer.widget.implementation.allosbottombar.usecase.OpenBenefitHomeUseCase::class
    // bind adds the bottom bar interface as a second type, so the instance can be injected either
    // as the interface or as the concrete Impl.
    factory { OpenScanReceiptUseCaseImpl(get()) } bind OpenScanReceiptUseCase::class
    factory { OpenCouponHomeUseCaseImpl(get()) } bind OpenCouponHomeUseCase::class

    // The unqualified interface name resolves to the alloshortcutscarousel import. The Impl is
    // written with its full package because the short name OpenBenefitHomeUseCaseImpl is already
    // imported from allosbottombar for the definition above.
    factory<OpenBenefitHomeUseCase> {
        co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitHomeUseCaseImpl(
            get()
        )
    }

    // Declared under the interface only, with five dependencies resolved by type.
    factory<AllosShortcutTracking> {
        AllosShortcutTrackingImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
    ) }

    // Registered under NavigateToUsaCase only, with one dependency.
    factory<NavigateToUsaCase> { NavigateToUsaCaseImpl(get()) }

    // The review dialog's tracking is exposed only through its concrete class plus whatever
    // INSTANCE_1 adds.
    factory { AllosAppReviewDialogTrackingImpl(get()) }.onOptions(SecondaryTypeBinder.INSTANCE_1)

    // Two constructor dependencies. The store carousel repository is the one repository declared
    // here rather than through built.
    factory { AllosStoreCarouselRepositoryImpl(get(), get()) }.onOptions(SecondaryTypeBinder.INSTANCE_15)
    // A factory, so each consumer receives its own CookieBannerHelper. Any state the helper keeps
    // is not shared between injection points.
    factory { CookieBannerHelper() }
    // Both cookie and terms use cases answer to their concrete class and, through bind, to their
    // bottom bar interface.
    factory { ShowCookieBannerUserCaseImpl(get()) } bind ShowCookieBannerUserCase::class
    factory { SetAcceptTermsUseCaseImpl(get()) } bind SetAcceptTermsUseCase::class

    // Also exposed through its secondary binding, and built separately from the restaurant use
    // cases and tracking created by built ids 4 and 9.
    factory { AllosRestaurantsCarouselRepositoryImpl(get()) }.onOptions(SecondaryTypeBinder.INSTANCE_18)

    // stay tuned
    factory { AllosStayTunedRepositoryImpl(get(), get()) }.onOptions(SecondaryTypeBinder.INSTANCE_17)

    // One dependency, requested through the OpenWhatsappByLinkUseCase interface.
    factory<OpenWhatsappByLinkUseCase> { OpenWhatsappByLinkUseCaseImpl(get()) }

    //app review
    factory<ShouldShowReviewModalUseCase> {
        // The interface is imported from the ui.allosappreview package while the Impl lives under
        // the implementation package. Consumers of either side only ever see the interface type.
        ShouldShowReviewModalUseCaseImpl(
            get(),
            get()
        )
    }

    factory {
        // Uses bind instead of a type argument, so unlike GetMainBannerUseCase below,
        // SendEventUseCaseImpl can also be requested by its concrete class.
        SendEventUseCaseImpl(
            get()
        )
    } bind SendEventUseCase::class

    // Registered under GetMainBannerUseCase only. Its single dependency resolves to whatever
    // definition matches that constructor parameter's type.
    factory<GetMainBannerUseCase> {
        GetMainBannerUseCaseImpl(
            get()
        )
    }
}

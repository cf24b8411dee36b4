package co.callarel.customer.widget.implementation.di

import androidx.transition.ViewOverlayApi18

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
import org.koin.dsl.module

/**
 * Every definition is a factory, so each get() builds a new instance and no state is shared
 * between callers.
 */
val widgetModule = module {

    //Shopping info
    factory { AllosShoppingInfoImpl() }
    factory { AllosMainBannerImpl() }

    //Main bottom navigation
    factory { AllosBottomBarNavigationImpl() }

    //App review modal
    factory {
        // The view model comes from the graph on every dialog creation, so each dialog gets
        // whatever that definition supplies.
        AllosAppReviewDialogImpl(viewModel = get())
    }

    //Benefit Section
    factory { AllosBenefitStatusStatusSectionImpl() }

    //Unlock Benefits Section
    factory { AllosUnlockBenefitSectionImpl() }

    //Movies Section
    factory { AllosMoviesSectionImpl() }

    //Stay Tuned Carousel
    factory { AllosStayTunedCarouselImpl() }

    //Store Carousel
    factory { AllosStoreCarouselSectionImpl() }

    //Restaurants Carousel
    factory { AllosRestaurantsCarouselSectionImpl() }

    //Shortcut carousel
    factory { AllosHomeHomeShortcutSectionImpl() }

    //Welcome Section
    factory { AllosWelcomeSectionImpl() }

    //Option mix Section
    factory { OptionsMixSectionImpl() }

    // Adds the use case, repository and navigation definitions to this same module, so loading
    // widgetModule also loads them.
    factories()
}

private fun Module.factories() {
    //Shortcuts
    factory {
        // Each get() is resolved by parameter type when the factory runs. A type with no loaded
        // definition fails at that point, not when the module loads.
        AllosShortcutNavigationImpl(
            benefitHomeUseCase = get(),
            receiptHistoryUseCase = get(),
            movieUseCase = get(),
            allRestaurantsUseCase = get(),
            storesUseCase = get(),
            mapIndoorNavigation = get(),
            parkingHomeUseCase = get(),
            tracking = get()
        )
    }

    //Bottom bar
    factory {
        // Registered under its concrete type only, so it never answers requests for the shortcut
        // OpenBenefitHomeUseCase interface.
        OpenBenefitHomeUseCaseImpl(benefitNavigation = get())
    }
    // The argument is positional, so the constructor's first parameter type decides which
    // definition is used.
    factory { OpenScanReceiptUseCaseImpl(get()) }
    factory { OpenCouponHomeUseCaseImpl(get()) }

    // Fully qualified because the bottom-bar OpenBenefitHomeUseCaseImpl is already imported under
    // the same simple name. The type argument registers this one as OpenBenefitHomeUseCase, so
    // requests for that interface resolve here.
    factory<OpenBenefitHomeUseCase> {
        co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase.OpenBenefitHomeUseCaseImpl(
            benefitNavigation = get()
        )
    }

    // The explicit type makes requests for AllosShortcutTracking resolve here. Without it, Koin
    // would register the definition only under AllosShortcutTrackingImpl.
    factory<AllosShortcutTracking> {
        AllosShortcutTrackingImpl(
            allosBenefitLevelTracking = get(),
            movieHomeTrackingViewModel = get(),
            allosRestaurantTracking = get(),
            allosStoreCarouselTracking = get(),
            allosParkingAndWifiTracking = get(),
    ) }

    factory { NavigateToUsaCaseImpl(homeFeatureNavigation = get()) }

    factory { ViewOverlayApi18(get()) }

    factory { AllosStoreCarouselRepositoryImpl(allosStoreCarouselApi = get(), remoteConfigUseCase = get()) }
    factory { ShowCookieBannerUserCaseImpl(cookieBannerHelper = get()) }
    factory { SetAcceptTermsUseCaseImpl(cookieBannerHelper = get()) }

    factory { AllosRestaurantsCarouselRepositoryImpl(allosRestaurantsCarouselApi = get()) }

    // stay tuned
    factory { AllosStayTunedRepositoryImpl(allosStayTunedApi = get(), remoteConfigUseCase = get()) }

    factory { OpenWhatsappByLinkUseCaseImpl(homeFeatureNavigation = get()) }

    //app review
    factory {
        ShouldShowReviewModalUseCaseImpl(
            appReviewDialogRepository = get(),
            remoteConfigUseCase = get()
        )
    }

    factory {
        SendEventUseCaseImpl(
            mainBannerTracking = get()
        )
    }

    factory {
        GetMainBannerUseCaseImpl(
            mainBannerRepository = get()
        )
    }
}

/*
 * Registers the coupon feature's dependency graph with Koin, so the rest of the app can ask for
 * interfaces and get these implementations. The API client is built from the Bifrost use case and
 * the Android Context, and repositories, use cases, tracking, the carousel widget and navigation
 * are declared as factories whose constructor parameters Koin fills by type. The view models come
 * last, and each one's `get()` calls are resolved against these same definitions when a screen
 * first asks for it. This module holds no state of its own; every call is resolved lazily at
 * injection time.
 */
package br.com.garrora.customer.feature.coupons.implementation.di

import android.content.Context

import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepository
import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepositoryImpl
import br.com.garrora.customer.feature.coupons.implementation.navigation.CouponsNavigationImpl
import br.com.garrora.customer.feature.coupons.implementation.service.CouponsApi
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTracking
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.CouponViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon.CarouselCouponsSectionImpl
import br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon.CouponWidgetViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn.CouponBurnViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.redeemed.CouponRedeemedViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.CouponWalletViewModel
import br.com.garrora.customer.feature.coupons.implementation.usecases.ActivateCouponUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.ActivateCouponUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.CarouselCouponsUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.CarouselCouponsUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.CouponBurnUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.CouponBurnUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetActivatedCouponUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetActivatedCouponUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetAllCouponsUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetAllCouponsUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponDetailUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponDetailUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponRedeemedUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponRedeemedUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponWalletUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponWalletUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetTypeBottomBarUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetTypeBottomBarUseCaseImpl
import br.com.garrora.customer.feature.coupons.shared.navigation.CouponsNavigation
import br.com.garrora.customer.feature.coupons.shared.widget.CarouselCouponsSection

import br.com.garrora.bifrost.shared.service.provideApi

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val couponsModule = module {
    // Being a factory, each injection builds a new API client. Both `Context` and `BifrostUseCase`
    // must be defined in a loaded Koin module, or resolution throws when the client is first
    // requested.
    factory<CouponsApi> {
        val context = get<Context>()
        // Builds the coupons API client on top of the Bifrost use case
        provideApi(get<BifrostUseCase>(), context, CouponsApi::class.java)
    }

    // `factoryOf` takes the constructor reference and fills every parameter with `get()` by its
    // type. `bind` also registers the instance under the interface, so callers depend on
    // `CouponsRepository` and never on the implementation.
    factoryOf(::CouponsRepositoryImpl) { bind<CouponsRepository>() }

    // Each use case follows the same pattern: a fresh instance per injection, reachable through
    // its interface type. Adding a constructor parameter needs a matching definition somewhere in
    // the graph, or resolution fails at runtime.
    factoryOf(::CarouselCouponsUseCaseImpl) { bind<CarouselCouponsUseCase>() }
    factoryOf(::GetAllCouponsUseCaseImpl) { bind<GetAllCouponsUseCase>() }
    factoryOf(::GetTypeBottomBarUseCaseImpl) { bind<GetTypeBottomBarUseCase>() }
    factoryOf(::GetCouponDetailUseCaseImpl) { bind<GetCouponDetailUseCase>() }
    factoryOf(::ActivateCouponUseCaseImpl) { bind<ActivateCouponUseCase>() }
    factoryOf(::GetCouponWalletUseCaseImpl) { bind<GetCouponWalletUseCase>() }
    factoryOf(::GetActivatedCouponUseCaseImpl) { bind<GetActivatedCouponUseCase>() }
    factoryOf(::CouponBurnUseCaseImpl) { bind<CouponBurnUseCase>() }
    factoryOf(::GetCouponRedeemedUseCaseImpl) { bind<GetCouponRedeemedUseCase>() }

    // Unlike the entries around it, this has no `bind`, so it is resolvable only as the concrete
    // `CouponTracking` type.
    factoryOf(::CouponTracking)

    // The carousel section and navigation are exposed through types from the shared package. Other
    // modules can therefore use them without seeing these implementation classes.
    factoryOf(::CarouselCouponsSectionImpl) { bind<CarouselCouponsSection>() }
    factoryOf(::CouponsNavigationImpl) { bind<CouponsNavigation>() }

    // `viewModel` ties each instance to its owner's lifecycle instead of creating one per
    // injection. Every `get()` takes its type from the matching constructor parameter.
    viewModel { CouponWidgetViewModel(get(), get()) }
    viewModel { CouponTrackingViewModel(get()) }
    viewModel { CouponWidgetViewModel(get(), get()) }

    // The five `get()` calls are matched by the parameter types of this constructor, so reordering
    // the parameters needs no change here as long as each type stays distinct and registered.
    viewModel { CouponViewModel(get(), get(), get(), get(), get()) }
    viewModel { CouponWalletViewModel(get()) }
    viewModel { CouponBurnViewModel(get()) }
    viewModel { CouponRedeemedViewModel(get()) }
}

/*
 * Builds the Koin module that wires the marketplace feature. API clients come from
 * NetworkConfig.provideApi and are held as singletons, repositories are singletons built on them,
 * and use cases are a mix of singles and factories. Screens get their view models through Koin's
 * viewModel definitions. Definitions are lazy, so nothing is constructed until it is first
 * resolved. Each untyped get() takes the type expected at its position, so a missing registration
 * only fails at resolution time, and qualified or parameterised definitions need callers to supply
 * the same qualifier or parameters.
 */
package br.com.garrora.customer.features.marketplace.di

import br.com.garrora.customer.api.CartApi
import br.com.garrora.customer.api.CheckoutApi
import br.com.garrora.customer.api.EShoppingHomeApi
import br.com.garrora.customer.api.MarketplacePromotionApi
import br.com.garrora.customer.api.MarketplaceStoresApi
import br.com.garrora.customer.api.NewStoreApi
import br.com.garrora.customer.api.OrderApi
import br.com.garrora.customer.api.PersonalShopperApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.checkout.completeregistration.CompleteRegistrationViewModel
import br.com.garrora.customer.features.marketplace.checkout.products.CheckoutProductsUseCase
import br.com.garrora.customer.features.marketplace.checkout.products.CheckoutProductsViewModel
import br.com.garrora.customer.features.marketplace.data.EShoppingHomeRepository
import br.com.garrora.customer.features.marketplace.data.MarketplacePromotionRepository
import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.features.marketplace.data.OrderRepository
import br.com.garrora.customer.features.marketplace.data.PersonalShopperRepository
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.features.marketplace.favoriteproducts.FavoriteProductsListViewModel
import br.com.garrora.customer.features.marketplace.home.data.usecase.EShoppingHomeOrderByComponentUseCase
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingAppBarViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingBannerCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDeliveryBarViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHighlightStoresViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPromotionBarViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPersonalShopperViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductSection
import br.com.garrora.customer.features.marketplace.order.OrderUseCase
import br.com.garrora.customer.features.marketplace.order.OrderViewModel
import br.com.garrora.customer.features.marketplace.orderdetails.OrderDetailsUseCase
import br.com.garrora.customer.features.marketplace.orderdetails.OrderDetailsViewModel
import br.com.garrora.customer.features.marketplace.orderrating.OrderRatingViewModel
import br.com.garrora.customer.features.marketplace.personalshopper.knowmore.PersonalShopperKnowMoreViewModel
import br.com.garrora.customer.features.marketplace.personalshopper.checkin.PersonalShopperConfirmationViewModel
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionUseCase
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionViewModel

import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDepartmentListViewModel
import br.com.garrora.customer.features.marketplace.linking.MarketplaceLinkingImpl
import br.com.garrora.customer.features.marketplace.store.StoresViewModel
import br.com.garrora.navigation.linking.LinkingNavigation
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import br.com.garrora.customer.api.ProductApi
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.customer.features.marketplace.cart.CartErrorViewModel
import br.com.garrora.customer.features.marketplace.cart.CartViewModel
import br.com.garrora.customer.features.marketplace.checkout.CheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.DeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.ResumeDeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.checkout.receipt.ReceiptViewModel
import br.com.garrora.customer.features.marketplace.checkout.benefit.BenefitCheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.InputDeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.data.BenefitCheckoutRepository
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsUseCase
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsViewModel
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactoryProvider
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.AutoCompleteViewModel
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.ProductSearchViewModel
import br.com.garrora.customer.helper.TimerHelper
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.customer.features.marketplace.store.StoreBuyOnAppUseCase
import br.com.garrora.customer.features.marketplace.store.repository.StoreBuyOnAppRepository
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits.BenefitStoreUseCase
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits.StoreBenefitsViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreProductCarouselViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTracking
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel

/**
 * Several get() calls here, such as remoteConfig, resolve types that are not defined in this
 * block, so this module must be loaded together with the modules that provide them.
 * androidContext() and androidApplication() also need the Android context to be set when Koin
 * starts.
 */
val marketPlaceModule = module {
    // Registered under the MarketplaceNavigation interface, so get() for MarketplaceNavigation
    // resolves here, while a request for MarketplaceNavigationImpl itself would not match this
    // definition.
    single<MarketplaceNavigation> { MarketplaceNavigationImpl(androidContext()) }
    // The ProductApi is created inline inside this definition rather than registered on its own,
    // so the repository holds the instance made here, and the auto-suggestion use case below
    // reaches it only through this repository.
    single { ProductRepository(NetworkConfig.provideApi(androidContext(), ProductApi::class.java)) }

    // Registering the API as its own singleton lets any definition resolve it by type. It is
    // created on first resolution, not when the module is loaded.
    single {
        NetworkConfig.provideApi(
            context = androidApplication(),
            clazz = MarketplaceStoresApi::class.java
        )
    }

    // Built with the no-argument constructor and then filled through property assignment. Each
    // get() takes its type from the property it is assigned to. All three properties are set
    // inside apply before the instance is returned, so every caller receives them already
    // assigned.
    single {
        MarketplaceStoresRepository().apply {
            api = get()
            newApi = get()
            remoteConfig = get()
        }
    }

    single {
        NetworkConfig.provideApi(
            context = androidApplication(),
            clazz = MarketplacePromotionApi::class.java
        )
    }

    single {
        MarketplacePromotionRepository(get())
    }

    single {
        NetworkConfig.provideApi(
            context = androidApplication(),
            clazz = OrderApi::class.java
        )
    }

    single {
        OrderRepository(get())
    }

    // As a single, one OrderUseCase is shared by every OrderViewModel. OrderDetailsUseCase below
    // is a factory instead, so each resolution of it gets a fresh instance.
    single { OrderUseCase() }

    // A viewModel definition places the instance in the requesting owner's ViewModelStore, so it
    // survives configuration changes of that owner and is created anew for a different owner.
    viewModel {
        OrderViewModel(
            orderRepository = get(),
            profileRepository = get(),
            useCase = get(),
            navigation = get(),
            application = get()
        )
    }

    factory { OrderDetailsUseCase() }

    viewModel {
        OrderDetailsViewModel(
            repository = get(),
            useCase = get(),
            navigation = get()
        )
    }

    single {
        NetworkConfig.provideApi(
            context = androidApplication(),
            clazz = NewStoreApi::class.java
        )
    }

    viewModel {
        OrderRatingViewModel(
            repository = get(),
            navigation = get(),
            application = get()
        )
    }

    viewModel {
        EShoppingHighlightStoresViewModel(
            repository = get(),
            marketplaceNavigation = get()
        )
    }

    viewModel {
        FavoriteProductsListViewModel(
            productRepository = get(),
            marketplaceNavigation = get()
        )
    }

    single {
        // The explicit type argument picks the ProductRepository single declared above. With a
        // plain get(), the type would be inferred from AutoSuggestionUseCase's constructor
        // instead.
        val repository = get<ProductRepository>()
        AutoSuggestionUseCase(repository)
    }

    viewModel {
        AutoSuggestionViewModel(
            useCase = get()
        )
    }

    single {
        NetworkConfig.provideApi(
            context = androidContext(),
            clazz = PersonalShopperApi::class.java
        )
    }

    single {
        PersonalShopperRepository(get())
    }

    viewModel {
        PersonalShopperKnowMoreViewModel(
            repository = get()
        )
    }

    single {
        NetworkConfig.provideApi(
            context = androidContext(),
            clazz = EShoppingHomeApi::class.java
        )
    }

    // Both arguments are resolved from the types of the constructor parameters at their positions.
    // Writing two identical get() calls does not by itself select two different dependencies.
    single {
        EShoppingHomeRepository(
            get(),
            get()
        )
    }

    // As a factory, each resolution, including each new EShoppingHomeViewModel, gets its own use
    // case instance.
    factory {
        EShoppingHomeOrderByComponentUseCase(get())
    }

    viewModel {
        EShoppingHomeViewModel(
            homeOrderByComponentUseCase = get(),
            navigation = get(),
            cartLocalStorage = get(),
            benefitNavigation = get()
        )
    }

    viewModel {
        EShoppingAppBarViewModel(get())
    }

    viewModel {
        EShoppingBannerCarouselViewModel(
            repository = get(),
            marketplaceNavigation = get(),
            linkAppFeatureNavigation = get()
        )
    }

    viewModel {
        EShoppingDeliveryBarViewModel(
            get()
        )
    }

    viewModel {
        EShoppingPromotionBarViewModel(
            repository = get(),
            linking = get()
        )
    }

    // One carousel view model per home product section, qualified by the section
    EShoppingProductSection.values().forEach { section ->
        viewModel(named(section)) {
            // The loop registers one separate definition per enum constant. A request must pass
            // the same named(section) qualifier, and an unqualified request for
            // EShoppingProductCarouselViewModel matches none of them.
            EShoppingProductCarouselViewModel(
                repository = get(),
                navigation = get()
            )
        }
    }

    // Declared as a factory rather than a viewModel, so every get() builds a new instance that
    // Koin does not keep in a ViewModelStore. Its state lasts only as long as the caller holds the
    // reference.
    factory {
        EShoppingPersonalShopperViewModel(
            repository = get(),
            navigation = get(),
            remoteConfig = get(),
            linkAppFeatureNavigation = get()
        )
    }

    viewModel {
        CompleteRegistrationViewModel(
            repository = get(),
            fullNameValidator = get(),
            phoneValidator = get(),
            userMapper = get(),
            application = get()
        )
    }

    viewModel {
        CheckoutProductsViewModel(
            get()
        )
    }

    factory {
        CheckoutProductsUseCase(
            get()
        )
    }

    // Product search, product details, cart and checkout (MarketplaceModule.2.kt, MarketplaceModuleLambda.kt)
    factory {
        ProductSearchDataFactoryProvider(get())
    }

    // Takes the Android context directly instead of a resolved dependency, and a new use case is
    // created for each resolution.
    factory {
        ProductDetailsUseCase(androidContext())
    }

    viewModel { AutoCompleteViewModel(get(), get()) }
    viewModel {
        // The parameters given here are forwarded to whichever definition provides TimerHelper, so
        // that definition must read them in the shape MarketplaceTimerParameters supplies.
        ProductSearchViewModel(
            dataFactoryProvider = get(),
            remoteConfig = get(),
            marketplaceNavigation = get(),
            timerHelper = get<TimerHelper>(parameters = MarketplaceTimerParameters),
            linkAppFeatureNavigation = get()
        )
    }

    viewModel {
        // Seven positional dependencies are each inferred from the matching constructor parameter
        // type. Adding or retyping a constructor parameter needs a matching registration in the
        // container; otherwise resolution throws when this view model is first requested.
        ProductDetailsViewModel(get(), get(), get(), get(), get(), get(), get())
    }

    // CartApi gets its own singleton, so CartRepository and any other definition asking for
    // CartApi share one instance.
    single { NetworkConfig.provideApi(context = androidApplication(), clazz = CartApi::class.java) }
    single { CartRepository(get(), get(), get()) }
    viewModel { CartViewModel(get(), get(), get(), get(), get()) }
    viewModel { CartErrorViewModel(get(), get()) }

    // The explicit CheckoutApi type argument fixes the registered type, whatever provideApi's
    // return type is inferred to be.
    single<CheckoutApi> { NetworkConfig.provideApi(context = androidApplication(), clazz = CheckoutApi::class.java) }
    single { CheckoutRepository(get(), get(), get()) }
    // This repository is built with no injected dependencies, unlike the other repositories in
    // this module.
    single { BenefitCheckoutRepository() }
    viewModel { AddressSearchViewModel(get(), get(), get()) }
    // The second argument is the Application taken from the container's Android context, not a
    // type lookup.
    viewModel { CheckoutViewModel(get(), androidApplication()) }
    viewModel { DeliveryAddressViewModel(get(), get(), get()) }
    viewModel { InputDeliveryAddressViewModel(get(), get(), androidApplication()) }
    viewModel { ResumeDeliveryAddressViewModel(get(), get(), get(), get(), get()) }
    viewModel { ReceiptViewModel(get(), get(), get()) }
    viewModel { BenefitCheckoutViewModel(get(), get(), get(), get()) }

    // A store's page and its tabs (MarketplaceModule.2.kt, MarketplaceModuleLambda.kt)
    single { MarketplaceTracking(get()) }
    viewModel { MarketplaceTrackingViewModel(get()) }
    viewModel { StoreDetailsViewModel(get(), get(), get()) }
    factory { BenefitStoreUseCase(get()) }
    viewModel { StoreBenefitsViewModel(get(), get()) }
    // The repository and the use case are both singletons, so every
    // StoreBuyOnAppTabContentViewModel shares the same pair. Any state held in either one is seen
    // by every screen that resolves them.
    single { StoreBuyOnAppRepository(get()) }
    single { StoreBuyOnAppUseCase(get()) }
    viewModel { StoreBuyOnAppTabContentViewModel(get(), get()) }
    // One carousel per store product section, keyed by the section; the store's seller id is a parameter
    viewModel { (section: Int, sellerId: String) -> StoreProductCarouselViewModel(get(), get(), section, sellerId) }
    viewModel { StoreInfoViewModel(get(), get()) }
    viewModel { PersonalShopperConfirmationViewModel(get(), get(), get()) }

    // The stores list, the e-shopping departments and the "marketplace" deep links (MarketplaceModule.2.kt)
    viewModel { StoresViewModel(androidApplication(), get(), get(), get(), get()) }
    viewModel { EShoppingDepartmentListViewModel(get(), get()) }
    viewModel { StoreSearchViewModel(get(), get()) }
    // Registered under the string qualifier "marketplace" and also bound to LinkingNavigation, so
    // a LinkingNavigation lookup with named("marketplace") returns this same single instance.
    // Other LinkingNavigation implementations can coexist under different qualifiers.
    single(named("marketplace")) { MarketplaceLinkingImpl(get(), get()) } bind LinkingNavigation::class
}

/*
 * Builds the Koin module that wires the marketplace feature: API clients, repositories, use cases
 * and view models for stores, product search and details, cart, checkout, orders, personal shopper
 * and the e-shopping home. Network clients and repositories are mostly singles, so every consumer
 * in one Koin container shares one instance of each. Use cases are factories or singles, and
 * screens get view models through the viewModel DSL. Each get() is resolved by the expected
 * parameter type when the definition runs, so a dependency must be resolvable at that moment or
 * creation throws. Two loops over enums register one qualified definition per section.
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
import br.com.garrora.customer.api.ProductApi
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.marketplace.cart.CartErrorViewModel
import br.com.garrora.customer.features.marketplace.cart.CartViewModel
import br.com.garrora.customer.features.marketplace.checkout.CheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchViewModel
import br.com.garrora.customer.features.marketplace.checkout.benefit.BenefitCheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.completeregistration.CompleteRegistrationViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.DeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.InputDeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.ResumeDeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.checkout.products.CheckoutProductsUseCase
import br.com.garrora.customer.features.marketplace.checkout.products.CheckoutProductsViewModel
import br.com.garrora.customer.features.marketplace.checkout.receipt.ReceiptViewModel
import br.com.garrora.customer.features.marketplace.data.BenefitCheckoutRepository
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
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
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDepartmentListViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHighlightStoresViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPersonalShopperViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductSection
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPromotionBarViewModel
import br.com.garrora.customer.features.marketplace.linking.MarketplaceLinkingImpl
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.order.OrderUseCase
import br.com.garrora.customer.features.marketplace.order.OrderViewModel
import br.com.garrora.customer.features.marketplace.orderdetails.OrderDetailsUseCase
import br.com.garrora.customer.features.marketplace.orderdetails.OrderDetailsViewModel
import br.com.garrora.customer.features.marketplace.orderrating.OrderRatingViewModel
import br.com.garrora.customer.features.marketplace.personalshopper.checkin.PersonalShopperConfirmationViewModel
import br.com.garrora.customer.features.marketplace.personalshopper.knowmore.PersonalShopperKnowMoreViewModel
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsUseCase
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsViewModel
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionUseCase
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionViewModel
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactoryProvider
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.AutoCompleteViewModel
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.ProductSearchViewModel
import br.com.garrora.customer.features.marketplace.store.StoreBuyOnAppUseCase
import br.com.garrora.customer.features.marketplace.store.StoresViewModel
import br.com.garrora.customer.features.marketplace.store.repository.StoreBuyOnAppRepository
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits.BenefitStoreUseCase
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits.StoreBenefitsViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreProductCarouselViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreProductSection
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTracking
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.customer.repository.StoresRepository
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.navigation.linking.LinkingNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Definitions are only declared here. The lambdas run when something first resolves their type, so
 * an unresolvable dependency shows up at that resolution, not when the module is loaded.
 */
val marketPlaceModule = module {
    // bind adds MarketplaceNavigation as a second lookup type, so code that asks for the interface
    // receives this same single instance.
    single { MarketplaceNavigationImpl() } bind MarketplaceNavigation::class
    // The "marketplace" qualifier belongs to the definition and carries over to the bound type, so
    // a LinkingNavigation lookup must pass named("marketplace") to reach this implementation.
    single(named("marketplace")) { MarketplaceLinkingImpl() } bind LinkingNavigation::class
    // create() runs once per container, and the repositories below receive this shared client
    // through get().
    single { MarketplaceStoresApi.create() }
    single { NewStoreApi.create() }
    single { MarketplaceStoresRepository(api = get()) }
    // Each of the six arguments is resolved by its parameter type. Two parameters of the same type
    // would get the same definition, because no qualifier tells them apart.
    single { StoresRepository(get(), get(), get(), get(), get(), get()) }
    factory { BenefitStoreUseCase(get()) }
    // The viewModel DSL hands creation to the Android ViewModel store, so its owner keeps the
    // instance across configuration changes instead of rebuilding it on each injection.
    viewModel { StoresViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { StoreDetailsViewModel(get(), get()) }

    single { StoreBuyOnAppRepository(get()) }
    single { StoreBuyOnAppUseCase(get()) }
    // As a factory, every resolution builds a new instance, and no ViewModel store retains it.
    factory { StoreBuyOnAppTabContentViewModel(get(), get(), get(), get()) }
    // One carousel view model per store product section, qualified by the section
    StoreProductSection.values().forEach { section ->
        factory(named(section)) {
            // This runs once per enum constant while the module is built, so adding a
            // StoreProductSection constant adds a definition with no change here. The second
            // argument is resolved under the same section qualifier and the third under
            // "store_id". Both must be resolvable when the factory runs, or creation throws.
            StoreProductCarouselViewModel(
                get(),
                get(named(section)),
                get(named("store_id"))
            )
        }
    }
    factory { StoreInfoViewModel(get()) }
    factory { StoreBenefitsViewModel(get()) }

    single { ProductApi.create() }
    single { ProductRepository(get(), get(), get(), get()) }

    // A new provider is built on each resolution rather than shared between consumers.
    factory {
        ProductSearchDataFactoryProvider(get())
    }

    // Named arguments bind by parameter name, so reordering the constructor's parameters cannot
    // swap values. Each value is still looked up by its type.
    factory {
        ProductDetailsUseCase(
            productRepository = get(),
            stringProvider = get(),
            productDetailsContentPrepare = get(),
            productDetailsContentGrouping = get()
        )
    }

    viewModel { AutoCompleteViewModel(get(), get()) }
    // Koin matches these nine positional get() calls by each parameter's declared type. Their
    // order only follows the constructor, and changing a parameter's type changes which definition
    // is injected.
    viewModel {
        ProductSearchViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        StoreSearchViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    viewModel {
        ProductDetailsViewModel(
            get(),
            get()
        )
    }

    single { CartApi.create() }
    // One local storage instance exists per container, so CartRepository and any other consumer
    // read and write through the same object.
    single { CartLocalStorage(get()) }
    single { CartRepository(get(), get(), get(), get(), get(), get()) }
    viewModel { CartViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CartErrorViewModel(get()) }

    // The explicit type argument registers the definition under CheckoutApi itself, whatever
    // static type create() declares.
    single<CheckoutApi> { CheckoutApi.create() }
    single { CheckoutRepository(get()) }
    single { BenefitCheckoutRepository(get(), get(), get(), get()) }
    viewModel { AddressSearchViewModel(get(), get(), get(), get()) }
    viewModel { CheckoutViewModel(get(), get(), get(), get(), get()) }
    viewModel { DeliveryAddressViewModel(get(), get(), get(), get()) }
    viewModel { ReceiptViewModel(get()) }

    viewModel { BenefitCheckoutViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { InputDeliveryAddressViewModel(get(), get(), get(), get()) }
    viewModel { ResumeDeliveryAddressViewModel(get() , get(), get(), get()) }

    viewModel { CompleteRegistrationViewModel(get(), get(), get(), get(), get()) }
    // The use case takes no dependencies, so the factory just builds a fresh one per resolution.
    factory { CheckoutProductsUseCase() }
    viewModel { CheckoutProductsViewModel(get()) }

    single { MarketplacePromotionApi.create() }
    single { MarketplacePromotionRepository(get(), get(), get(), get()) }

    single { OrderApi.create() }
    single { OrderRepository(get()) }
    single { OrderUseCase(get()) }
    viewModel { OrderViewModel(get(), get(), get(), get()) }
    // params holds the values the caller passes with parametersOf when it requests this view
    // model. Requesting it without them makes params.get() fail.
    viewModel { params ->
        val orderLabels = get<Map<String, String>>(named("order_resource"))
        OrderDetailsViewModel(orderLabels, get(), get(), params.get(), get(), get())
    }
    factory { OrderDetailsUseCase(get(), get()) }

    viewModel { OrderRatingViewModel(get()) }

    viewModel { FavoriteProductsListViewModel(get(), get(), get(), get()) }

    // Unlike most use cases here, this one is a single, so every AutoSuggestionViewModel receives
    // the same instance.
    single { AutoSuggestionUseCase(get()) }
    viewModel { AutoSuggestionViewModel(get(), get()) }
    single { PersonalShopperApi.create() }
    single { PersonalShopperRepository(get(), get(), get(), get(), get()) }
    // Each of the eleven arguments is resolved by type. Parameters that share a type receive the
    // same definition.
    viewModel { PersonalShopperKnowMoreViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { EShoppingHomeApi.create() }
    single { EShoppingHomeRepository(get(), get(), get(), get(), get()) }
    factory { EShoppingHomeOrderByComponentUseCase() }
    viewModel { EShoppingHomeViewModel(get(), get(), get()) }
    viewModel { EShoppingAppBarViewModel(get(), get(), get(), get()) }
    viewModel { EShoppingBannerCarouselViewModel(get(), get(), get(), get()) }
    viewModel { EShoppingDeliveryBarViewModel(get(), get(), get(), get()) }
    viewModel { EShoppingPromotionBarViewModel(get(), get(), get(), get()) }

    viewModel {
        EShoppingHighlightStoresViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // One carousel view model per home product section, qualified by the section
    EShoppingProductSection.values().forEach { section ->
        viewModel(named(section)) {
            // The section is passed in directly instead of being resolved. The named(section)
            // qualifier also keys the view model, so one owner can hold a separate carousel per
            // section instead of one shared instance. For example, with two section constants, a
            // screen that requests both qualifiers gets two distinct view models.
            EShoppingProductCarouselViewModel(
                get(),
                get(),
                get(),
                section
            )
        }
    }

    viewModel {
        EShoppingDepartmentListViewModel(
            get(),
            get()
        )
    }

    // As a factory, unlike the sibling home view models, it is not kept in a ViewModel store, and
    // each injection creates a new one.
    factory {
        EShoppingPersonalShopperViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // One tracking instance is shared by MarketplaceTrackingViewModel and any other definition
    // that resolves MarketplaceTracking.
    single { MarketplaceTracking(get()) }
    viewModel { MarketplaceTrackingViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { PersonalShopperConfirmationViewModel(get(), get()) }
}

/*
 * Maps integer ids to Koin factory functions for the marketplace feature's APIs, repositories, use
 * cases, navigation and view models. The map lives in one class whose `invoke` matches Koin's
 * definition signature `(Scope, ParametersHolder)`, with one branch per id. Each branch builds its
 * object by resolving constructor arguments from the scope. The companion object keeps one shared
 * instance per id, 0 through 29, for registering in a Koin module. Dependencies are looked up only
 * when Koin runs a definition, so the order of registration does not matter. Every type asked for
 * must still be registered somewhere in the started graph.
 */
package br.com.garrora.customer.features.marketplace.di

import br.com.garrora.customer.api.CartApi
import br.com.garrora.customer.api.CheckoutApi
import br.com.garrora.customer.api.ProductApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.marketplace.cart.CartErrorViewModel
import br.com.garrora.customer.features.marketplace.cart.CartViewModel
import br.com.garrora.customer.features.marketplace.checkout.CheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchViewModel
import br.com.garrora.customer.features.marketplace.checkout.benefit.BenefitCheckoutViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.DeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.InputDeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.ResumeDeliveryAddressViewModel
import br.com.garrora.customer.features.marketplace.checkout.receipt.ReceiptViewModel
import br.com.garrora.customer.features.marketplace.data.BenefitCheckoutRepository
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.features.marketplace.linking.MarketplaceLinkingImpl
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsUseCase
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsViewModel
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactoryProvider
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.AutoCompleteViewModel
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.ProductSearchViewModel
import br.com.garrora.customer.features.marketplace.store.StoreBuyOnAppUseCase
import br.com.garrora.customer.features.marketplace.store.repository.StoreBuyOnAppRepository
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits.StoreBenefitsViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.helper.TimerHelper
import br.com.garrora.customer.repository.CartRepository

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for the marketplace module; [classId] selects which
 * instance is built. Any id not listed builds a [ResumeDeliveryAddressViewModel].
 */
class MarketplaceModuleLambda(private val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Each `scope.get()` infers the wanted type from the constructor parameter it fills, and Koin
   * fails with an exception when no definition matches that type. The result is typed `Any?`, so
   * the type declared where the instance is registered has to match the class this id builds.
   * `holder` is never read, so parameters passed when resolving these definitions are ignored.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): Any? = when (classId) {
    0 -> MarketplaceNavigationImpl(
      context = scope.get(),
    )
    1 -> StoreBuyOnAppRepository(
      remoteConfigUseCase = scope.get(),
    )
    2 -> StoreBuyOnAppUseCase(
      repository = scope.get(),
    )
    3 -> StoreBuyOnAppTabContentViewModel(
      navigation = scope.get(),
      useCase = scope.get(),
    )
    4 -> StoreInfoViewModel(
      marketplaceStoresRepository = scope.get(),
      isBenefitsNewDesignSystemEnabledUseCase = scope.get()
    )
    5 -> StoreBenefitsViewModel(
      benefitStoreUseCase = scope.get(),
      navigation = scope.get()
    )
    // `androidApplication()` needs Koin to have been started with an Android context that is an
    // `Application`, otherwise it throws. Whether one `ProductApi` is shared or a new one is built
    // on each resolution depends on how id 6 is registered (single or factory), not on this
    // branch.
    6 -> NetworkConfig.provideApi<ProductApi>(
      context = scope.androidApplication(),
      clazz = ProductApi::class.java
    )
    7 -> ProductRepository(
      productApi = scope.get()
    )
    8 -> ProductSearchDataFactoryProvider(
      repository = scope.get()
    )
    9 -> ProductDetailsUseCase(
      context = scope.get()
    )
    10 -> AutoCompleteViewModel(
      repository = scope.get(),
      application = scope.get()
    )
    // ProductSearchViewModel is the only branch here that passes resolution parameters onward. It
    // forwards `MarketplaceTimerParameters` as the parameter source for the `TimerHelper`
    // definition, while every other argument is resolved without parameters.
    11 -> ProductSearchViewModel(
      dataFactoryProvider = scope.get(),
      remoteConfigUseCase = scope.get(),
      navigation = scope.get(),
      timer = scope.get<TimerHelper>(parameters = MarketplaceTimerParameters),
      linkAppFeatureNavigation = scope.get()
    )
    12 -> StoreSearchViewModel(
      navigation = scope.get(),
      remoteConfigUseCase = scope.get()
    )
    13 -> ProductDetailsViewModel(
      productRepository = scope.get(),
      userLocalStorage = scope.get(),
      navigation = scope.get(),
      loginNavigation = scope.get(),
      signUpNavigation = scope.get(),
      addressLocalStorage = scope.get(),
      productDetailsUseCase = scope.get()
    )
    14 -> NetworkConfig.provideApi<CartApi>(
      context = scope.androidApplication(),
      clazz = CartApi::class.java
    )
    // CartLocalStorage and BenefitCheckoutRepository (id 22) take no arguments, so these two
    // branches never touch the scope.
    15 -> CartLocalStorage()
    // CartRepository (id 16) needs both the CartApi built by id 14 and the CartLocalStorage built
    // by id 15 to be registered under those types. CheckoutRepository (id 21) likewise takes the
    // CartLocalStorage from id 15.
    16 -> CartRepository(
      cartApi = scope.get(),
      cartLocalStorage = scope.get(),
      addressLocalStorage = scope.get()
    )
    17 -> CartViewModel(
      repository = scope.get(),
      navigation = scope.get(),
      loginNavigation = scope.get(),
      addressLocalStorage = scope.get(),
      application = scope.get()
    )
    18 -> CartErrorViewModel(
      repository = scope.get(),
      application = scope.get()
    )
    19 -> NetworkConfig.provideApi<CheckoutApi>(
      context = scope.androidApplication(),
      clazz = CheckoutApi::class.java
    )
    20 -> MarketplaceLinkingImpl(
      marketplaceNavigation = scope.get(),
      storeNavigation = scope.get()
    )
    21 -> CheckoutRepository(
      checkoutApi = scope.get(),
      benefitLocalStorage = scope.get(),
      cartLocalStorage = scope.get()
    )
    22 -> BenefitCheckoutRepository()
    23 -> AddressSearchViewModel(
      repository = scope.get(),
      localStorage = scope.get(),
      application = scope.get()
    )
    // CheckoutViewModel and InputDeliveryAddressViewModel get their application from
    // `androidApplication()`. The other view models get it from `scope.get()`, which returns
    // whatever definition is registered for their parameter's declared type.
    24 -> CheckoutViewModel(
      profileRepository = scope.get(),
      application = scope.androidApplication()
    )
    25 -> DeliveryAddressViewModel(
      profileRepository = scope.get(),
      checkoutRepository = scope.get(),
      application = scope.get()
    )
    26 -> ReceiptViewModel(
      repository = scope.get(),
      marketplacePromotionRepository = scope.get(),
      promotionNavigation = scope.get()
    )
    27 -> BenefitCheckoutViewModel(
      repository = scope.get(),
      localStorage = scope.get(),
      benefitCheckoutRepository = scope.get(),
      application = scope.get()
    )
    // Id 28 is the last listed branch. Ids 29 and above, and any negative id, fall through to the
    // else branch.
    28 -> InputDeliveryAddressViewModel(
      profileRepository = scope.get(),
      profileUserMapper = scope.get(),
      application = scope.androidApplication()
    )
    else -> ResumeDeliveryAddressViewModel(
      checkoutRepository = scope.get(),
      cartLocalStorage = scope.get(),
      profileRepository = scope.get(),
      marketplaceNavigation = scope.get(),
      application = scope.get()
    )
  }

  /**
   * The class holds no state besides `classId`, so each constant below can be handed to Koin as a
   * definition and reused wherever that id is needed, without building a new object. The constant
   * names spell the id in words.
   */
  companion object {
    val ZERO = MarketplaceModuleLambda(0)

    val ONE = MarketplaceModuleLambda(1)

    val TWO = MarketplaceModuleLambda(2)

    val THREE = MarketplaceModuleLambda(3)

    val FOUR = MarketplaceModuleLambda(4)

    val FIVE = MarketplaceModuleLambda(5)

    val SIX = MarketplaceModuleLambda(6)

    val SEVEN = MarketplaceModuleLambda(7)

    val EIGHT = MarketplaceModuleLambda(8)

    val NINE = MarketplaceModuleLambda(9)

    val TEN = MarketplaceModuleLambda(10)

    val ELEVEN = MarketplaceModuleLambda(11)

    val TWELVE = MarketplaceModuleLambda(12)

    val THIRTEEN = MarketplaceModuleLambda(13)

    val FOURTEEN = MarketplaceModuleLambda(14)

    val FIFTEEN = MarketplaceModuleLambda(15)

    val SIXTEEN = MarketplaceModuleLambda(16)

    val SEVENTEEN = MarketplaceModuleLambda(17)

    val EIGHTEEN = MarketplaceModuleLambda(18)

    val NINETEEN = MarketplaceModuleLambda(19)

    val TWENTY = MarketplaceModuleLambda(20)

    val TWENTY_ONE = MarketplaceModuleLambda(21)

    val TWENTY_TWO = MarketplaceModuleLambda(22)

    val TWENTY_THREE = MarketplaceModuleLambda(23)

    val TWENTY_FOUR = MarketplaceModuleLambda(24)

    val TWENTY_FIVE = MarketplaceModuleLambda(25)

    val TWENTY_SIX = MarketplaceModuleLambda(26)

    val TWENTY_SEVEN = MarketplaceModuleLambda(27)

    val TWENTY_EIGHT = MarketplaceModuleLambda(28)

    /**
     * Traced example: TWENTY_NINE has id 29, which matches no branch. Invoking it runs the else
     * branch and builds a ResumeDeliveryAddressViewModel from five resolved dependencies,
     * including the CheckoutRepository and CartLocalStorage definitions.
     */
    val TWENTY_NINE = MarketplaceModuleLambda(29)
  }
}

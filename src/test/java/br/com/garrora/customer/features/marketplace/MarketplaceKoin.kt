package br.com.garrora.customer.features.marketplace

import android.app.Application
import br.com.garrora.customer.api.CartApi
import br.com.garrora.customer.api.ProductApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.marketplace.cart.CartErrorViewModel
import br.com.garrora.customer.features.marketplace.cart.CartViewModel
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsUseCase
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsViewModel
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import java.lang.reflect.Proxy
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Records the navigation calls a screen makes. */
inline fun <reified T> recorder(opened: MutableList<String>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        opened += method.name
        null
    } as T

/** The product and cart definitions that the marketplace module gives, with recorded navigation. */
fun productAndCartModule(app: Application, opened: MutableList<String>) = module {
    single { ProductRepository(NetworkConfig.provideApi(app, ProductApi::class.java)) }
    single { CartLocalStorage() }
    single { AddressLocalStorage() }
    single { CartRepository(NetworkConfig.provideApi(app, CartApi::class.java), get(), get()) }
    single { recorder<MarketplaceNavigation>(opened) }
    single { recorder<LoginNavigation>(opened) }
    single { recorder<SignUpNavigation>(opened) }
    factory { ProductDetailsUseCase(app) }
    viewModel { ProductDetailsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CartViewModel(get(), get(), get(), get(), app) }
    viewModel { CartErrorViewModel(get(), app) }
}

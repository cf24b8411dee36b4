package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.app.Application
import br.com.garrora.customer.Resource
import br.com.garrora.customer.api.CheckoutApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.customer.features.marketplace.data.CheckoutRepository
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.profile.implementation.tracking.ProfileTracking
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutDeliveryAddressTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "hashCode") 0 else null
        } as T

    @Test
    fun `the saved addresses load, a new one is saved with the order summary, and a deleted one leaves`() {
        Hawk.put("USER", UserModel(email = "ana@example.com", firstName = "Ana", lastName = "Souza"))
        val checkoutRepository = CheckoutRepository(NetworkConfig.provideApi(app, CheckoutApi::class.java), BenefitLocalStorage(), CartLocalStorage())
        val profileRepository = ProfileRepositoryImpl(
            NetworkConfig.provideApi(app, br.com.garrora.customer.features.shared.service.ProfileApi::class.java),
            UserLocalStorage(), UserCredentials(UserLocalStorage()), CartLocalStorage(), BenefitLocalStorage(),
            AddressLocalStorage(), UserMapper(), ProfileTracking(inert<TrackingUseCase>())
        )
        val addresses = DeliveryAddressViewModel(profileRepository, checkoutRepository, app)
        val summary = ResumeDeliveryAddressViewModel(checkoutRepository, CartLocalStorage(), profileRepository, inert<MarketplaceNavigation>(), app)

        addresses.getAddresses()
        awaitMain { addresses.addressesLiveData.value is Resource.Success }
        assertEquals(listOf("Rua Taquari"), (addresses.addressesLiveData.value as Resource.Success).data.address.map { it.street })

        // Without a cart nothing is posted
        val newAddress = Address(receiverName = "Ana Souza", postalCode = "03102000", street = "Rua da Mooca", number = "500", neighborhood = "Mooca")
        summary.postCheckoutData(null, newAddress, true)
        assertNull(summary.checkoutLiveData.value)

        Hawk.put("CART_ID", "cart-2001")
        summary.postCheckoutData(null, newAddress, true)
        awaitMain { summary.checkoutLiveData.value is Resource.Success }
        assertEquals("R$ 66,81", (summary.checkoutLiveData.value as Resource.Success).data.value)

        addresses.getAddresses()
        awaitMain { (addresses.addressesLiveData.value as? Resource.Success)?.data?.address?.size == 2 }
        addresses.deleteAddress("1")
        awaitMain { (addresses.addressesLiveData.value as? Resource.Success)?.data?.address?.size == 1 }
        assertEquals(listOf("Rua da Mooca"), (addresses.addressesLiveData.value as Resource.Success).data.address.map { it.street })
    }
}

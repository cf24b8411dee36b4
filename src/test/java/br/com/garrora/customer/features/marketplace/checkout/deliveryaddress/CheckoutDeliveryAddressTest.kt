/*
 * Checks the checkout delivery-address flow against the app's test backend for a logged-in user.
 * The saved addresses load through DeliveryAddressViewModel. ResumeDeliveryAddressViewModel posts
 * a new address with the checkout data, but only once a cart exists. Deleting an address through
 * the first view model then shrinks the list. Both view models come from the Koin global context,
 * and the steps depend on their order: log in, load, post without a cart, create the cart, post
 * again, reload, delete.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.app.Application
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.logIn
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutDeliveryAddressTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @Test
    fun `the saved addresses load, a new one is saved with the order summary, and a deleted one leaves`() {
        logIn(app)
        val addresses = GlobalContext.get().get<DeliveryAddressViewModel>()
        val summary = GlobalContext.get().get<ResumeDeliveryAddressViewModel>()

        addresses.getAddresses()
        // getAddresses posts asynchronously, so awaitMain polls until the LiveData holds a Success
        // before it is read.
        awaitMain { addresses.addressesLiveData.value is Resource.Success }
        assertEquals(listOf("Rua Taquari"), (addresses.addressesLiveData.value as Resource.Success).data.address.map { it.street })

        // Without a cart nothing is posted
        val newAddress = Address(receiverName = "Ana Souza", postalCode = "03102000", street = "Rua da Mooca", number = "500", neighborhood = "Mooca")
        summary.postCheckoutData(null, newAddress, true)
        // The value is read at once, without waiting, so this check holds only if the call posts
        // nothing at all, not even a loading state.
        assertNull(summary.checkoutLiveData.value)

        // createCart suspends, and runBlocking lets it finish before the second post, so the cart
        // exists when the checkout data is sent.
        runBlocking { GlobalContext.get().get<CartRepository>().createCart() }
        summary.postCheckoutData(null, newAddress, true)
        awaitMain { summary.checkoutLiveData.value is Resource.Success }
        // An empty cart's summary: the shipping alone; the saved address's index comes back
        val data = (summary.checkoutLiveData.value as Resource.Success).data
        assertEquals("R$ 12,90", data.value)

        addresses.getAddresses()
        // The reload waits for two addresses: the original Rua Taquari plus the one saved by
        // postCheckoutData.
        awaitMain { (addresses.addressesLiveData.value as? Resource.Success)?.data?.address?.size == 2 }
        // Only the new address is left after this delete, so "1" has to be the index of the first
        // saved address.
        addresses.deleteAddress("1")
        awaitMain { (addresses.addressesLiveData.value as? Resource.Success)?.data?.address?.size == 1 }
        // Pairing street with index checks both that the right address survived and that its index
        // matches the indexAddress returned in the checkout summary.
        assertEquals(listOf("Rua da Mooca" to data.indexAddress), (addresses.addressesLiveData.value as Resource.Success).data.address.map { it.street to it.index })
    }
}

/*
 * Hosts the marketplace home screen built with Compose. onCreate sets the content, giving the
 * screen the home ViewModel and a popup that is built on demand, and then asks the ViewModel to
 * load its components. onAttachedToWindow requests the cart. Each onResume reloads the cart badge
 * count from Hawk storage and the login flag, so changes made on other screens show up when the
 * user returns. Pressing back also opens the app's home activity.
 */
package br.com.garrora.customer.features.marketplace.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import br.com.garrora.customer.features.marketplace.cart.CartViewModel
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchPopupWindow
import br.com.garrora.customer.features.marketplace.home.ui.screen.EShoppingHomeScreen
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.navigation.HomeNavigation
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import org.koin.androidx.viewmodel.ext.android.viewModel

class EShoppingHomeActivity : FragmentActivity() {

    private val viewModel: EShoppingHomeViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cartViewModel.getCart()
    }

    override fun onBackPressed() {
        // Runs the default back handling first and then opens the home activity, passing false.
        super.onBackPressed()
        HomeNavigation.openHomeActivity(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EShoppingHomeScreen(
                viewModel = viewModel,
                activity = this@EShoppingHomeActivity,
                addressSearchPopupWindow = addressSearchPopupWindow
            )
        }
        // This is called after setContent registers the UI, so the screen is already observing the
        // ViewModel when loading starts.
        viewModel.loadHomeComponent()
    }

    /**
     * This is lazy, so the popup is built on first access from the composed screen, not when the
     * activity is constructed.
     */
    private val addressSearchPopupWindow by lazy { AddressSearchPopupWindow(this, this) }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Hawk returns 0 when no count is stored. Any count of 0 or below becomes null, so 3
            // items sets 3 and an empty cart sets null rather than 0.
            val cartItems: Int = Hawk.get("CART_ITEMS_QUANTITY", 0)
            if (cartItems > 0) {
                cartItemsQuantity.value = cartItems
            } else {
                cartItemsQuantity.value = null
            }
            // This is re-read on every resume, so a login done elsewhere is reflected when the
            // user comes back.
            userLogged.value = isUserLogged()
        }
    }
}

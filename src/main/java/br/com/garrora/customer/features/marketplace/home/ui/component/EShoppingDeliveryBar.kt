/*
 * Shows the delivery address kept in the view model's local storage and lets the user change it
 * through the address search popup. The popup's confirm LiveData feeds back in. Each confirmed
 * address is written to storage, and the bar shows what storage then returns.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchPopupWindow
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingDeliveryBarViewModel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.theme.AllosTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-shopping home's delivery bar: the stored delivery address, or a call to inform the CEP.
 * A tap opens the address search; the confirmed address is stored and shown.
 */
@Composable
fun EShoppingDeliveryBar(activity: ComponentActivity, addressSearchPopupWindow: AddressSearchPopupWindow) {
    val viewModel = remember(activity) { activity.viewModel<EShoppingDeliveryBarViewModel>() }.value
    // Null while the popup's LiveData holds no address.
    val confirmed by addressSearchPopupWindow.onConfirmButtonClick.observeAsState()
    // Keyed on the confirmed address, so storage is written only when a new one arrives. With none
    // yet, the block just reads the stored address.
    val address = remember(confirmed) {
        confirmed?.let { viewModel.addressLocalStorage.setDeliveryAddress(it) }
        viewModel.addressLocalStorage.getDeliveryAddress()
    }
    // A tap anywhere on the bar opens the popup.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AllosTheme.colors.ambientNeutral10)
            .clickable { addressSearchPopupWindow.display() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        MallBody(
            text = if (address == null) {
                // With no stored address the bar asks for one; otherwise it shows the street and
                // postal code.
                stringResource(R.string.eshopping_delivery_bar_no_address)
            } else {
                stringResource(R.string.eshopping_delivery_bar_address, address.street, address.postalCode)
            },
            color = AllosTheme.colors.ambientNeutral100,
        )
    }
}

/*
 * Click handler for the parking queue call to action: it branches on the stored login state, then
 * records the click. The dialog flag is the MutableState shared with the composables, so writing
 * true is what shows the dialog; this class never sets it back to false.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.component

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState

import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.viewmodel.ParkingAndWifiViewModel
import br.com.garrora.customer.features.home.components.parkingandwifi.tracking.ParkingAndWifiTrackingViewModel

import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

internal class ParkingQueueClick(
    private val viewModel: ParkingAndWifiViewModel,
    private val activity: ComponentActivity,
    private val showDialog: MutableState<Boolean>,
    private val trackingViewModel: ParkingAndWifiTrackingViewModel
) : () -> Unit {

    override fun invoke() {
        // Logged-in users go to parking and others get the dialog. The click is tracked either
        // way, after the branch.
        when {
            // Login state is read at click time, not at construction, so a login after the screen
            // is built counts on the next click.
            isUserLogged() -> viewModel.openParking(activity)
            else -> showDialog.value = true
        }
        trackingViewModel.tracking.tracking.clickCta(
            "evite-filas",
            "servicos"
        )

    }


}

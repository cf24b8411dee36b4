/*
 * Callable wrapper that, when invoked during composition, renders one of two parking and Wi-Fi
 * layouts, passing both the same view model and dialog flag.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.viewmodel.ParkingAndWifiViewModel

internal class ParkingAndWifiPrimaryComposable(
    private val viewModel: ParkingAndWifiViewModel,
    private val showDialog: MutableState<Boolean>,
    private val variant: Int,
) {

    // variant 0 shows the primary layout, any other value the secondary one
    @Composable
    operator fun invoke() {
        // variant is fixed per instance, so switching layouts needs a new
        // ParkingAndWifiPrimaryComposable rather than a state change.
        when(variant) {
            0 -> ParkingAndWifiPrimary(viewModel, showDialog)
            else -> ParkingAndWifiSecondary(viewModel, showDialog)
        }
    }
}

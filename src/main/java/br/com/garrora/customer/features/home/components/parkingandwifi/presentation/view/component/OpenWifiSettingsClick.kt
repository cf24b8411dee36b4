/*
 * Click handler that opens the system Wi-Fi settings from the given activity and then records a
 * CTA click tagged "temos-wifi" and "servicos"; as a () -> Unit it fits any plain callback slot.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.component

import androidx.activity.ComponentActivity

import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.viewmodel.ParkingAndWifiViewModel
import br.com.garrora.customer.features.home.components.parkingandwifi.tracking.ParkingAndWifiTrackingViewModel
import br.com.garrora.navigation.SystemNavigation

internal class OpenWifiSettingsClick(
    private val viewModel: ParkingAndWifiViewModel,
    private val activity: ComponentActivity,
    private val trackingViewModel: ParkingAndWifiTrackingViewModel
) : () -> Unit {

    override fun invoke() {
        // Settings open before the click is tracked.
        SystemNavigation.openWifiSettings(activity)
        // ParkingQueueClick sends the same "servicos" tag, so only the first string tells the two
        // buttons apart.
        trackingViewModel.tracking.tracking.clickCta(
            "temos-wifi",
            "servicos"
        )
    }
}

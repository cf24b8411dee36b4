package br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.screen

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.component.ParkingAndWifiPrimaryComposable
import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.viewmodel.ParkingAndWifiViewModel
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.koinInject

/**
 * The home's parking and Wi-Fi cards in the given layout; a visitor tapping parking is asked to
 * log in, and the login's result (code 5) opens parking.
 */
@Composable
fun ParkingAndWifiSection(activity: ComponentActivity, type: ParkingAndWifiSectionType) {
    val viewModel = remember(activity) { activity.viewModel<ParkingAndWifiViewModel>() }.value
    val showDialog = remember { mutableStateOf(false) }
    remember(viewModel, type) { ParkingAndWifiPrimaryComposable(viewModel, showDialog, type.ordinal) }()
    koinInject<AllosLoginDialog>()(showDialog, 5)
}

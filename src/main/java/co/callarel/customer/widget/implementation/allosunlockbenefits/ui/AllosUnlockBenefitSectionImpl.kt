package co.callarel.customer.widget.implementation.allosunlockbenefits.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.unlockbenefits.AllosUnlockBenefitComponent
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.navigation.BenefitNavigation
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import org.koin.compose.koinInject
import ui.allosunlockbenefits.AllosUnlockBenefitSection

/**
 * Offers either the send-receipt action or the login dialog, chosen on each composition.
 */
class AllosUnlockBenefitSectionImpl : AllosUnlockBenefitSection {
    @Composable
    override fun AllosUnlockBenefit() {
        val navigation: BenefitNavigation = koinInject()
        val loginDialogState = remember { mutableStateOf(false) }
        val loginDialog: AllosLoginDialog = koinInject()
        loginDialog(loginDialogState, 10)

        // Logged-in users send a receipt; everyone else is asked to log in.
        if (UserLocalStorage.isUserLogged()) {
            AllosUnlockBenefitComponent(onClick = { navigation.openScanReceiptActivity() })
        } else {
            AllosUnlockBenefitComponent(onClick = { loginDialogState.value = true })
        }
    }
}

/*
 * Declares the password recovery navigation graph, starting at the document-number screen. The
 * channel, code and password routes share RecoveryNavHostEntryContent, told apart by 0, 1 and 2.
 * The password route switches to the success screen once the change-password state reports
 * success.
 */
package br.com.garrora.signup.implementation.recovery.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.recovery.ui.screens.SuccessScreen
import br.com.garrora.signup.implementation.recovery.ui.screens.identification.FillDocumentNumberScreen
import co.callarel.apolo.core.components.viewstate.Status

/**
 * The password recovery graph: the CPF, the channel that receives the code, the code and the new
 * password; once changed, the success screen signs in with it, and the terms answer goes to
 * onOpenRecoveryView.
 */
@Composable
internal fun RecoveryNavHost(
    navController: NavHostController,
    viewModel: RecoveryViewModel,
    loginViewModel: LoginViewModel,
    onOpenRecoveryView: (Int) -> Unit = RecoveryNavHostNoOp,
    onBackPressed: () -> Unit,
) {
    // Every route gets the same RecoveryViewModel, so all of them read and write one shared state.
    NavHost(navController = navController, startDestination = RecoveryRootRoute.FillDocumentNumberScreen.route) {
        composable(route = RecoveryRootRoute.FillDocumentNumberScreen.route) {
            FillDocumentNumberScreen(viewModel, onBackPressed) {
                navController.navigate(RecoveryRootRoute.RecoveryChannelsScreen.route) { NavSingleTopOptions(this) }
            }
        }
        composable(route = RecoveryRootRoute.RecoveryChannelsScreen.route) {
            RecoveryNavHostEntryContent(viewModel, navController, 0)(it)
        }
        composable(route = RecoveryRootRoute.PinCodeScreen.route) {
            RecoveryNavHostEntryContent(viewModel, navController, 1)(it)
        }
        composable(route = RecoveryRootRoute.PasswordScreen.route) {
            // Checked on each composition of this route, so the same destination shows the form
            // until the status becomes SUCCESS and the success screen from then on, with no
            // navigation call.
            if (viewModel.stateUiLocal.value.changePasswordState.status == Status.SUCCESS) {
                SuccessScreen(loginViewModel, viewModel.recoverParameterDomain, onOpenRecoveryView)
            } else {
                RecoveryNavHostEntryContent(viewModel, navController, 2)(it)
            }
        }
    }
}

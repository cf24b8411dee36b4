/*
 * Picks the recovery screen a nav destination shows and maps each screen's callbacks to back-stack
 * moves. classId 0 shows channels, 1 shows the pin code and any other value shows the password
 * screen. All three share one RecoveryViewModel, so data entered in one step reaches the next
 * through it.
 */
package br.com.garrora.signup.implementation.recovery.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import br.com.garrora.signup.implementation.recovery.ui.screens.PasswordScreen
import br.com.garrora.signup.implementation.recovery.ui.screens.pincode.PinCodeScreen
import br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels.RecoveryChannelsScreen

// Renders the recovery screen selected by classId for a navigation destination.
internal class RecoveryNavHostEntryContent(
    private val viewModel: RecoveryViewModel,
    private val navController: NavHostController,
    private val classId: Int,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        when (classId) {
            // From channels, back pops one entry, and continuing opens the pin code screen
            // single-top.
            0 -> RecoveryChannelsScreen(
                viewModel,
                { navController.popBackStack() }) { navController.navigate(RecoveryRootRoute.PinCodeScreen.route) {
                NavSingleTopOptions(
                    this
                )
            }
            }

            // Back from the pin code returns to channels and keeps channels on the stack
            // (inclusive is false).
            1 -> PinCodeScreen(
                viewModel,
                { navController.popBackStack(RecoveryRootRoute.RecoveryChannelsScreen.route, false) }) {
                // The pin code entry is popped before navigating, so back from the password screen
                // lands on channels.
                navController.popBackStack()
                navController.navigate(RecoveryRootRoute.PasswordScreen.route) {
                    NavSingleTopOptions(
                        this
                    )
                }
            }

            else -> {
                // On error, the stack unwinds to channels and keeps it.
                PasswordScreen(viewModel,
                    onBack = { navController.popBackStack() },
                    onError = { navController.popBackStack(RecoveryRootRoute.RecoveryChannelsScreen.route, false) })
            }
        }
    }
}

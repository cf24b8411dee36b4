/*
 * Picks the success screen for a navigation destination. Kind 0 shows AllosSignupSuccessScreen and
 * any other value shows SuccessScreen. Both get the same login view model, user and finish
 * callback. The class is built once with its dependencies and then invoked as a composable for a
 * back stack entry, whose contents it never reads.
 */
package br.com.garrora.signup.implementation.signup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser

internal class NavHostEntryContent(
    private val loginViewModel: LoginViewModel,
    private val user: SignUpUser,
    private val finishActivity: (Int) -> Unit,
    private val kind: Int
) {
    /**
     * Whichever screen is shown, finishing always calls finishActivity with 0.
     */
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // Keeps the same finish callback across recompositions while finishActivity is unchanged
        val onFinish = remember(finishActivity) { { finishActivity(0) } }
        when (kind) {
            0 -> {
                AllosSignupSuccessScreen(
                    loginViewModel,
                    user,
                    onFinish
                )
            }
            else -> {
                SuccessScreen(
                    loginViewModel,
                    user,
                    onFinish
                )
            }
        }
    }
}

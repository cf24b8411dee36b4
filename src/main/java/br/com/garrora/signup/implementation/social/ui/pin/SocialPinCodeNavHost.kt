/*
 * Hosts the PIN_CODE and SUCCESS routes over one shared view model and UserInfo. Back on the code
 * screen passes RESULT_CANCELED to finishActivity.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.signup.implementation.social.ui.SignUpSuccess
import br.com.garrora.signup.shared.social.model.UserInfo

/**
 * The social pin code graph: the code, then the success screen, which closes with RESULT_OK.
 */
@Composable
internal fun SocialPinCodeNavHost(
    navHost: NavHostController,
    viewModel: SocialPinCodeViewModel,
    userInfo: UserInfo,
    finishActivity: (Int) -> Unit = SocialPinCodeNavHostLambda1,
) {
    NavHost(navController = navHost, startDestination = "PIN_CODE") {
        composable(route = "PIN_CODE") {
            // navForward uses launchSingleTop, so a repeated call while SUCCESS is on top does not
            // stack a second copy.
            SocialPinCodeCompletionScreen(
                viewModel = viewModel,
                userInfo = userInfo,
                onBackPressed = { finishActivity(Activity.RESULT_CANCELED) },
                navForward = { navHost.navigate("SUCCESS") { launchSingleTop = true } },
            )
        }
        composable(route = "SUCCESS") {
            // goToHome reports RESULT_OK through the same finishActivity callback.
            SignUpSuccess(goToHome = { finishActivity(Activity.RESULT_OK) })
        }
    }
}

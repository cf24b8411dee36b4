package br.com.garrora.signup.implementation.signup.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.signup.ui.screens.CodeCompletionScreen
import br.com.garrora.signup.implementation.signup.ui.screens.SuccessScreen
import br.com.garrora.signup.shared.signup.model.SignUpUser

/**
 * The pin code graph: the code sent on registering, then the success screen that signs in. Backing
 * out of the code closes the activity with result code 0 (cancelled); the signed-in success screen
 * closes it with RESULT_OK, which the sign-up and the login pass on.
 */
@Composable
internal fun SignUpPinCodeNavHost(
    navController: NavHostController,
    viewModel: SignUpPinCodeViewModel,
    loginViewModel: LoginViewModel,
    user: SignUpUser,
    finishActivity: (Int) -> Unit = SignUpPinCodeNavHostIntCallback,
    startRoute: String = "CODE_COMPLETION",
) {
    NavHost(navController = navController, startDestination = startRoute) {
        composable(route = "CODE_COMPLETION") {
            CodeCompletionScreen(
                viewModel = viewModel,
                user = user,
                onBackPressed = { finishActivity(0) },
                navForward = { navController.navigate("SUCCESS", SignUpNavHostLambdaNavSingleTop) },
            )
        }
        composable(route = "SUCCESS") {
            SuccessScreen(loginViewModel, user) { finishActivity(Activity.RESULT_OK) }
        }
    }
}

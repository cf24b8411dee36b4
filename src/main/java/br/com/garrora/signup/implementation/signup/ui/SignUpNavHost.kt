package br.com.garrora.signup.implementation.signup.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.remoteconfig.implementation.domain.IsLoginNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.signup.implementation.signup.ui.allos.screens.AllosSignupScreen
import br.com.garrora.signup.implementation.signup.ui.screens.CreateAccountScreen
import br.com.garrora.signup.implementation.signup.ui.screens.CreatePasswordScreen
import br.com.garrora.signup.implementation.signup.ui.screens.SendCodeScreen
import br.com.garrora.signup.shared.signup.model.SignUpUser

/**
 * The sign-up graph with three string routes: the account form, the password and the choice of
 * the channel that receives the code, which opens the pin code screen. Under the new design flag
 * the first route holds the whole new-design flow (AllosSignupScreen), whose checked code opens the
 * pin code screen at its success step.
 */
@Composable
internal fun SignUpNavHost(
    navController: NavHostController,
    viewModel: SignUpViewModel,
    startFromStep: Int = 0,
    user: SignUpUser? = null,
    finishActivity: () -> Unit = SignUpNavHostLambda1,
    startPinCodeActivity: () -> Unit = SignUpNavHostLambda2,
    startSuccessScreen: () -> Unit = SignUpNavHostLambda2,
) {
    NavHost(navController = navController, startDestination = "CREATE_ACCOUNT") {
        composable(route = "CREATE_ACCOUNT") {
            // The new design is used only when the flag is both activated and enabled
            val remoteConfig =
                (viewModel.isNewDs as IsLoginNewDesignSystemEnabledUseCaseImpl).remoteConfig
            if (remoteConfig.isActivatedFeature("login_new_design_system_enable") &&
                remoteConfig.isEnabled("login_new_design_system_enable")
            ) {
                AllosSignupScreen(
                    viewModel = viewModel,
                    startFromStep = startFromStep,
                    userForPinResend = user,
                    onBackPressed = finishActivity,
                    navigateToSuccessScreen = startSuccessScreen,
                )
            } else {
                CreateAccountScreen(
                    viewModel = viewModel,
                    onBackPressed = finishActivity,
                    navForward = { navController.navigate("CREATE_PASSWORD", SignUpNavHostLambdaNavSingleTop) },
                )
            }
        }
        composable(route = "CREATE_PASSWORD") {
            CreatePasswordScreen(viewModel, navController)
        }
        composable(route = "SEND_CODE") {
            SendCodeScreen(viewModel, navController, startPinCodeActivity)
        }
    }
}

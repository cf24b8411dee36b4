/*
 * Builds the graph around one remembered Gson, handed to both the form, which encodes the user
 * into the SELECT_CHANNEL_TYPE route, and the channel screen, which decodes it. Going back from
 * the form and leaving the success screen both call finishActivity.
 */
package br.com.garrora.signup.implementation.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.signup.shared.social.model.UserInfo
import com.google.gson.Gson

/**
 * The social sign-up graph: the account form, the choice of the channel that receives the code
 * when the CPF already has an account, and the success screen.
 */
@Composable
fun SocialNavHost(
    navController: NavHostController,
    userInfo: UserInfo,
    finishActivity: () -> Unit,
    startPinCodeActivity: (UserInfo) -> Unit,
) {
    val gson = remember { Gson() }
    NavHost(navController = navController, startDestination = "CREATE_ACCOUNT") {
        composable(route = "CREATE_ACCOUNT") {
            ChannelSelectionComponent(
                userInfo = userInfo,
                onBackNavigationFromChannel = { finishActivity() },
                navHostController = navController,
                gson = gson
            )
        }
        // {user_info} is the path segment the channel screen reads as "user_info". When no such
        // argument is found, that screen falls back to this host's userInfo.
        composable(route = "SELECT_CHANNEL_TYPE/{user_info}") {
            SelectChannelTypeScreen(
                userInfo = userInfo,
                gson = gson,
                navHostController = navController,
                startPinCodeActivity = startPinCodeActivity
            )
        }
        composable(route = "SUCCESS") {
            SignUpSuccess(
                goToHome = { finishActivity() }
            )
        }
    }
}

package br.com.garrora.signup.implementation.social.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.implementation.social.ui.screens.CreateSocialAccountScreen
import br.com.garrora.signup.shared.social.model.UserInfo
import com.google.gson.Gson
import org.koin.androidx.compose.koinViewModel

/**
 * First social step: the account form. A created account goes to SUCCESS; when the CPF already
 * has an account that can take this social login, the user picks where the code goes.
 */
@Composable
fun ChannelSelectionComponent(
    userInfo: UserInfo,
    onBackNavigationFromChannel: () -> Unit,
    navHostController: NavHostController,
    gson: Gson,
) {
    val viewModel: SocialViewModel = koinViewModel()
    val state = viewModel.stateUiLocal.value

    LaunchedEffect(state.createSocialAccountState.status) {
        if (state.createSocialAccountState.status == Status.SUCCESS) {
            viewModel.resetCreateState()
            navHostController.navigate("SUCCESS") { launchSingleTop = true }
        }
    }
    LaunchedEffect(state.checkCanAssociateSocialAccountState.status) {
        if (state.checkCanAssociateSocialAccountState.status == Status.SUCCESS) {
            // The screen of the next route reads the user back from this segment.
            val info = userInfo.copy(cpf = viewModel.user.cpf)
            viewModel.stateUiLocal.value =
                viewModel.stateUiLocal.value.copy(checkCanAssociateSocialAccountState = ViewStates.initial)
            navHostController.navigate("SELECT_CHANNEL_TYPE/" + Uri.encode(gson.toJson(info))) {
                launchSingleTop = true
            }
        }
    }

    CreateSocialAccountScreen(
        userInfo = userInfo,
        viewModel = viewModel,
        onBackPressed = onBackNavigationFromChannel,
        navForward = { viewModel.createSocialAccount(userInfo.token) },
    )
}

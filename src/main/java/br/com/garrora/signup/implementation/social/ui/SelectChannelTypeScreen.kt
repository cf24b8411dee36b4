/*
 * Resolves the user from the route argument, loads the CPF's channels on entry and shows
 * ChannelTypesContent, whose continue action sends the selection. Each result arrives through the
 * view model's state. A load ERROR opens a dialog to retry or go back. A selection SUCCESS is
 * reset to initial before startPinCodeActivity receives the resolved user.
 */
package br.com.garrora.signup.implementation.social.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.social.ui.channel.ChannelTypesContent
import br.com.garrora.signup.implementation.social.ui.channel.SocialChannelSelectionViewModel
import br.com.garrora.signup.shared.social.model.UserInfo
import co.callarel.apolo.core.components.toolbar.MallToolbar
import com.google.gson.Gson
import org.koin.androidx.compose.koinViewModel

/**
 * Second social step: the user picks the channel that receives the code for linking the social
 * login to the CPF's account. The user comes in the route's user_info segment; once the choice is
 * sent, startPinCodeActivity goes on with it.
 */
@Composable
fun SelectChannelTypeScreen(
    userInfo: UserInfo,
    gson: Gson,
    navHostController: NavHostController,
    startPinCodeActivity: (UserInfo) -> Unit,
) {
    val viewModel: SocialChannelSelectionViewModel = koinViewModel()
    // Parsed once. When the argument is absent, the screen falls back to the host's userInfo, not
    // the copy carrying the CPF the account form puts into the route.
    val info = remember {
        navHostController.currentBackStackEntry?.arguments?.getString("user_info")
            ?.let { gson.fromJson(it, UserInfo::class.java) } ?: userInfo
    }
    val state = viewModel.stateUiLocal.value
    val openDialog = remember { mutableStateOf(false) }
    val enableButton = remember { mutableStateOf(false) }

    // Keyed on Unit, so the load starts once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadChannelTypes(info.cpf)
    }
    // The dialog follows the load status: any status other than ERROR closes it, as happens when a
    // retry leaves ERROR.
    LaunchedEffect(state.socialChannelTypesState.status) {
        openDialog.value = state.socialChannelTypesState.status == Status.ERROR
    }
    // Resetting before startPinCodeActivity matters because a keyed effect runs again on the first
    // composition after the screen comes back. A SUCCESS still in the state would then start the
    // activity a second time.
    LaunchedEffect(state.socialChannelSelectionState.status) {
        if (state.socialChannelSelectionState.status == Status.SUCCESS) {
            viewModel.stateUiLocal.value =
                viewModel.stateUiLocal.value.copy(socialChannelSelectionState = ViewStates.initial)
            startPinCodeActivity(info)
        }
    }

    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.complete_your_registration),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = { navHostController.popBackStack() },
            )
        },
    ) { padding ->
        ChannelTypesContent(
            values = padding,
            socialChannelTypesState = state.socialChannelTypesState,
            userInfo = info,
            viewModel = viewModel,
            socialChannelSelectionState = state.socialChannelSelectionState,
            openDialog = openDialog,
            enableButton = enableButton,
            navigationToPinCode = { viewModel.sendChannelSelection(info) },
        )
    }

    val error = state.socialChannelTypesState.error
    // The dialog needs both the flag and an error. Dismissing only hides it, Try again reloads for
    // the same CPF, and Back leaves the screen.
    if (openDialog.value && error != null) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            title = { Text(error.title.orEmpty()) },
            text = { Text(error.message.orEmpty()) },
            confirmButton = {
                TextButton(onClick = { viewModel.loadChannelTypes(info.cpf) }) {
                    Text(stringResource(R.string.try_again))
                }
            },
            dismissButton = {
                TextButton(onClick = { navHostController.popBackStack() }) { Text(stringResource(R.string.back)) }
            },
        )
    }
}

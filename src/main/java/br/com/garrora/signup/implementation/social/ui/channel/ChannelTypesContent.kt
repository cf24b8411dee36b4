package br.com.garrora.signup.implementation.social.ui.channel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.implementation.social.ui.components.LoadingScreen
import br.com.garrora.signup.implementation.social.ui.components.SocialBottomStep
import br.com.garrora.signup.implementation.social.ui.components.SocialStep
import br.com.garrora.signup.shared.social.model.UserInfo

/**
 * Compose content of the [SocialChannelTypesScreen].
 *
 * @param values Padding values.
 * @param socialChannelTypesState State of social channel types.
 * @param userInfo User data.
 * @param viewModel Page level View Model.
 * @param socialChannelSelectionState Social channel selection state.
 * @param openDialog Whether error dialog is opened.
 * @param enableButton Should button be enabled.
 * @param navigationToPinCode Navigation callback.
 */
@Composable
internal fun ChannelTypesContent(
    values: PaddingValues,
    socialChannelTypesState: ViewStates,
    userInfo: UserInfo,
    viewModel: SocialChannelSelectionViewModel,
    socialChannelSelectionState: ViewStates,
    openDialog: MutableState<Boolean>,
    enableButton: MutableState<Boolean>,
    navigationToPinCode: () -> Unit,
) {
    // This branches on the enum ordinal, so reordering the status constants changes which branch
    // runs. Ordinals other than 1 and 3 render nothing.
    when (socialChannelTypesState.status.ordinal) {
        1 -> {
            Column(
                modifier = Modifier
                    .padding(paddingValues = values),
            ) {
                // Weight 1f lets the content take the remaining height and keeps the bottom step
                // below it.
                SocialChannelTypesContent(
                    Modifier
                        .fillMaxSize()
                        .weight(1f),
                    userInfo,
                    viewModel,
                    {
                        // This enables the button once the content invokes the callback. Nothing
                        // here sets it back to false.
                        enableButton.value = true
                    },
                )
                // Reading enableButton.value during composition makes this bar recompose when the
                // flag changes.
                SocialBottomStep(
                    modifier = Modifier
                        .navigationBarsPadding(),
                    viewState = socialChannelSelectionState,
                    isCtaEnabled = enableButton.value,
                    step = SocialStep.STEP_02_03,
                    onError = { viewModel.sendChannelSelection(userInfo) },
                    onCta = navigationToPinCode,
                    onDismissDialog = { openDialog.value = false },
                )
            }
        }

        // Ordinal 3 shows a full-screen loading indicator, and no content or bottom step is shown.
        3 -> {
            // Shows the loading indicator over the whole screen.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                LoadingScreen()
            }
        }

        else -> {
            // Do nothing.
        }
    }
}

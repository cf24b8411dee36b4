/*
 * Holds helpers for the send-pin step of sign-up, all working through SignUpViewModel. The scroll
 * effect moves the pager one page forward when registration succeeds. The content composable shows
 * the code sender, plus an error dialog controlled by the openDialog state. The on-change handler
 * writes that same openDialog state, so the handler and the content are linked through one
 * MutableState. The remaining callbacks pass values straight to the model, and the lazy content
 * adds the title and error-label items.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.sendpin

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.ui.allos.steps.createaccount.ComposableSingletonsAllosCreateAccountStepKt

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Once the registration succeeds, the register state is reset and the pager moves to the next step.
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun allosSendPinScrollEffect(
    scope: CoroutineScope,
    registerState: ViewStates,
    model: SignUpViewModel,
    pagerState: PagerState,
) {
    // Any status other than SUCCESS makes this call do nothing.
    if (registerState.status == Status.SUCCESS) {
        model.resetRegisterState()
        scope.launch {
            // The target is read from currentPage inside the launched coroutine, so if the pager
            // is on page 2 it animates to page 3.
            val targetPage = pagerState.currentPage + 1
            pagerState.animateScrollToPage(targetPage)
        }
    }
}

@Composable
internal fun allosSendPinStepContent(openDialog: MutableState<Boolean>, model: SignUpViewModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // AllosSendCode reports its boolean through this lambda, which enables or disables the
        // step's button.
        AllosSendCode(model) { model.updateButtonEnabled(it) }
    }
    // The dialog is composed only while openDialog is true. Its dismiss callback sets the flag to
    // false, which removes the dialog on the next recomposition.
    if (openDialog.value) {
        AllosSendPinErrorDialog(
            openDialog,
            onDismiss = { openDialog.value = false },
        )
    }
}

// Stores the updated password only when verified; the error dialog opens only when not verified.
internal fun allosSendPinStepOnChange(
    model: SignUpViewModel,
    openDialog: MutableState<Boolean>,
    verified: Boolean,
    updatedPassword: String,
) {
    if (verified) {
        model.user.password = updatedPassword
    }
    // A verified result also sets the flag to false, so a dialog left open by an earlier failure
    // is closed.
    openDialog.value = !verified
}

internal fun allosUpdateButtonEnabledCallback(model: SignUpViewModel, serviceVerified: Boolean) {
    model.updateButtonEnabled(serviceVerified)
}

internal fun allosShowPinBottomsheetCallback(model: SignUpViewModel, enabled: Boolean) {
    model.showPinBottomsheet.value = enabled
}

/**
 * The first item reuses the title item from the create-account step. The second item shows the
 * input field's error label.
 */
internal fun LazyListScope.allosSendPinStepLazyContent(model: SignUpViewModel) {
    item(content = ComposableSingletonsAllosCreateAccountStepKt.createAccountTitleItem)
    item { allosInputFieldShowErrorLabel(model) }
}

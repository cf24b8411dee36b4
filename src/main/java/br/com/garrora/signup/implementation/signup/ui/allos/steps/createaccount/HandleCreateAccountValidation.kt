/*
 * Reacts to a create-account validation result. On SUCCESS it resets the stored validation state
 * to INITIAL and starts a scroll to the next signup page. Any other status leaves both unchanged.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createaccount

import androidx.compose.foundation.pager.PagerState

import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun handleCreateAccountValidation(
    validationState: ViewStates,
    viewModel: SignUpViewModel,
    scope: CoroutineScope,
    pagerState: PagerState
) {
    if (validationState.status == Status.SUCCESS) {
        // Because the state is reset to INITIAL, a later call that receives the stored state will
        // not scroll again for the same success.
        viewModel.stateUiLocal.value =
            viewModel.stateUiLocal.value.copy(validationState = ViewStates(Status.INITIAL, null, null))
        // The scroll is launched in the given scope, so this function returns without waiting for
        // the animation.
        scope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}

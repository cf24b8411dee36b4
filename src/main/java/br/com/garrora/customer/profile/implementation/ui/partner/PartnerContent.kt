/*
 * Renders the partner screen body: PartnerContent gets the PartnerViewModel from Koin, requests
 * the partner info, and hands the view model to Title. Title reads PartnerState from stateUiLocal,
 * draws the partner code when partnerCurrentState carries PartnerDomain data, and adds
 * LoadingScreen while that state is LOADING. When codeState turns SUCCESS, a success row shows for
 * 3000 ms, then Title writes codeState back to INITIAL, so the row stays hidden until another
 * SUCCESS arrives.
 */
package br.com.garrora.customer.profile.implementation.ui.partner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import br.com.garrora.customer.profile.implementation.domain.model.PartnerDomain

import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import kotlinx.coroutines.delay

import org.koin.androidx.compose.koinViewModel

@Composable
internal fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize())
}

@Composable
fun PartnerContent() {
    val viewModel: PartnerViewModel = koinViewModel()

    // Keyed on Unit, so the fetch runs when PartnerContent enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getPartnerInfo()
    }

    Title(viewModel)
}

@Composable
private fun Title(viewModel: PartnerViewModel) {
    val codeState = viewModel.stateUiLocal.value.codeState
    // Keyed on codeState, so showBadge is recomputed only when a new codeState arrives.
    val showBadge by remember(codeState) { mutableStateOf(codeState.status == Status.SUCCESS) }
    var visible by remember { mutableStateOf(false) }

    // Shows the badge for three seconds, then resets the code state
    LaunchedEffect(showBadge) {
        if (showBadge) {
            visible = true
            delay(3000L)
            visible = false
            viewModel.stateUiLocal.value = viewModel.stateUiLocal.value.copy(codeState = ViewStates(Status.INITIAL))
        }
    }
    // The loaded partner's code, and the badge while it is visible.
    val partnerState = viewModel.stateUiLocal.value.partnerCurrentState
    if (partnerState.status == Status.LOADING) LoadingScreen()
    Column {
        (partnerState.data as PartnerDomain?)?.code?.let { Heading5(it) }
        AnimatedVisibility(visible) { PartnerCodeSuccessRow() }
    }
}

/*
 * Lays out the incremental profile form: a top bar whose button calls onFinish, the form content
 * in the body, and a shared bottom button. The button's click signal, enabled flag and loading
 * state live in one ProfileIncrementNavButtonControl. That control is created once, passed to the
 * content directly and also provided through LocalNavigationButtonControl. Nested forms can
 * therefore enable the button and collect its clicks.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import kotlinx.coroutines.channels.Channel

/**
 * The default is null, so reading it outside the provider below yields no control.
 */
internal val LocalNavigationButtonControl = compositionLocalOf<ProfileIncrementNavButtonControl?> { null }

@Composable
internal fun ProfileIncrementFormScreen(
    appliedForm: IncrementalProfileForm,
    onFinish: () -> Unit = {},
) {
    val context = LocalContext.current
    // remember keeps one channel and one set of states across recompositions. The button starts
    // disabled. The conflated channel lets trySend never suspend and keeps only the latest
    // uncollected click, so rapid taps collapse into one.
    val navButtonControl = remember {
        ProfileIncrementNavButtonControl(
            clickChannel = Channel(Channel.CONFLATED),
            isEnabled = mutableStateOf(false),
            buttonState = mutableStateOf(ButtonLoading(context))
        )
    }

    Scaffold(
        topBar = {
            ProfileIncrementFormTopBar(
                onButtonClick = {
                    onFinish()
                }
            )
        },
        bottomBar = {
            ProfileIncrementFormScreenBottomNav(
                onClick = { navButtonControl.clickChannel.trySend(Unit) },
                buttonLoading = navButtonControl.buttonState,
                enabled = navButtonControl.isEnabled.value
            )
        }
    ) { padding ->
        val navController = rememberNavController()

        CompositionLocalProvider(LocalNavigationButtonControl provides navButtonControl) {
            ProfileIncrementFormContent(
                navButtonControl,
                navController,
                appliedForm,
                Modifier.padding(padding),
            )
        }
    }
}

@Composable
private fun ProfileIncrementFormScreenBottomNav(
    onClick: () -> Unit,
    buttonLoading: MutableState<ButtonLoading>,
    enabled: Boolean,
) {
    // Only forwards its arguments, so enabling and loading are driven entirely by the shared
    // control.
    IncrementalProfileLoadingButton(
        buttonLoading = buttonLoading,
        enabled = enabled,
        onClick = onClick,
    )
}

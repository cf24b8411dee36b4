/*
 * Runs the new-design sign-up as a HorizontalPager with swiping turned off. Pages 0, 1 and 2 are
 * the data, password and channel steps, and any later page is the code step. AllosSignupScreen
 * owns the pager, the scaffold and the coroutine scope, and wraps everything in AllosTheme.
 * AllosSignupScreenContent composes only the current page and maps each CTA click to a
 * SignUpViewModel call for that page. It also turns validation and registration errors into a
 * snackbar. The code page works with its own SignUpPinCodeViewModel, which comes from Koin unless
 * one is passed in.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.ui.allos.components.scrollSignupButtonToNextPage
import br.com.garrora.signup.implementation.signup.ui.allos.steps.createaccount.AllosCreateAccountStep
import br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword.AllosCreatePasswordStep
import br.com.garrora.signup.implementation.signup.ui.allos.steps.sendpin.AllosSendPinStep
import br.com.garrora.signup.implementation.signup.ui.allos.steps.validatepin.AllosCodeValidationScreen
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.AllosTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The new-design sign-up: one pager of four steps (account data, password, channel of the code,
 * the code itself) under one toolbar and one CTA. Back goes one step back, or leaves on the first.
 */
@Composable
fun AllosSignupScreen(
    viewModel: SignUpViewModel,
    pinCodeViewModel: SignUpPinCodeViewModel = koinViewModel(),
    trackingViewModel: SignUpTrackingViewModel = koinViewModel(),
    startFromStep: Int = 0,
    userForPinResend: SignUpUser? = null,
    onBackPressed: () -> Unit = AllosSignupSuccessEmptyAction,
    navigateToSuccessScreen: () -> Unit = AllosSignupSuccessEmptyAction,
) {
    // The page count comes from allosSignupPageCount. The when blocks below treat page 2 and above
    // as registration in the CTA, and page 3 and above as the code step in the pager.
    val pagerState = rememberPagerState(pageCount = allosSignupPageCount)
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    // The effect is keyed on Unit, so the scroll to startFromStep is launched once when the screen
    // enters composition and never again on recomposition.
    LaunchedEffect(Unit) { launchStartStepScroll(startFromStep, scope, pagerState) }
    // System back and the toolbar arrow both call handleBackPress with the same pager and
    // onBackPressed, each launched in the remembered scope.
    BackHandler { scope.launch { handleBackPress(pagerState, onBackPressed) } }

    AllosTheme {
        AllosSignupScreenContent(
            modifier = Modifier,
            startFromStep = startFromStep,
            userForPinResend = userForPinResend,
            scaffoldState = scaffoldState,
            pinCodeViewModel = pinCodeViewModel,
            pagerState = pagerState,
            scope = scope,
            viewModel = viewModel,
            onBackPressed = onBackPressed,
            navigateToSuccessScreen = navigateToSuccessScreen,
            trackingViewModel = trackingViewModel,
        )
    }
}

/**
 * The steps' pager and the CTA: on the data step it asks the backend to validate the data, on the
 * password step it keeps the password, on the channel step it registers the account (which sends
 * the code); the code step checks the code as soon as it is complete.
 */
@Composable
fun AllosSignupScreenContent(
    modifier: Modifier,
    startFromStep: Int,
    userForPinResend: SignUpUser?,
    scaffoldState: ScaffoldState,
    pinCodeViewModel: SignUpPinCodeViewModel,
    pagerState: PagerState,
    scope: CoroutineScope,
    viewModel: SignUpViewModel,
    onBackPressed: () -> Unit,
    navigateToSuccessScreen: () -> Unit,
    trackingViewModel: SignUpTrackingViewModel? = null,
) {
    val state = viewModel.stateUiLocal.value
    // This flag starts false and is written only by trackLastPage. While it is true, the bottom
    // bar is left empty.
    val isLastPage = remember { mutableStateOf(false) }
    // The effect is keyed on the pager state object, so the tracking starts once per pager rather
    // than on every page change.
    LaunchedEffect(pagerState) { trackLastPage(pagerState, isLastPage) }

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            MallToolbar(
                title = stringResource(R.string.signup),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = { scope.launch { handleBackPress(pagerState, onBackPressed) } },
            )
        },
        bottomBar = {
            if (!isLastPage.value) {
                ButtonPrimaryLg(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(Padding.paddingSm)
                        .testTag("allos_signup_cta"),
                    text = stringResource(R.string.msg_continue),
                    enabled = viewModel.isButtonEnabled.value,
                    isLoading = state.validationState.status == Status.LOADING ||
                        state.registerState.status == Status.LOADING,
                ) {
                    // The current page is read at click time. Pages 0 and 1 have their own
                    // branches, and every other page falls through to registration.
                    when (pagerState.currentPage) {
                        // This branch only starts validation; no scroll happens here. The data
                        // step is the page that receives the pager and the scope.
                        0 -> viewModel.validateData()
                        1 -> {
                            // Page 1 is the only branch that scrolls the pager itself. The typed
                            // password is copied into viewModel.user first, because the later
                            // registration works from that user.
                            viewModel.user.password = viewModel.passwordState.password.text.toString()
                            // The button is disabled before the scroll, so the channel page starts
                            // with the CTA off until updateButtonEnabled(true) is called again.
                            viewModel.updateButtonEnabled(false)
                            scope.launch { scrollSignupButtonToNextPage(pagerState) }
                        }
                        else -> {
                            // The tracking event carries the enum name of the chosen channel. It
                            // is skipped when sendBy is null or no tracking view model was passed.
                            // Registration runs in both cases.
                            viewModel.user.sendBy?.let { trackingViewModel?.sendPinOptionEvent(it.name) }
                            viewModel.registerData()
                        }
                    }
                }
            }
        },
    ) { padding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(padding),
            userScrollEnabled = false,
        ) { page ->
            Column(Modifier.fillMaxSize()) {
                // Only the page on screen drives the CTA
                if (page == pagerState.currentPage) {
                    // Only the current page composes its step, so neighbouring pages are empty
                    // while the pager scrolls to them. The code step uses userForPinResend only
                    // when its email is non-empty; otherwise it uses the user being filled in.
                    when (page) {
                        0 -> AllosCreateAccountStep(viewModel, scope, pagerState)
                        1 -> AllosCreatePasswordStep(viewModel)
                        2 -> AllosSendPinStep(viewModel, scope, pagerState)
                        else -> AllosCodeValidationScreen(
                            pinCodeViewModel,
                            userForPinResend?.takeIf { it.email.isNotEmpty() } ?: viewModel.user,
                            navigateToSuccessScreen,
                        )
                    }
                }
            }
        }
    }
    // The effect is keyed on both statuses. When either status is ERROR, the snackbar shows the
    // validation error's message if that error is non-null, and otherwise the registration error's
    // message. Any other status change dismisses the current snackbar.
    LaunchedEffect(state.validationState.status, state.registerState.status) {
        val error = state.validationState.error ?: state.registerState.error
        if (state.validationState.status == Status.ERROR || state.registerState.status == Status.ERROR) {
            showSnackbarMessage(scaffoldState, error?.message.orEmpty())
        } else {
            dismissCurrentSnackbar(scaffoldState)
        }
    }
}

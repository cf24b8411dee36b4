/*
 * Adapts view models, navigation back stack entries and caller-owned state holders into calls to
 * screen and component composables. Navigation wrappers pull arguments out of the entry's bundle,
 * such as a JSON string or an int id, convert them, and route back or forward through the
 * NavHostController. Body wrappers wrap a tracking call in ResumedEffect and then choose what to
 * draw from a Status value. Several callbacks are wrapped in remember keyed on the callback, so
 * the wrapper lambda is rebuilt only when the callback changes. MutableState parameters belong to
 * the caller and are changed here: the expanded flag and the continue-enabled flag.
 */
package br.com.garrora.contactus.implementation.ui

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import br.com.garrora.contactus.implementation.tracking.ContactUsTrackingViewModel
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel
import br.com.garrora.customer.Status
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponHeaderState
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.parking.domain.PixInformationResponseDomain
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.benefitremotecontroller.BenefitTypeNonRanked
import br.com.garrora.customer.model.benefit.level.UserBenefitLevelResponse
import br.com.garrora.customer.model.benefit.promotion.result.PromotionResult
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.notification.implementation.ui.NotificationViewModel
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.ui.components.SignUpStep
import br.com.garrora.signup.implementation.social.ui.pin.SocialPinCodeViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import br.com.garrora.signup.shared.social.model.UserInfo
import br.com.garrora.store.implementation.navigation.AllosStoreDestination
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tells the coupon header how many coupons are active and whether the header state equals
 * Expanded; the expand flag itself lives in the caller's expandedState.
 */
@Composable
fun ContactUsStickyHeader(
    benefitListDomain: BenefitListDomain,
    headerState: State<CouponHeaderState>,
    expandedState: MutableState<Boolean>,
    onClickCallback: () -> Unit) {
    HeaderCoupon(
        benefitListDomain.couponsActive,
        headerState.value == CouponHeaderState.Expanded,
        remember(expandedState, onClickCallback) {
            {
                // The flag is flipped before the callback runs, so a callback that reads
                // expandedState already sees the new value.
                expandedState.value = !expandedState.value
                onClickCallback()
            }
        }
    )
}

/**
 * Three callbacks go straight through; only onNavigate is wrapped in a lambda that is remembered
 * with onNavigate as its key.
 */
@Composable
fun ContactUsItemUpgrade(onUpgrade: () -> Unit, onClose:() -> Unit, onDetails:() -> Unit, onNavigate:()-> Unit) {
    AllosUpgradeIncentiveComponent(
        onUpgradeClick = onUpgrade,
        onCloseClick = onClose,
        onBenefitsDetailsClick = onDetails,
        onNavigateToCategoryClick = remember(onNavigate) { { onNavigate() } }
    )
}

@Composable
fun ContactUsBenefitsHeader(
    userLevelViewModel: HeaderStarsViewModel,
    benefitSelectedListener: BenefitListingViewModel,
    viewModel: BenefitsViewModel,
    onUpgrade: () -> Unit
) {
    // Header shortcuts change for users at benefit level 4
    val isLevelFour = (userLevelViewModel.currentState.value.data as UserBenefitLevelResponse?)?.current?.id?.let { BenefitLevelId.from(it).value == 4 } ?: false
    AllosBenefitsHeaderShortCuts(
        levelFour = isLevelFour,
        benefitSelectedListener = benefitSelectedListener,
        headerHomeViewModel = viewModel,
        onUpgradeClicked = onUpgrade
    )
}

@Composable
fun ContactUsBenefitRow(
    type: BenefitTypeNonRanked,
    onUpgradeClick: () -> Unit,
    onCloseClick: () -> Unit,
    onClick: () -> Unit
) {
    // Only two benefit types draw anything; every other value of BenefitTypeNonRanked falls to the
    // else branch and draws nothing.
    when (type) {
        BenefitTypeNonRanked.UPGRADE_INCENTIVE ->
            UpgradeIncentiveComponent(
                onUpgradeClick = onUpgradeClick,
                onCloseClick = onCloseClick,
                onBenefitsDetailsClick = onClick
            )
        BenefitTypeNonRanked.LOCKED_BENEFITS_LIST ->
            NextBenefitsForInitialCategoryComponent {}

        else -> Unit
    }

}

@Composable
fun ContactUsNavigateBenefitRules(
    it: NavBackStackEntry,
    viewModel: BenefitRulesListViewModel,
    hostNavController: NavHostController,
    navToMallRules: () -> Unit,
    backgroundImageRes: Boolean?,
) {
    // The check runs on each composition, so which rules screen is used follows the use case's
    // current answer.
    if (viewModel.isBenefitsNewDesignSystemEnabledUseCase()) {
        // A null backgroundImageRes is passed as false; the older screen below takes no such
        // argument.
        AllosBenefitsRulesScreen(
            modifier = Modifier.fillMaxSize(),
            navToExternalRulesUrl = navToMallRules,
            goBack = { hostNavController.popBackStack() },
            viewModel = viewModel,
            backgroundImageRes = backgroundImageRes ?: false
        )
    } else {
        BenefitsRulesScreen(
            modifier = Modifier.fillMaxSize(),
            navToExternalRulesUrl = navToMallRules,
            goBack = { hostNavController.popBackStack() },
            viewModel = viewModel
        )
    }
}

@Composable
fun ContactUsNavigatePix(
    it: NavBackStackEntry,
    hostNavController: NavHostController,
    viewModel: TicketPaymentViewModel,
    paymentState: MutableState<Boolean>,
    onPaymentFinished: (String, String, Boolean) -> Unit) {
    // A missing arguments bundle or a missing "dataPix" key leaves data null, and the payment
    // screen then receives null.
    val arg: String? = it.arguments?.getString("dataPix")
    val data:PixInformationResponseDomain? = arg?.let {
        val gson = Gson()
        // The argument is expected to be a JSON object matching PixInformationResponseDomain; Gson
        // throws if the string is not valid JSON.
        gson.fromJson(it,PixInformationResponseDomain::class.java)
    }
    AwaitingPaymentScreen(
        dataPix = data,
        ticketPaymentViewModel = viewModel,
        onBack = {hostNavController.popBackStack()},
        onPaymentResult = remember(paymentState, onPaymentFinished) {
            { title: String, message: String -> onPaymentFinished(title, message, paymentState.value) }
        }
    )
}

@Composable
fun ContactUsNavigateLogin(
    it: NavBackStackEntry,
    loginViewModel: LoginViewModel,
    viewModel: RecoveryViewModel,
    onBack: () -> Unit,
    onNavigateHome: (Boolean) -> Unit
) {
    // The recovery parameters come from the recovery view model, while login actions go through
    // loginViewModel; a click always reports true to onNavigateHome.
    SuccessScreen(
        loginViewModel,
        recoverParameterDomain = viewModel.recoverParameterDomain,
        onBack = onBack,
        onClick = remember(onNavigateHome) { { onNavigateHome(true) } }
    )


}

@Composable
fun ContactUsNavigateSignUp(
    it: NavBackStackEntry,
    viewModel: SignUpPinCodeViewModel,
    signUpUser: SignUpUser,
    onFinish: (Boolean) -> Unit,
    hostNavController: NavHostController
) {
    // Finishing the code step always calls onFinish(true); back pops one entry from the host back
    // stack.
    CodeCompletionScreen(
        signUpPinCodeViewModel = viewModel,
        signUpUser = signUpUser,
        goHome = remember(onFinish) { { onFinish(true) } },
        onBack = { hostNavController.popBackStack() }
    )
}

@Composable
fun ContactUsBody(
    body: PaddingValues,
    states: ViewStates<List<Any>>,
    trackingViewModel: ContactUsTrackingViewModel,
    viewModel: ContactUsViewModel,
    finish: () -> Unit
) {
    // Screen-view tracking sits inside ResumedEffect rather than running directly in composition.
    ResumedEffect {
        trackingViewModel.trackScreenView()
    }
    when(states.status) {
        // A SUCCESS state with null data shows an empty list, because orEmpty turns null into an
        // empty list.
        Status.SUCCESS -> ContactUsContent(
            modifier = Modifier.padding(body),
            data = states.data.orEmpty()
        )
        Status.ERROR -> MallNewErrorScreen(
            modifier = Modifier.padding(body),
            backgroundColor = Color.White,
            onBackClick = finish,
            onTryAgainClick = { viewModel.getContactUs() },
            errorStatus = if (states.error?.code == 0) {
                MallErrorScreenStatus.ERROR_NETWORK
            } else {
                MallErrorScreenStatus.ERROR_DEFAULT
            }
        )
        Status.LOADING -> MallLoadingScreen()
        else -> Unit
    }

}

@Composable
fun CouponBurnBody(
    body: PaddingValues,
    trackingViewModel: CouponTrackingViewModel,
    screenName: String,
    couponName: String,
    description: String
) {
    ResumedEffect {
        trackingViewModel.trackScreenView(screenName, couponName)
    }
    // Modifier order matters here: the scaffold padding comes first, then the size is filled, then
    // a 16dp inset is added, and the scroll is applied last. The scrolling text therefore sits
    // inside both insets.
    Column(
        modifier = Modifier
            .padding(body)
            .fillMaxSize()
            .padding(Dimensions.dimen_16dp)
            .verticalScroll(rememberScrollState())
    ) {
        MallBody(
            text = description,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun OfflineWalletBody(
    body: PaddingValues,
    offlineWalletViewModel: OfflineWalletViewModel,
    onBenefitClick: () -> Unit,
    onEmptyClick: () -> Unit,
    activatedBenefitsState: State<ViewState<List<Any>>>
) {
    Column(
        modifier = Modifier
            .padding(body)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingLg, Alignment.Top)
    ) {
        val status = activatedBenefitsState.value.status
        // The count banner appears only when the status is SUCCESS and the data passes the
        // isNotNullOrNotEmpty check; in every other case only the wallet content is shown.
        if (status == Status.SUCCESS && (activatedBenefitsState.value.data as Collection<*>?).isNotNullOrNotEmpty()) {
            BodyLarge(
                text = buildAnnotatedString {
                    append(
                        AnnotatedString(
                            stringResource(
                                R.string.you_have_benefits_activated,
                                (activatedBenefitsState.value.data as List<*>?)?.size.toString()
                            )
                        ).setBoldText((activatedBenefitsState.value.data as List<*>?)?.size.toString())
                    )
                },
                modifier = Modifier.padding(
                    horizontal = AllosDimensions.Padding.paddingSm,
                    vertical = AllosDimensions.Padding.paddingXs
                )
            )
        }
        // The wallet content is drawn whatever the status is, below the optional banner.
        AllosOfflineWalletContent(
            offlineWalletViewModel,
            remember(onBenefitClick) { { onBenefitClick() } },
            onEmptyClick
        )
    }
}

@Composable
fun ContactUsPromotion(
    body: PaddingValues,
    data: PromotionResult,
    onBack: () -> Unit,
    modifier: Modifier,
    onRulesClick: () -> Unit
) {
    // Scrolling is applied before the body padding, so the padding becomes part of the scrolled
    // content. The modifier parameter goes to the sections, not to this Column.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState(), enabled = true)
            .padding(body),
        verticalArrangement = Arrangement.Top
    ) {
        // The sections are laid out top to bottom in this fixed order: header, winners, about,
        // rules.
        Header(data, onBack, modifier)
        WinnerList(data.winners)
        About(data, modifier)
        Rules(onRulesClick, modifier)
    }
}

@Composable
fun SendReceiptBottomSheet(
    sheetState: ModalBottomSheetState,
    onSendByEmail: () -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit
) {
    // All arguments go unchanged to the bottom sheet content.
    OptionSendReceiptBottomSheetContent(sheetState, onSendByEmail, onDownload, onShare)
}

@Composable
fun PagerListBody(
    padding: PaddingValues,
    pagerState: PagerState,
    pages: List<Any>,
    onFinish: () -> Unit,
    coroutineScope: CoroutineScope
) {
    // The whole pager sits inside a single LazyColumn item on a grey background.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .background(LocalAllosColors.current.ambientGrayscale10, RectangleShape),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        item {
            // pages[page] is indexed directly, so pages must have at least as many entries as the
            // page count of pagerState.
            HorizontalPager(state = pagerState) { page ->
                Text(
                    text = pages[page].toString(),
                    modifier = Modifier.clickable {
                        // Tapping the last page finishes, and tapping any other page moves forward
                        // one page. With three pages, a tap on page 2 calls onFinish, while a tap
                        // on page 0 animates to page 1.
                        if (page == pages.lastIndex) {
                            onFinish()
                        } else {
                            // animateScrollToPage is a suspend function and the click handler is
                            // not, so the scroll is launched in the caller's scope.
                            coroutineScope.launch { pagerState.animateScrollToPage(page + 1) }
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun ContactUsNotifications(
    body: PaddingValues,
    goBack: () -> Unit,
    activity: ComponentActivity,
    viewModel: NotificationViewModel,
    showErrorScree: Boolean,
) {
    Column(
        modifier = Modifier.padding(body),
        verticalArrangement = Arrangement.Top
    ) {
        // In the error case the screen hides its retry button and gives it an empty handler, so
        // the only way out is back.
        if (!showErrorScree) {
            NotificationList(
                activity =  activity,
                viewModel = viewModel
            )
        } else ErrorScreen(
            onBackClick = remember(goBack) { { goBack() } },
            onTryAgainClick = {},
            showTryAgainButton = false
        )
    }
}

@Composable
fun ContactUsSignUpStep(
    body: PaddingValues,
    trackingViewModel: SignUpTrackingViewModel,
    viewModel: SignUpViewModel,
    onContinue: () -> Unit,
    isContinueEnabled: MutableState<Boolean>
) {
    ResumedEffect {
        trackingViewModel.trackScreenView()
    }
    Column(
        modifier = Modifier.padding(body),
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) lets the password form take the height left over in the Column, which keeps
        // the bottom step bar below it.
        CreatePasswordContent(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            password = viewModel.user.password,
            onPasswordChange = { password ->
                viewModel.user.password = password
                isContinueEnabled.value = password.isNotBlank()
            }
        )
        SignUpBottomStep(
            modifier = Modifier.navigationBarsPadding(),
            enabled = isContinueEnabled.value,
            currentStep = SignUpStep.STEP_02,
            onContinueClicked = remember(onContinue) { { onContinue() } }
        )
    }
}

@Composable
fun ContactUsCouponNav(
    it: NavBackStackEntry,
    onOpenLink: (String) -> Unit,
    hostNavController: NavHostController,
    nextDestination: AllosStoreDestination,
    onBack: () -> Unit
) {
    CouponActivatedScreen(
        couponId = it.arguments?.getInt("id"),
        onOpenLink = onOpenLink,
        onBack = { hostNavController.popBackStack() },
        onCloseClick = { hostNavController.navigateUp() },
        onSeeCouponsClick = { hostNavController.popBackStack() },
        onStoreClick = {
            hostNavController.navigate(nextDestination.route)
            onBack()
        }
    )
}

@Composable
fun CreateSocialAccountNav(
    it: NavBackStackEntry,
    userInfo: UserInfo,
    onClose: () -> Unit,
    hostNavController: NavHostController,
    gson: Gson
) {
    CreateSocialAccountScreen(
        userInfo,
        remember(onClose) { { onClose() } },
        { hostNavController.popBackStack() },
        { user -> hostNavController.navigate("SELECT_CHANNEL_TYPE/" + Uri.encode(gson.toJson(user))) }
    )
}

@Composable
fun ContactUsSocialPin(
    it: NavBackStackEntry,
    viewModel: SocialPinCodeViewModel,
    signUpUser: UserInfo,
    onFinish: (Boolean) -> Unit,
    hostNavController: NavHostController
) {
    // Works like the sign-up code step, but with the social pin view model and a UserInfo;
    // finishing always calls onFinish(true).
    SocialPinCodeCompletionScreen(
        signUpPinCodeViewModel = viewModel,
        signUpUser = signUpUser,
        goHome = remember(onFinish) { { onFinish(true) } },
        onBack = { hostNavController.popBackStack() }
    )
}

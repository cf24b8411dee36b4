/*
 * Renders the padded body of four unrelated screens from one class, choosing the layout by an
 * integer tag when it is composed. Three secondary constructors pack each screen's arguments into
 * the same six untyped slots plus navForward. invoke casts every slot back to the type its branch
 * expects, so a slot's meaning differs per branch. The coupon burn and wallet constructors fix the
 * tag to 1 and 3. The general constructor takes the tag from its caller, which covers account
 * creation (0) and coupon details (2). Branches 0, 1 and 2 register a ResumedEffect before laying
 * out; the wallet branch does not.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.`RememberSaveableKt$rememberSaveable$1`
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.`AndroidDialog_androidKt$Dialog$2`
import androidx.lifecycle.ViewModel
import br.com.garrora.components.ResumedEffect
import br.com.garrora.customer.features.benefits.coupon.ui.UseCouponNowButton
import co.callarel.apolo.core.components.pulltorefresh.MallPullToRefresh
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaTitle4
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import coil.util._Contexts
import coil.util._Logs
import com.google.accompanist.swiperefresh.SwipeRefreshState
import io.grpc.Contexts
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.CouponViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn.`CouponBurnContentKt$CouponBurnContent$4$1`
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.`CouponScreenKt$CouponScreen$3$1`
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.`CouponScreenKt$CouponScreen$3$2`
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.`CouponScreenKt$CouponScreen$3$3`
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.`CouponWalletScreenKt$CouponWalletScreen$4$1`
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.CouponWalletViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.ui.screens.`LoginScreenKt$LoginScreen$7$1`
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.ui.components.SignUpStep
import br.com.garrora.signup.implementation.social.ui.`SocialNavHostKt$SocialNavHost$3$2$2`
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Scaffold content shared by several screens; [classId] selects which one is rendered:
 * 0 = account creation, 1 = coupon burn, 2 = coupon details, 3 = coupon wallet.
 */
class CreateAccountScreen4 private constructor(
    private val classId: Int,
    private val trackingViewModel: Any,
    private val viewModel: Any,
    private val openDialog: Any,
    private val enableButtonDelegate: Any,
    private val validationState: Any,
    private val context: Any,
    private val navForward: () -> Unit,
) {
    /**
     * Fixes the tag to 1 and stores couponId in the viewModel slot, couponCode in openDialog,
     * onCouponBurned in validationState and mallId in context. Branch 1 casts them back in exactly
     * this mapping, so any reordering here must be mirrored there.
     */
    constructor(
        trackingViewModel: CouponTrackingViewModel,
        couponId: String,
        couponCode: String,
        enableButtonDelegate: MutableState<Boolean>,
        onCouponBurned: (String) -> Unit,
        mallId: String,
        navForward: () -> Unit,
    ) : this(1, trackingViewModel, couponId, couponCode, enableButtonDelegate, onCouponBurned, mallId, navForward)

    /**
     * Fixes the tag to 3, which invoke handles in its else branch. The slot mapping is
     * swipeRefreshState to trackingViewModel, walletViewModel to viewModel, scaffoldState to
     * openDialog, walletState to enableButtonDelegate, trackingViewModel to validationState and
     * onCouponClick to context.
     */
    constructor(
        swipeRefreshState: SwipeRefreshState,
        walletViewModel: CouponWalletViewModel,
        walletState: State<*>,
        scaffoldState: ScaffoldState,
        trackingViewModel: CouponTrackingViewModel,
        onCouponClick: (String) -> Unit,
        navForward: () -> Unit,
    ) : this(3, swipeRefreshState, walletViewModel, scaffoldState, walletState, trackingViewModel, onCouponClick, navForward)

    /**
     * Passes classId through unchanged, so the caller must match the types that branch casts to.
     * For 0 that means a SignUpTrackingViewModel, a SignUpViewModel, two MutableState<Boolean> and
     * a Context. For 2 it means a SwipeRefreshState, a CouponTrackingViewModel as viewModel, a
     * CouponViewModel as enableButtonDelegate, a Modifier as openDialog and a (String) -> Unit as
     * context. Any other value renders the wallet branch.
     */
    constructor(
        trackingViewModel: Any,
        viewModel: ViewModel,
        enableButtonDelegate: Any,
        validationState: ViewStates,
        openDialog: Any,
        context: Any,
        navForward: () -> Unit,
        classId: Int,
    ) : this(classId, trackingViewModel, viewModel, openDialog, enableButtonDelegate, validationState, context, navForward)

    /**
     * A slot holding the wrong class throws ClassCastException the first time its branch composes.
     * Casts to generic types such as MutableState<Boolean> check only the erased class, so a wrong
     * type argument fails later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(values: PaddingValues) {
        // classId is a val, so a given instance renders the same screen on every recomposition.
        when (classId) {
            0 -> {
                ResumedEffect(onResume = `LoginScreenKt$LoginScreen$7$1`(trackingViewModel as SignUpTrackingViewModel, 11))
                val signUpViewModel = viewModel as SignUpViewModel
                val enableButton = enableButtonDelegate as MutableState<Boolean>
                val viewStates = validationState as ViewStates
                val dialogState = openDialog as MutableState<Boolean>
                val screenContext = context as Context
                // The content gets weight(1f), so it takes all the height left after
                // SignUpBottomStep is measured, which keeps the step bar at the bottom.
                Column(
                    modifier = Modifier.padding(values),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The toggle lambda is remembered with enableButton as its key, so the same
                    // instance survives recompositions and is rebuilt only for a different state
                    // object. It writes the flag that SignUpBottomStep reads as hasStepValue.
                    // Because that is a MutableState read during composition, a write from the
                    // content recomposes the bottom step with the new value.
                    _Contexts.CreateAccountContent(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                        viewModel = signUpViewModel,
                        onToggleHasStepValue = remember(enableButton) {
                            { hasStep: Boolean -> enableButton.value = hasStep }
                        },
                        onNavigateToLogin = `SendCodeScreenKt$SendCodeScreen$5`(signUpViewModel, 3),
                        onGoogleSignInClick = `SocialNavHostKt$SocialNavHost$3$2$2`(signUpViewModel, 9, screenContext),
                    )
                    // The bottom bar is fixed to STEP_01 and padded clear of the navigation bar.
                    // onTermsClick only sets dialogState to true; nothing in this class sets it
                    // back to false.
                    _Logs.SignUpBottomStep(
                        modifier = Modifier.navigationBarsPadding(),
                        uiState = viewStates,
                        hasStepValue = enableButton.value,
                        bottomStep = SignUpStep.STEP_01,
                        onNextClick = `SendCodeScreenKt$SendCodeScreen$5`(signUpViewModel, 4),
                        onSubmitClick = `SendCodeScreenKt$SendCodeScreen$4$2$3`(signUpViewModel, navForward, 2),
                        onTermsClick = remember(dialogState) {
                            { dialogState.value = true }
                        },
                    )
                }
            }
            1 -> {
                // Burn screen: the tracking view model, couponId and couponCode are cast first
                // because the resume callback needs them.
                val couponTrackingViewModel = trackingViewModel as CouponTrackingViewModel
                val couponId = viewModel as String
                val couponCode = openDialog as String
                ResumedEffect(
                    onResume = `CouponBurnContentKt$CouponBurnContent$4$1`(couponTrackingViewModel, couponId, couponCode, 0)
                )
                // These remaining slots are cast after ResumedEffect is called, but a wrong type
                // here still throws in the same composition.
                val burnButtonState = enableButtonDelegate as MutableState<Boolean>
                val onCouponBurned = validationState as (String) -> Unit
                val mallId = context as String

                // The outer column fills the padded area on white. The inner column's weight(1f)
                // gives the illustration and texts whatever height the buttons and spacers below
                // leave over.
                Column(
                    modifier = Modifier
                        .padding(values)
                        .fillMaxSize()
                        .background(Color.White, RectangleShape),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Conteúdo central
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(Modifier.size(Dimensions.dimen_24dp))
                        // size(160dp) comes before fillMaxSize, so fillMaxSize fills only those
                        // 160dp bounds and the image stays 160 by 160.
                        Image(
                            painter = painterResource(R.drawable.ic_coupon_stores),
                            contentDescription = null,
                            modifier = Modifier
                                .size(Dimensions.dimen_160dp)
                                .fillMaxSize()
                        )
                        Spacer(Modifier.size(Dimensions.dimen_24dp))
                        // The title and body share the 16dp side padding, centred alignment and
                        // the R.font.garrora family; they differ only in size (18sp against 14sp)
                        // and weight (W700 against W400).
                        GarroRaTitle4(
                            text = stringResource(R.string.coupon_burn_screen_are_you_at_the_pickup_location),
                            modifier = Modifier
                                .padding(horizontal = Dimensions.dimen_16dp)
                                .fillMaxWidth(),
                            color = LocalAppColors.current.stepDarkGray,
                            fontSize = Dimensions.dimen_18sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = FontFamily(Font(R.font.garrora)),
                            textAlign = TextAlign.Center,
                        )
                        Spacer(Modifier.size(Dimensions.dimen_24dp))
                        GarroRaBody(
                            text = stringResource(R.string.coupon_burn_screen_instruction_for_use_the_coupon),
                            modifier = Modifier
                                .padding(horizontal = Dimensions.dimen_16dp)
                                .fillMaxWidth(),
                            color = LocalAppColors.current.stepDarkGray,
                            fontSize = Dimensions.dimen_14sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.garrora)),
                            textAlign = TextAlign.Center,
                        )
                    }
                    // The button's click callback is built from all six burn values, including the
                    // same burnButtonState the button itself receives, so both see one shared
                    // enabled flag.
                    UseCouponNowButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimensions.dimen_16dp),
                        burnButtonState,
                        `RememberSaveableKt$rememberSaveable$1`(
                            couponTrackingViewModel, couponId, couponCode, burnButtonState, onCouponBurned, mallId
                        ),
                        currentComposer,
                        48,
                    )
                    Spacer(Modifier.size(Dimensions.dimen_8dp))
                    // Only the second button receives navForward; the first receives
                    // onCouponBurned instead.
                    Contexts.`_access$NotInStoreButton`(
                        `AndroidDialog_androidKt$Dialog$2`(couponTrackingViewModel, couponId, couponCode, navForward, 10),
                        currentComposer,
                        0,
                    )
                    // Below the inner column sit the use-now button, an 8dp gap, the not-in-store
                    // button and a final 16dp gap.
                    Spacer(Modifier.size(Dimensions.dimen_16dp))
                }
            }
            // Coupon details: here the tracking view model comes from the viewModel slot, and
            // trackingViewModel holds the SwipeRefreshState.
            2 -> {
                val couponTrackingViewModel = viewModel as CouponTrackingViewModel
                ResumedEffect(onResume = `CouponScreenKt$CouponScreen$3$1`(couponTrackingViewModel, 0))
                val couponViewModel = enableButtonDelegate as CouponViewModel
                // Pull to refresh is enabled and calls back into the CouponViewModel. The content
                // lambda receives the ViewStates, the padding values and the Modifier from the
                // openDialog slot together with both view models.
                MallPullToRefresh(
                    state = trackingViewModel as SwipeRefreshState,
                    swipeEnabled = true,
                    onRefresh = `CouponScreenKt$CouponScreen$3$2`(couponViewModel, 0),
                    content = composableLambda(
                        currentComposer,
                        149837344,
                        true,
                        `CouponScreenKt$CouponScreen$3$3`(
                            validationState as ViewStates,
                            values,
                            openDialog as Modifier,
                            couponTrackingViewModel,
                            context as (String) -> Unit,
                            navForward,
                            couponViewModel,
                        ),
                    ),
                )
            }
            else -> {
                // Wallet, and any tag other than 0, 1 or 2: no ResumedEffect is registered and
                // swipeEnabled is false. The content receives walletState, the ScaffoldState, the
                // tracking view model from validationState, and onCouponClick from context.
                val walletViewModel = viewModel as CouponWalletViewModel
                MallPullToRefresh(
                    state = trackingViewModel as SwipeRefreshState,
                    swipeEnabled = false,
                    onRefresh = `CouponWalletScreenKt$CouponWalletScreen$4$1`(walletViewModel, 0),
                    content = composableLambda(
                        currentComposer,
                        -1311489903,
                        true,
                        `CouponScreenKt$CouponScreen$3$3`(
                            values,
                            enableButtonDelegate as State<*>,
                            openDialog as ScaffoldState,
                            validationState as CouponTrackingViewModel,
                            context as (String) -> Unit,
                            navForward,
                            walletViewModel,
                        ),
                    ),
                )
            }
        }
    }
}

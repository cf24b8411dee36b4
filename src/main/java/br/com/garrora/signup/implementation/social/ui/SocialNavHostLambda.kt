/*
 * Packs the values needed by one of six screen-building routines into a single one-argument
 * function object, which either registers composable destinations on a NavGraphBuilder or emits
 * items into a LazyListScope. Each secondary constructor stores its arguments in the seven shared
 * slots in its own order and fixes classId. invoke(Any?) then sends the argument to the
 * NavGraphBuilder or LazyListScope overload by classId. There, each branch casts the slots back to
 * the types its constructor put in. The slot names fit only the classId 0 layout, so for the other
 * ids the casts, not the field names, tell what each slot holds.
 */
package br.com.garrora.signup.implementation.social.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.ActiveCouponsScreen
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponBurnScreen
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponDetailScreen
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponFooter
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponHeader
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponItem
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponRedeemedScreen
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponRuleScreen
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponScreen
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon.CouponWalletScreen
import br.com.garrora.customer.features.alllosbenefits.benefithome.screns.AllosBenefitsFooter
import br.com.garrora.customer.features.alllosbenefits.benefithome.screns.LockedBenefitsList
import br.com.garrora.customer.features.alllosbenefits.benefithome.screns.UpgradeIncentiveCard
import br.com.garrora.customer.model.benefit.benefitremotecontroller.BenefitComponentNonRanked
import br.com.garrora.customer.model.benefit.benefitremotecontroller.BenefitTypeNonRanked
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.recovery.ui.FillDocumentScreen
import br.com.garrora.signup.implementation.recovery.ui.RecoveryChannelsScreen
import br.com.garrora.signup.implementation.recovery.ui.RecoveryPasswordScreen
import br.com.garrora.signup.implementation.recovery.ui.RecoveryPinCodeScreen
import br.com.garrora.signup.implementation.recovery.ui.RecoverySuccessScreen
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import br.com.garrora.signup.implementation.signup.ui.AllosSuccessScreen
import br.com.garrora.signup.implementation.signup.ui.CodeCompletionScreen
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeSuccessScreen
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import br.com.garrora.signup.shared.social.model.UserInfo
import br.com.garrora.store.implementation.navigation.AllosStoreDestination
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

/**
 * Shared lambda for several nav graphs and lazy lists; [classId] selects which one is built.
 */
class SocialNavHostLambda private constructor(
    private val classId: Int,
    private val navController: Any?,
    private val userInfo: Any?,
    private val gson: Any?,
    private val startPinCodeActivity: Function<*>,
    private val dirty: Int,
    private val finishActivity: Any?
) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Coupon navigation graph (classId 1): the controller goes in navController, the destination
     * in userInfo, text in gson, onCouponSelected in startPinCodeActivity and onBack in
     * finishActivity. The classId 1 branch of invoke(NavGraphBuilder) casts them back in exactly
     * this layout, so a change to the order here must be made there too, or the cast throws
     * ClassCastException.
     */
    constructor(
        navController: NavHostController,
        destination: AllosStoreDestination,
        text: String,
        onCouponSelected: Function1<*, *>,
        dirty: Int,
        onBack: Function0<*>
    ) : this(1, navController, destination, text, onCouponSelected, dirty, onBack)

    /**
     * Coupon list (classId 2): the MutableState is kept in navController, the domain in userInfo,
     * uiState in gson, onCouponClick in startPinCodeActivity and onDismiss in finishActivity.
     * These match the casts in the classId 2 branch of invoke(LazyListScope).
     */
    constructor(
        domain: BenefitListDomain,
        state: MutableState<*>,
        onDismiss: Function0<*>,
        dirty: Int,
        uiState: State<*>,
        onCouponClick: Function1<*, *>
    ) : this(2, state, domain, uiState, onCouponClick, dirty, onDismiss)

    /**
     * Sign-up pin-code graph (classId 5, served by the else branches): the user is kept in
     * finishActivity and the pin-code view model in gson. Any reordering here must be mirrored in
     * the casts of invoke(NavGraphBuilder).
     */
    constructor(
        loginViewModel: LoginViewModel,
        user: SignUpUser,
        onSuccess: Function1<*, *>,
        dirty: Int,
        pinCodeViewModel: SignUpPinCodeViewModel,
        navController: NavHostController
    ) : this(5, navController, loginViewModel, pinCodeViewModel, onSuccess, dirty, user)

    /**
     * Password-recovery graph (classId 4): recoveryViewModel sits in userInfo, loginViewModel in
     * gson, onFinish in startPinCodeActivity and onBack in finishActivity.
     */
    constructor(
        recoveryViewModel: RecoveryViewModel,
        onFinish: Function1<*, *>,
        dirty: Int,
        navController: NavHostController,
        loginViewModel: LoginViewModel,
        onBack: Function0<*>
    ) : this(4, navController, recoveryViewModel, loginViewModel, onFinish, dirty, onBack)

    /**
     * Social sign-up graph (classId 0), the only layout in which each slot holds what its field
     * name says.
     */
    constructor(
        userInfo: UserInfo,
        finishActivity: Function0<*>,
        dirty: Int,
        navController: NavHostController,
        gson: Gson,
        startPinCodeActivity: Function1<*, *>
    ) : this(0, navController, userInfo, gson, startPinCodeActivity, dirty, finishActivity)

    /**
     * Benefits list (classId 3): components go in userInfo, and the four actions are spread over
     * finishActivity, navController, gson and startPinCodeActivity. The else branch of
     * invoke(LazyListScope) reads them back in that order as first to fourth action.
     */
    constructor(
        components: List<BenefitComponentNonRanked>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        dirty: Int
    ) : this(3, secondAction, components, thirdAction, fourthAction, dirty, firstAction)

    /**
     * Emits list content for classId 2; every other id falls to the benefits branch, which
     * invoke(Any?) only sends here for classId 3. The opt-in is required by stickyHeader.
     */
    @OptIn(ExperimentalFoundationApi::class)
    fun invoke(scope: LazyListScope) {
        when (classId) {
            // Layout: a sticky header, then one row per entry in domain.coupons, then a footer. An
            // empty coupon list still yields the header and the footer.
            2 -> {
                val domain = userInfo as BenefitListDomain
                val state = navController as MutableState<*>
                val onDismiss = finishActivity as Function0<*>
                val uiState = gson as State<*>
                val onCouponClick = startPinCodeActivity as Function1<*, *>
                // The header stays pinned while the rows scroll, and it is given the same
                // MutableState object that each CouponItem below receives.
                scope.stickyHeader { CouponHeader(domain, state, onDismiss, uiState) }
                scope.items(domain.coupons) { coupon -> CouponItem(coupon, state, onCouponClick) }
                scope.item { CouponFooter() }
            }
            else -> {
                // The element type is erased at run time, so this cast checks only that the slot
                // holds a List. A wrong element type would fail later, when component.type is
                // read.
                @Suppress("UNCHECKED_CAST")
                val components = userInfo as List<BenefitComponentNonRanked>
                val firstAction = finishActivity as Function0<*>
                val secondAction = navController as Function0<*>
                val thirdAction = gson as Function0<*>
                val fourthAction = startPinCodeActivity as Function0<*>
                // Items follow the order of components, one per recognised type. Unrecognised
                // types add nothing, and duplicates each add their own item. For example,
                // [UPGRADE_INCENTIVE, LOCKED_BENEFITS_LIST, UPGRADE_INCENTIVE] gives three items
                // plus the footer.
                for (component in components) {
                    when (component.type) {
                        BenefitTypeNonRanked.UPGRADE_INCENTIVE -> scope.item {
                            UpgradeIncentiveCard(firstAction, secondAction, thirdAction, fourthAction)
                        }
                        BenefitTypeNonRanked.LOCKED_BENEFITS_LIST -> scope.item { LockedBenefitsList() }
                        else -> Unit
                    }
                }
                // The footer is added after the loop, so it is present even when components is
                // empty.
                scope.item { AllosBenefitsFooter() }
            }
        }
    }

    /**
     * Entry point reached through Function1: classIds 2 and 3 treat the argument as a
     * LazyListScope, while 0, 1, 4 and any other id treat it as a NavGraphBuilder. Passing the
     * other kind of receiver throws ClassCastException before any route or item is added.
     */
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> invoke(p1 as NavGraphBuilder)
            1 -> invoke(p1 as NavGraphBuilder)
            2 -> invoke(p1 as LazyListScope)
            3 -> invoke(p1 as LazyListScope)
            4 -> invoke(p1 as NavGraphBuilder)
            else -> invoke(p1 as NavGraphBuilder)
        }
    }

    /**
     * Registers the destinations of the graph chosen by classId. Routes are added only to the
     * given builder, so the SUCCESS route defined in three branches never collides as long as each
     * graph is built by one instance.
     */
    fun invoke(builder: NavGraphBuilder) {
        when (classId) {
            0 -> {
                val info = userInfo as UserInfo
                val onFinish = finishActivity as Function0<*>
                val controller = navController as NavHostController
                val parser = gson as Gson
                val onStartPinCode = startPinCodeActivity as Function1<*, *>
                // Start of the social sign-up flow. The back action here and goToHome on SUCCESS
                // both run the same finishActivity callback.
                builder.composable(route = "CREATE_ACCOUNT") {
                    ChannelSelectionComponent(
                        userInfo = info,
                        onBackNavigationFromChannel = { onFinish() },
                        navHostController = controller,
                        gson = parser
                    )
                }
                // The route declares a {user_info} path segment, but the screen is given the
                // userInfo captured at construction, not a value read from the back-stack entry.
                builder.composable(route = "SELECT_CHANNEL_TYPE/{user_info}") {
                    SelectChannelTypeScreen(
                        userInfo = info,
                        gson = parser,
                        navHostController = controller,
                        startPinCodeActivity = onStartPinCode
                    )
                }
                builder.composable(route = "SUCCESS") {
                    SignUpSuccess(
                        goToHome = { onFinish() }
                    )
                }
            }
            // Coupon graph: the two rule routes both show CouponRuleScreen and differ only in the
            // extra couponName segment.
            1 -> {
                val controller = navController as NavHostController
                val destination = userInfo as AllosStoreDestination
                val text = gson as String
                val onCouponSelected = startPinCodeActivity as Function1<*, *>
                val onBack = finishActivity as Function0<*>
                builder.composable(route = "coupon_route") { CouponScreen(controller) }
                // Here id is declared as a string with an empty default, while active_coupons,
                // coupon_burn and coupon_redeemed declare their ids as integers defaulting to 0.
                // The screen calls shown here pass no argument value, only the controller and
                // captured values.
                builder.composable(
                    route = "coupon_detail_routeid={id}",
                    arguments = listOf(navArgument("id") {
                        type = NavType.StringType
                        defaultValue = ""
                    })
                ) { CouponDetailScreen(destination, text, onCouponSelected, onBack, controller) }
                // The argument list need not follow the order of the segments in the route,
                // because each argument is matched to its placeholder by name.
                builder.composable(
                    route = "coupon_rule_route/{rules}/{storeName}",
                    arguments = listOf(
                        navArgument("storeName") {
                            type = NavType.StringType
                            defaultValue = ""
                        },
                        navArgument("rules") {
                            type = NavType.StringType
                            defaultValue = ""
                        }
                    )
                ) { CouponRuleScreen(controller) }
                builder.composable(
                    route = "coupon_rule_route_with_coupon/{rules}/{storeName}/{couponName}",
                    arguments = listOf(
                        navArgument("storeName") {
                            type = NavType.StringType
                            defaultValue = ""
                        },
                        navArgument("couponName") {
                            type = NavType.StringType
                            defaultValue = ""
                        },
                        navArgument("rules") {
                            type = NavType.StringType
                            defaultValue = ""
                        }
                    )
                ) { CouponRuleScreen(controller) }
                builder.composable(route = "coupon_wallet_route") {
                    CouponWalletScreen(controller, destination, onBack)
                }
                builder.composable(
                    route = "active_coupons_routeid={id}",
                    arguments = listOf(navArgument("id") {
                        type = NavType.IntType
                        defaultValue = 0
                    })
                ) { ActiveCouponsScreen(onCouponSelected, controller, destination, onBack) }
                // Only coupon_burn_id is listed in arguments. The storeName and couponName
                // placeholders in this route get no declared type or default.
                builder.composable(
                    route = "coupon_burn_routecoupon_burn_id={coupon_burn_id}coupon_burn_storeName={coupon_burn_storeName}coupon_burn_couponName={coupon_burn_couponName}",
                    arguments = listOf(navArgument("coupon_burn_id") {
                        type = NavType.IntType
                        defaultValue = 0
                    })
                ) { CouponBurnScreen(controller) }
                builder.composable(
                    route = "coupon_redeemed_routecoupon_redeemed_id={coupon_redeemed_id}",
                    arguments = listOf(navArgument("coupon_redeemed_id") {
                        type = NavType.IntType
                        defaultValue = 0
                    })
                ) { CouponRedeemedScreen(onCouponSelected, controller) }
            }
            // Recovery graph: the four step screens share one RecoveryViewModel instance, so state
            // kept in it lasts while moving between steps.
            4 -> {
                val recoveryViewModel = userInfo as RecoveryViewModel
                val onFinish = startPinCodeActivity as Function1<*, *>
                val controller = navController as NavHostController
                builder.composable(route = "FILL_DOCUMENT") {
                    FillDocumentScreen(recoveryViewModel, controller, onFinish)
                }
                builder.composable(route = "RECOVERY_CHANNELS") {
                    RecoveryChannelsScreen(recoveryViewModel, controller)
                }
                builder.composable(route = "PIN_CODE") {
                    RecoveryPinCodeScreen(recoveryViewModel, controller)
                }
                builder.composable(route = "PASSWORD") {
                    RecoveryPasswordScreen(recoveryViewModel, controller)
                }
                // The login view model and back action are cast here, just before the SUCCESS
                // route, which is their only user in this branch.
                val loginViewModel = gson as LoginViewModel
                val onBack = finishActivity as Function0<*>
                // onFinish is passed both to FillDocumentScreen and here, so the first and last
                // steps leave the flow through the same callback.
                builder.composable(route = "SUCCESS") {
                    RecoverySuccessScreen(loginViewModel, recoveryViewModel, onBack, onFinish)
                }
            }
            else -> {
                // Reached for classId 5 and any unrecognised id. The user object was stored in
                // finishActivity, not in userInfo.
                val loginViewModel = userInfo as LoginViewModel
                val user = finishActivity as SignUpUser
                val onSuccess = startPinCodeActivity as Function1<*, *>
                builder.composable(route = "ALLOS_SUCCESS") {
                    AllosSuccessScreen(loginViewModel, user, onSuccess)
                }
                val pinCodeViewModel = gson as SignUpPinCodeViewModel
                val controller = navController as NavHostController
                // CODE_COMPLETION is the only destination in this branch that is given the
                // controller; the other two are given only the view model, the user and onSuccess.
                builder.composable(route = "CODE_COMPLETION") {
                    CodeCompletionScreen(pinCodeViewModel, user, onSuccess, controller)
                }
                builder.composable(route = "SUCCESS") {
                    SignUpPinCodeSuccessScreen(loginViewModel, user, onSuccess)
                }
            }
        }
    }
}

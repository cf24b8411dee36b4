/*
 * Hosts the promotion home screen. It reads launch extras into params, builds navigation callbacks
 * that act on the view model's current promotion, and picks one of two Compose screens based on a
 * use case check. onStart registers activity-result launchers into injected helpers. onResume
 * compares the stored login flag with local storage and recreates the activity on a change or a
 * pending redirect. onSaveInstanceState persists that redirect flag, which onCreate reads back as
 * hasRedirect. Leaving by back press applies exit animations and reopens home when this activity
 * is the task root and a screen extra was given.
 */
package br.com.garrora.promotions.implementation.home.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.model.benefit.BenefitChannelsEnum
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.HomeNavigation
import br.com.garrora.navigation.utils.LoginResultContract
import br.com.garrora.customer.utils.isNotNullOrNotEmpty
import br.com.garrora.allospromotion.home.ui.AllosPromotionHomeScreen
import br.com.garrora.promotions.implementation.navigation.PromotionNavigationImpl
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.AppTheme
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import br.com.garrora.customer.localstorage.UserLocalStorage
import org.koin.android.ext.android.get
import br.com.garrora.promotions.implementation.navigation.PromotionCEPResultContract
import br.com.garrora.promotions.implementation.navigation.PromotionLuckyQuestionResultContract
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionHomeActivity : AppCompatActivity() {
    val viewModel: PromotionViewModel by viewModel()

    /**
     * Resolved lazily on first use and cast to PromotionNavigationImpl, so a different bound
     * implementation throws ClassCastException when a callback first touches it.
     */
    private val navigation by lazy { get<PromotionNavigation>() as PromotionNavigationImpl }
    private val benefitNavigation: BenefitNavigation by inject()
    private val parkingNavigation: ParkingNavigation by inject()

    /**
     * Built lazily from the launching intent, so extras are read once and reused by onBackPressed
     * and the screens.
     */
    private val activityParams by lazy {
        intent.run {
            PromotionHomeActivityParams(
                getStringExtra("screen"),
                getBooleanExtra("sendToScanner", false),
                getIntExtra("benefit_id", -1),
                getStringExtra("benefit_type")?.let {
                    // The type name is uppercased with Locale.ROOT before lookup, so "coupon" is
                    // matched as "COUPON"; a name with no matching constant makes valueOf throw,
                    // which runCatching turns into null instead of a crash.
                    runCatching { BenefitTypesEnum.valueOf(it.uppercase(java.util.Locale.ROOT)) }.getOrNull()
                }
            )
        }
    }

    /**
     * Signup-widget helper used for login and register launchers, distinct from the
     * navigation-utils helper below that holds the CEP and lucky-question launchers.
     */
    private val loginResultActivityHelper: ResultActivityHelper by inject()
    private val resultActivityHelper: br.com.garrora.navigation.utils.ResultActivityHelper by inject()

    override fun onBackPressed() {
        // The default back handling runs first, then the exit transition overrides it, with
        // no_animation and slide-out-right as defaults when the extras are absent.
        super.onBackPressed()
        intent.run {
            overridePendingTransition(
                getIntExtra("ENTER_ANIM_OUT", R.anim.no_animation),
                getIntExtra("EXIT_ANIM_OUT", R.anim.anim_slide_out_right)
            )
        }

        // A non-empty screen extra marks an external entry; with nothing below in the task, home
        // is opened so back does not leave the app.
        val isOpenedFromPush = !activityParams.screen.isNullOrEmpty()
        if (isTaskRoot && isOpenedFromPush) {
            HomeNavigation.openHomeActivity(this, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter transition defaults to slide-in-left with no exit animation unless the launcher
        // passed its own anim resources.
        intent.run {
            overridePendingTransition(
                getIntExtra("ENTER_ANIM", R.anim.anim_slide_in_left),
                getIntExtra("EXIT_ANIM", R.anim.no_animation)
            )
        }

        // Null on a fresh launch and the saved redirect flag after recreation; the key must stay
        // spelled exactly as in onSaveInstanceState.
        val reload: Boolean? = savedInstanceState?.getBoolean("reoload")

        setContent {
            val onBackAction = {
                onBackPressed()
            }
            // Each callback reads the promotion when invoked, not when built, and does nothing
            // while the promotion is still null.
            val openCoupons: () -> Unit = {
                viewModel.promotion.value?.let {
                    navigation.openPromotionCouponsList(
                        this,
                        promotionId = it.promotionId,
                        promotionType = it.type,
                        promotionStatus = it.arePromotionsValid,
                        hasGoals = it.sponsors.isNotNullOrNotEmpty(),
                        isPrizeRedeemed = PromotionViewModel.isPrizeRedeemed(it.userProgressStatus)
                    )
                }
            }
            val winners: () -> Unit = {
                viewModel.promotion.value?.let {
                    navigation.openWinnersActivity(
                        this,
                        promotion = it.toModel(),
                        award = it.award.toModel(),
                        brandName = it.type
                    )
                }
            }
            // Opens invoice history with the promotion's own validity, unlike openStatementResult
            // below, which always passes true.
            val invoice: () -> Unit = {
                viewModel.promotion.value?.let {
                    navigation.openInvoiceHistoryActivity(
                        this,
                        storeId = it.promotionId,
                        isPromotionStillActive = it.arePromotionsValid
                    )
                }
            }
            val forbidden = {
                navigation.openPromotionForbiddenItems(
                    this,
                    PromotionForbiddenItemsTypeEnum.PROMOTION_HOME
                )
            }
            val openStatementResult: () -> Unit = {
                viewModel.promotion.value?.let {
                    navigation.openInvoiceHistoryActivity(
                        this,
                        storeId = it.promotionId,
                        isPromotionStillActive = true
                    )
                }
            }
            // Sponsors are copied into an ArrayList, becoming an empty list when the model has
            // none.
            val goals: () -> Unit = {
                viewModel.promotion.value?.let {
                    navigation.openGoalsActivity(
                        this,
                        promotionGoals = ArrayList(it.toModel().sponsors.orEmpty()),
                        promotionType = it.type
                    )
                }
            }
            val faq = {
                navigation.openPromotionFaqActivity(this)
            }
            // With a CEP required, the opt-in goes through the bottom sheet and the send-invoice
            // button is disabled; otherwise the opt-in is posted directly with the promotion id.
            val doOptIn: () -> Unit = {
                viewModel.promotion.value?.let {
                    if (it.hasCep) {
                        viewModel.showOptInBottomSheet()
                        viewModel.changeSendInvoiceButtonState(false)
                    } else {
                        viewModel.postOptIn(it.promotionId)
                    }
                }
            }
            // Parking benefits use the benefit id from the launch extras, while other channels use
            // the promotion's coupon id; if the chosen id is null nothing opens.
            val openBenefit: () -> Unit = {
                viewModel.promotion.value?.let {
                    if (it.benefitChannel == BenefitChannelsEnum.PARKING) {
                        activityParams.benefitId
                            ?.let { benefitId ->
                                parkingNavigation.openParkingHomeActivity(
                                    parkingId = benefitId,
                                    activity = this,
                                    navigationCallback = null
                                )
                            }
                    } else {
                        it.couponId?.let { couponId ->
                            benefitNavigation.openOfflineCouponActivity(
                                context = this,
                                couponId = couponId,
                                couponFlow = 1
                            )
                        }
                    }
                }
            }

            // Only the new design screen receives the opt-in callback; the older screen is given
            // every other callback but not doOptIn.
            if (viewModel.isNewDesignSystemEnabledUseCase.invoke()) {
                AllosTheme {
                    AllosPromotionHomeScreen(
                        activity = this,
                        viewModel = viewModel,
                        activityParams = activityParams,
                        hasRedirect = reload,
                        onBackPressed = onBackAction,
                        openPromotionCoupons = openCoupons,
                        openPromotionWinners = winners,
                        openInvoiceHistory = invoice,
                        openForbiddenItems = forbidden,
                        onNavigateToPurchases = openStatementResult,
                        openGoals = goals,
                        openFaqScreen = faq,
                        onPerformOptInClick = doOptIn,
                        openBenefit = openBenefit
                    )
                }
            } else {
                AppTheme {
                    PromotionHomeScreen(
                        activity = this,
                        viewModel = viewModel,
                        activityParams = activityParams,
                        hasRedirect = reload,
                        onBackPressed = onBackAction,
                        openPromotionCoupons = openCoupons,
                        openPromotionWinners = winners,
                        openInvoiceHistory = invoice,
                        openForbiddenItems = forbidden,
                        onNavigateToPurchases = openStatementResult,
                        openGoals = goals,
                        openFaqScreen = faq,
                        openBenefit = openBenefit
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume only records the login state; a later mismatch stores the new value,
        // recreates, and returns so the redirect check below is skipped.
        viewModel.stateLogged.let { state ->
            if (state.value == null) {
                state.value = UserLocalStorage.isUserLogged()
            } else if (state.value != UserLocalStorage.isUserLogged()) {
                state.value = UserLocalStorage.isUserLogged()
                recreate()
                return
            }
        }

        // A pending redirect after login also recreates, and the flag survives through
        // onSaveInstanceState into the recreated onCreate.
        if (viewModel.redirectAfterLogin.value) {
            recreate()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before the superclass saves state, under the same key that onCreate reads back.
        outState.putBoolean("reoload", viewModel.redirectAfterLogin.value)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // The login helper is cast to ResultActivityHelperImpl to set its launcher fields, one
        // built with LoginResultContract(0) for login and one with LoginResultContract(1) for
        // register.
        super.onStart()
        (loginResultActivityHelper as ResultActivityHelperImpl).resultLauncherLogin =
            resultLauncher(LoginResultContract(0))
        (loginResultActivityHelper as ResultActivityHelperImpl).resultLauncherRegister =
            resultLauncher(LoginResultContract(1))

        // The CEP and lucky-question launchers are stored on the navigation-utils helper so code
        // holding that helper can launch them for this activity.
        resultActivityHelper._resultLauncherCEP =
            resultLauncher(PromotionCEPResultContract())

        resultActivityHelper._resultLauncherLuckyQuestion =
            resultLauncher(PromotionLuckyQuestionResultContract())
    }

    /**
     * Generic over the contract's input and output types so one helper registers all four
     * launchers; results come back through the registered callback.
     */
    private fun <I, O> resultLauncher(
        contract: ActivityResultContract<I, O>
    ) = registerForActivityResult(contract) {
        if (it is ResultActivityBasicData && it.result)
            return@registerForActivityResult
    }
}

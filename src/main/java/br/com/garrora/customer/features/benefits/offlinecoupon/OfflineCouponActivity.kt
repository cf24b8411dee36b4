/*
 * Shows one coupon's details on screen, loaded by the id passed in the launching intent. onCreate
 * asks the view model to load the coupon, then observes its LiveData: loading shows the state
 * view, an error shows a status-based state, and success fills the ComposeView. On success it
 * builds a CouponCardConfiguration from the screen name, the burn type and a remote flag, and
 * picks a password or plain layout. Each layout then picks the new or old design at composition
 * time. Their callbacks send the user to navigation, tracking, the clipboard or the app review
 * dialog.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitBurnTypesEnum
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.alllosbenefits.coupon.ui.components.AllosScreenCouponWithValidateCodeBottomSheet
import br.com.garrora.customer.utils.ExpirationDateFormat
import br.com.garrora.navigation.BenefitNavigation
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import kotlin.Pair
import timber.log.Timber
import ui.allosappreview.AllosAppReviewDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineCouponActivity : BaseActivity() {
    /**
     * Falls back to an empty id when the extra is absent. The same id is used for loading,
     * retrying and the validation screens.
     */
    private val couponId by lazy { intent.getStringExtra("COUPON_ID") ?: "" }
    /**
     * Defaults to 0 when missing. Value 1 marks a wallet card and adds a slide-down exit animation
     * on back. The value is forwarded unchanged when this screen or the validation screen is
     * reopened.
     */
    private val couponFlow by lazy { intent.getIntExtra("COUPON_FLOW", 0) }
    /**
     * The values "/beneficios/utilizados" and "/queima-cupom" mark the coupon as shown from a used
     * or burn screen, which changes the card configuration.
     */
    private val screenName by lazy { intent.getStringExtra("screen") ?: "" }
    private val viewModel: OfflineCouponViewModel by viewModel()
    private val tracking: BenefitTrackingViewModel by viewModel()
    private val benefitNavigation: BenefitNavigation by inject()
    /**
     * Set once in onCreate from couponFlow and read by both composable layouts.
     */
    private var hasIsWalletCard = false

    /**
     * Assigned in the success observer before setContent runs, so the callbacks that read it only
     * exist once it is initialized.
     */
    lateinit var benefit: Benefit

    override fun onBackPressed() {
        super.onBackPressed()
        if (couponFlow == 1) {
            // Called after super.onBackPressed so that this transition replaces the default exit
            // animation.
            overridePendingTransition(R.anim.no_animation, R.anim.anim_slide_out_down)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_coupon)

        // There is no else branch, so flow 0 or any unknown value leaves hasIsWalletCard at false.
        when (couponFlow) {
            1 -> {
                hasIsWalletCard = true
            }

            2 -> {
                hasIsWalletCard = false
            }
        }
        // The load starts before the observers below are attached. The states it emits are handled
        // once the observers are in place.
        setUpViewModels()

        val couponDetailsLiveData = viewModel.couponDetailsLiveData
        couponDetailsLiveData.setLifecycleOwner(this)

        couponDetailsLiveData.observeOnSuccess { couponDetail ->
            findViewById<StateView>(R.id.offlineCouponIncludeScreenState).hide()
            findViewById<ComposeView>(R.id.contentLoyaltyCoupon).show()
            benefit = couponDetail.benefit

            val screenCard = when (screenName) {
                "/beneficios/utilizados", "/queima-cupom" -> true
                else -> false
            }

            // Example: an APP_CODE benefit opened from "/queima-cupom" gives true here, alpha 0.4,
            // and a showScreenValidationCode of false.
            val shouldUseBurnCoupon = couponDetail.benefit.burnType == BenefitBurnTypesEnum.APP_CODE &&
                (screenName == "/beneficios/utilizados" || screenName == "/queima-cupom")

            val alphaCard = when (screenName) {
                "/beneficios/utilizados", "/queima-cupom" -> 0.4f
                else -> 1f
            }

            // Reads the remote flag named by FLAG_BENEFITS_BURN_COUPON_NOW_ENABLED.
            val showReedemCode = viewModel.remoteConfig.isEnabled(FLAG_BENEFITS_BURN_COUPON_NOW_ENABLED)

            val hasAppCode = couponDetail.benefit.burnType == BenefitBurnTypesEnum.APP_CODE

            // Example: an APP_CODE benefit opened from any other screen with the flag on gives
            // true. With the flag off, or on a used screen, it gives false.
            val showScreenValidationCode = couponDetail.benefit.burnType == BenefitBurnTypesEnum.APP_CODE && !screenCard && showReedemCode

            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            val couponCardConfig = CouponCardConfiguration(
                shouldUseBurnCoupon,
                showReedemCode,
                alphaCard,
                hasAppCode,
                showScreenValidationCode
            )

            try {
                // The password layout is used only when both the external code and its password
                // are non-empty. Otherwise the plain layout is used.
                if (couponDetail.externalCode.isNotEmpty() && couponDetail.externalCodePassword.isNotEmpty()) {

                    findViewById<ComposeView>(R.id.contentLoyaltyCoupon).setContent {
                        screenCouponWithPasswordContent(couponDetail, couponCardConfig)
                    }
                } else {
                    findViewById<ComposeView>(R.id.contentLoyaltyCoupon).setContent {
                        screenCouponContent(couponDetail, couponCardConfig)

                    }
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                findViewById<ComposeView>(R.id.contentLoyaltyCoupon).setContent {
                    screenCouponContent(couponDetail, couponCardConfig)
                }
            }

            ExpirationDateFormat(this)
                .formatExpirationDateForTagging(couponDetail.expirationDate, benefit.displayTime)
        }

        couponDetailsLiveData.observeOnError {
            // The content view is not hidden here. It was already hidden by the loading state that
            // comes before the request.
            findViewById<StateView>(R.id.offlineCouponIncludeScreenState).showStateByStatusCode(it, null)
        }

        couponDetailsLiveData.observeOnLoading {
            findViewById<StateView>(R.id.offlineCouponIncludeScreenState).show()
            findViewById<ComposeView>(R.id.contentLoyaltyCoupon).hide()
        }

        // The retry button reloads the same couponId through the same observers.
        findViewById<StateView>(R.id.offlineCouponIncludeScreenState).setOnButtonClick {
            setUpViewModels()
        }
    }

    private fun setUpViewModels() {
        viewModel.loadCouponDetails(couponId)
    }

    private fun openWallet() {
        viewModel.navigation.openOfflineWalletActivity(this)
        // Finishes this screen after opening the wallet, so going back does not return to this
        // coupon.
        finish()
    }

    @Composable
    private fun screenCouponContent(couponDetail: CouponDetail, couponCardConfig: CouponCardConfiguration) {
        // Keeps the same view model dialog state across recompositions. It is passed to appReview
        // at the end.
        val appReviewDialog = remember { viewModel.openAppReviewDialog }
        val appReview: AllosAppReviewDialog = get()
        // Runs on every composition of the plain layout. When the benefit is used and the use case
        // allows it, the dialog state is set to true.
        if (couponCardConfig.isBenefitUsed) {
            val shouldShowAppReview = viewModel.shouldShowReviewModalUseCase.invoke()
            if (shouldShowAppReview) {
                viewModel._openAppReviewDialog.value = true
            }
        }
        // The design choice is made again on each composition, not once per activity.
        if (viewModel.isBenefitsNewDesignSystemEnabledUseCase.invoke()) {

            val shouldShowTooltip = viewModel.shouldShowTooltip()
            AllosScreenCouponWithValidateCodeBottomSheet(
                couponDetail,
                hasIsWalletCard,
                { onBackPressed() },
                {
                    tracking.clickRules(benefit.title, benefit.store.name)
                    viewModel.navigation.openBenefitRulesActivity(benefit)
                },
                { openWallet() },
                {
                    tracking.clickCTASharedBenefit()
                    viewModel.goToShareBenefit(this, benefit.image, benefit.title)
                },
                shouldShowTooltip,
                { externalCode ->
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the given code to the clipboard under the label "SHARE_BENEFIT_TAG".
                    clipboard.setPrimaryClip(ClipData.newPlainText("SHARE_BENEFIT_TAG", externalCode))
                },
                { viewModel.setDontShowTooltip() },
                { benefitNavigation.openBenefitHomeActivity() },
                couponCardConfig,
                couponId,
                {
                    // Reopens this activity for the emitted id with screen "/queima-cupom" and the
                    // same flow. The new instance therefore renders the used state: alpha 0.4 and
                    // no validation-code screen.
                    benefitNavigation.openOfflineCouponActivity(this, it, couponFlow, screenName = "/queima-cupom")
                },
                {
                    tracking.clickLocation(benefit.title, benefit.store.name)
                    // A null store lucName is passed as an empty string.
                    viewModel.marketplaceNavigation.openStoreInfoActivity(benefit.store.lucName ?: "", null)
                })
        } else {
            val shouldShowTooltip = viewModel.shouldShowTooltip()
            ScreenCoupon(
                couponDetail,
                hasIsWalletCard,
                { onBackPressed() },
                {
                    tracking.clickRules(benefit.title, benefit.store.name)
                    viewModel.navigation.openBenefitRulesActivity(benefit)
                },
                {
                    // Only the old design sends this event, carrying benefit and store names,
                    // before opening the wallet. The new design's wallet click opens it directly.
                    val event = Event("clique_acesse_beneficios_ativos")
                    event.parameters.add(Pair("nome_beneficio", benefit.title))
                    event.parameters.add(Pair("nome_loja", benefit.store.name))
                    tracking.tracking.tracking.sendEvent(event)
                    openWallet()
                },
                {
                    tracking.clickCTASharedBenefit()
                    viewModel.goToShareBenefit(this, benefit.image, benefit.title)
                },
                { code ->
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("SHARE_BENEFIT_TAG", code))
                },
                shouldShowTooltip,
                { viewModel.setDontShowTooltip() },
                { benefitNavigation.openBenefitHomeActivity() },
                {
                    tracking.clickUseBenefit(benefit.title, benefit.store.name)
                    // The old design routes "use benefit" to the validation screen, forwarding
                    // couponId, the benefit and couponFlow.
                    benefitNavigation.openCouponValidationActivity(this, couponId, benefit, couponFlow)
                },
                couponCardConfig
            )
        }
        // Rendered on every composition. Whether the dialog appears depends on the state set
        // above.
        appReview(appReviewDialog, this)
    }

    @Composable
    private fun screenCouponWithPasswordContent(couponDetail: CouponDetail, couponCardConfig: CouponCardConfiguration) {
        val appReviewDialog = remember { viewModel.openAppReviewDialog }
        val appReview: AllosAppReviewDialog = get()
        // Unlike the plain layout, this path never sets the review dialog state, though it still
        // renders appReview below.
        if (viewModel.isBenefitsNewDesignSystemEnabledUseCase.invoke()) {

            val shouldShowTooltip = viewModel.shouldShowTooltip()
            AllosScreenCouponWithValidateCodeBottomSheet(
                couponDetail,
                hasIsWalletCard,
                { onBackPressed() },
                { viewModel.navigation.openBenefitRulesActivity(benefit) },
                { openWallet() },
                {
                    tracking.clickCTASharedBenefit()
                    viewModel.goToShareBenefit(this, benefit.image, benefit.title)
                },
                shouldShowTooltip,
                { externalCode ->
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("SHARE_BENEFIT_TAG", externalCode))
                },
                { viewModel.setDontShowTooltip() },
                { benefitNavigation.openBenefitHomeActivity() },
                couponCardConfig,
                couponId,
                {
                    benefitNavigation.openOfflineCouponActivity(this, it, couponFlow, screenName = "/queima-cupom")
                },
                {
                    tracking.clickLocation(benefit.title, benefit.store.name)
                    viewModel.marketplaceNavigation.openStoreInfoActivity(benefit.store.lucName ?: "", null)
                })
        } else {
            // The argument order differs from the new-design call: the copy handler comes before
            // share, and the wallet handler comes after it.
            ScreenCouponWithPassword(
                couponDetail,
                hasIsWalletCard,
                { onBackPressed() },
                { viewModel.navigation.openBenefitRulesActivity(benefit) },
                { externalCode ->
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("SHARE_BENEFIT_TAG", externalCode))
                },
                {
                    tracking.clickCTASharedBenefit()
                    viewModel.goToShareBenefit(this, benefit.image, benefit.title)
                },
                { openWallet() },
                { benefitNavigation.openBenefitHomeActivity() },
                couponCardConfig
            )
        }
        appReview(appReviewDialog, this)
    }

    companion object {
        /**
         * Remote config key that controls showReedemCode and, through it, the validation-code
         * screen.
         */
        private const val FLAG_BENEFITS_BURN_COUPON_NOW_ENABLED = "is_burn_coupon_now_enabled"
    }
}

/*
 * Hosts the benefit details flow. It reads the benefit id and type from the launching intent, then
 * composes either a campaign page or BenefitDetailsContent, chosen by the benefit type and the
 * design-system flag. Coupon requests made from the screen report back through view-model
 * LiveData. The setup methods here attach observers that either open the offline coupon screen and
 * finish, or fill the Compose dialog states handed in by the caller. Back navigation always sets
 * RESULT_OK and, when the intent carried a screen extra, also opens the home activity.
 */
package br.com.garrora.customer.features.benefits.details

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.details.campaign.AllosCampaignBenefitScreenComposable
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitScreenComposable
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.Coupon
import br.com.garrora.customer.model.benefit.CouponOnlineDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.navigation.HomeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitDetailsActivity : ComponentActivity() {
    val viewModel: BenefitsDetailsViewModel by viewModel()
    internal val tracking: BenefitTrackingViewModel by viewModel()
    internal val notificationUtil: NotificationUtil by inject()
    /**
     * Compared case-insensitively with a benefit's channel in handleActivateClick, where a match
     * sends the benefit down the offline coupon path.
     */
    val FIXED_CODE: String = "FIXEDCODE"
    /**
     * Read once on first access. A missing BENEFIT_ID extra yields 0, which is still passed to the
     * loader and to the purchases route.
     */
    internal val benefitId by lazy { intent.getIntExtra("BENEFIT_ID", 0) }
    /**
     * The BENEFIT_TYPE extra is required: the !! throws on first access, which happens when
     * loadBenefitDetail runs.
     */
    internal val typeBenefit by lazy { intent.getStringExtra("BENEFIT_TYPE")!! }
    /**
     * Any non-empty value here makes back navigation also open the home activity.
     */
    private val screen by lazy { intent.getStringExtra("screen") }

    internal fun openOfflineCoupon(coupon: Coupon) {
        // Finishing right after starting the coupon screen takes this screen off the back stack,
        // so going back from the coupon does not return here.
        viewModel.benefitNavigation.openOfflineCouponActivity(this, coupon.id, 1, null)
        finish()
    }

    /**
     * On success a non-null response opens the coupon through onMakeCouponResponse, and a null
     * response is ignored. Errors go to showCouponError with the other-benefits button label.
     */
    internal fun setupOfflineCouponObservable(
        openDialog: MutableState<Boolean>,
        dialogTitle: MutableState<String>,
        dialogText: MutableState<String>,
        dialogButtonText: MutableState<String>
    ) {
        val offlineCouponLiveData = viewModel.offlineCouponLiveData
        offlineCouponLiveData.setLifecycleOwner(this)
        offlineCouponLiveData.observeOnSuccess { response -> response?.let { onMakeCouponResponse(this, it) } }
        offlineCouponLiveData.observeOnError { code ->
            showCouponError(
                this, code, openDialog, dialogTitle, dialogText, dialogButtonText, R.string.bdd_other_benefits
            )
        }
    }

    /**
     * On success the detail is stored for the dialog's confirm action and the shared dialog is
     * opened. Errors go to showCouponError with the unavailable-benefit button label.
     */
    internal fun setupOnlineCouponObservable(
        openDialog: MutableState<Boolean>,
        dialogTitle: MutableState<String>,
        dialogText: MutableState<String>,
        dialogButtonText: MutableState<String>,
        dialogDismissButtonText: MutableState<String>,
        couponOnline: MutableState<CouponOnlineDetail>
    ) {
        val onlineCouponLiveData = viewModel.onlineCouponLiveData
        onlineCouponLiveData.setLifecycleOwner(this)
        onlineCouponLiveData.observeOnSuccess { detail ->
            couponOnline.value = detail
            openDialog.value = true
        }
        onlineCouponLiveData.observeOnError { code ->
            showCouponError(
                this, code, openDialog, dialogTitle, dialogText, dialogButtonText, R.string.benefit_unavailable_button
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0 is RESULT_CANCELED, so a cancelled child screen also closes this one; any other result
        // leaves it open.
        if (resultCode == 0) {
            finish()
        }
    }
    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
        // When the intent named a source screen, the home activity is opened after this one
        // finishes.
        if (!screen.isNullOrEmpty()){
            HomeNavigation.openHomeActivity(this, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per onCreate. The same flag picks both the campaign variant and the details
        // screen variant.
        val isNewDs = viewModel.isNewDesignSystemEnabledUseCase.invoke()
        setContent {
            // A campaign opens its own page; every other benefit the details screen.
            if (intent.getStringExtra("BENEFIT_TYPE") == BenefitType.CAMPAIGN.value) {
                if (isNewDs) {
                    AllosCampaignBenefitScreenComposable(this, benefitId, {}, { onBackPressed() })()
                } else {
                    CampaignBenefitScreenComposable(this, benefitId, {}, { onBackPressed() })()
                }
            } else {
            BenefitDetailsContent(
                activity = this,
                isNewDs = isNewDs,
            )
            }
        }
        // A redirect from the view model opens the offline coupon, using only the digits of the
        // detail's coupon id.
        viewModel.benefitRedirectLiveData.observe(this) { couponDetail ->
            onCouponDetailReceived(this, couponDetail)
        }
    }
}

package br.com.garrora.customer.features.benefits.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity

import br.com.garrora.customer.features.benefits.benefithome.BenefitsActivity
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.offlinecoupon.OfflineCouponActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.BenefitReceiptDetailActivity
import br.com.garrora.customer.features.benefits.receipt.upload.AllosUploadReceiptActivity
import br.com.garrora.customer.features.benefits.rules.linkrule.BenefitRulesActivity
import br.com.garrora.customer.features.benefits.tutorialbenefit.TutorialBenefitActivity
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.navigation.BenefitNavigation

// Builds an intent for the class; a context that is not an activity needs a new task to start it.
private inline fun <T> Class<T>.intent(context: Context, block: Intent.() -> Unit = {}): Intent =
    Intent(context, this).apply {
        if (context !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        block()
    }

/**
 * Starts benefit screens. Methods without their own context use the injected one, and intent()
 * adds FLAG_ACTIVITY_NEW_TASK when that is not an Activity.
 */
class BenefitNavigationImpl(private val context: Context) : BenefitNavigation {

    override fun openBenefitDetailsActivity(
        benefitId:Int,
        context: Context,
        benefitType: String,
        screen: String?
    ) {
        // The context parameter shadows the injected field, so this screen starts from the
        // caller's context.
        context.run {
            BenefitDetailsActivity::class.java.intent(this) {
                // These extra keys are plain strings and must match the keys read on the receiving
                // side.
                putExtra("BENEFIT_ID", benefitId)
                putExtra("BENEFIT_TYPE", benefitType)
                putExtra("screen", screen)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openBenefitHomeActivity(deepLink: String?) {
        context.run {
            BenefitsActivity::class.java.intent(this) {
                putExtra(BenefitsActivity.DEEP_LINK, deepLink)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openBenefitReceiptDetail(
        componentActivity: ComponentActivity,
        benefitReceipt: BenefitReceipt
    ) {
        // An activity context gets no NEW_TASK flag, so the receipt detail joins the caller's
        // task.
        componentActivity.run {
            BenefitReceiptDetailActivity::class.java.intent(this) {
                putExtra(BenefitReceiptDetailActivity.BENEFIT_RECEIPT, benefitReceipt)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openBenefitReceiptHistory() {
        context.run {
            PurchaseReceiptHistoryActivity::class.java.intent(this) {
                // Assigning flags overwrites whatever intent() added, so NEW_TASK is set whatever
                // kind of context is injected.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openBenefitRulesActivity(
        benefit: Benefit?,
        tag: String?,
        isLoyalty: Boolean,
        benefitPromoCardGuid: String?,
        pdv: String?
    ) {
        context.run {
            BenefitRulesActivity::class.java.intent(this) {
                putExtra(BenefitRulesActivity.VALUE_BENEFIT, benefit)
                putExtra(BenefitRulesActivity.TAG, tag)
                putExtra(BenefitRulesActivity.VALUE_IS_PROMOTION_LOYALTY, isLoyalty)
                putExtra(BenefitRulesActivity.LOYALTY_CARD_GUID, benefitPromoCardGuid)
                putExtra(BenefitRulesActivity.PDV, pdv)
            }.also {
                this.startActivity(it)
            }
        }
    }

    /**
     * The result comes back to this activity's onActivityResult under the given requestCode.
     */
    override fun openOfflineCouponActivity(context: Context, couponId: String, couponFlow: Int, screenName: String?) {
        context.run {
            OfflineCouponActivity::class.java.intent(this) {
                putExtra("COUPON_ID", couponId)
                putExtra("COUPON_FLOW", couponFlow)
                putExtra("screen", screenName)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openTutorialBenefitActivity(activity: Activity, requestCode: Int) {
        activity.run {
            TutorialBenefitActivity::class.java.intent(this).also {
                this.startActivityForResult(it,requestCode)
            }
        }
    }

    override fun openUploadReceiptActivity(
        componentActivity: ComponentActivity,
        uploadType: UploadType,
        benefitId: String?,
        cnpj: String?
    ) {
        componentActivity.run {
            AllosUploadReceiptActivity::class.java.intent(this) {
                putExtra(AllosUploadReceiptActivity.UPLOAD_TYPE, uploadType)
                putExtra(AllosUploadReceiptActivity.BENEFIT_ID, benefitId)
                putExtra(AllosUploadReceiptActivity.CNPJ, cnpj)
            }.also {
                // The request code is fixed at 1, so the caller's result handling has to check for
                // 1.
                this.startActivityForResult(it,1)
            }
        }
    }
}

/*
 * Starts each benefits screen with its extras, as the BenefitNavigation implementation. Every
 * method builds its intent through one of two private intent helpers. These add
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, then run the block that puts the
 * extras. Screens with a compiled class are named by class; the others are named by string through
 * setClassName and resolved only when started. Methods without a context parameter use the
 * injected context, and the rest use the context or activity they are given; methods that start
 * for a result need an Activity.
 */
package br.com.garrora.customer.features.benefits.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity

import br.com.garrora.customer.features.benefits.benefithome.BenefitsActivity
import br.com.garrora.customer.features.benefits.categorydowngrade.CategoryDowngradeActivity
import br.com.garrora.customer.features.benefits.categorylevelup.CategoryLevelUpActivity
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.detail.BenefitReceiptDetailActivity
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingActivity
import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationActivity
import br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire.BenefitReceiptNearExpirationActivity
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptActivity
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptActivity
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui.SentReceiptExceptionActivity
import br.com.garrora.customer.features.benefits.receipt.upload.AllosUploadReceiptActivity
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.model.benefit.BenefitType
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

// Screens not built yet, named by class as HomeNavigation names the home activity.
private const val BENEFITS = "br.com.garrora.customer.features.benefits"
private const val RECEIPT = "$BENEFITS.receipt"
private const val OFFLINE_COUPON_ACTIVITY = "$BENEFITS.offlinecoupon.OfflineCouponActivity"
private const val OFFLINE_WALLET_ACTIVITY = "$BENEFITS.offlinewallet.OfflineWalletActivity"
private const val BENEFIT_RULES_ACTIVITY = "$BENEFITS.rules.linkrule.BenefitRulesActivity"
private const val TUTORIAL_BENEFIT_ACTIVITY = "$BENEFITS.tutorialbenefit.TutorialBenefitActivity"
private const val TUTORIAL_SEND_RECEIPT_ACTIVITY = "$RECEIPT.upload.tutorialsendreceipt.TutorialSendReceiptActivity"

/**
 * This works like the Class helper but names the activity by string, so nothing is checked at
 * compile time. If no activity with that name is declared, startActivity throws
 * ActivityNotFoundException.
 */
private inline fun String.intent(context: Context, block: Intent.() -> Unit = {}): Intent =
    Intent().setClassName(context, this).apply {
        if (context !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        block()
    }

/**
 * The injected context serves only methods that take no context of their own; those that take one
 * shadow it inside run.
 */
class BenefitNavigationImpl(private val context: Context) : BenefitNavigation {

    override fun openBenefitDetailsActivity(
        benefitId:Int,
        context: Context,
        benefitType: String,
        screen: String?
    ) {
        // Inside run, this is the context parameter, not the injected field.
        context.run {
            BenefitDetailsActivity::class.java.intent(this) {
                putExtra("BENEFIT_ID", benefitId)
                putExtra("BENEFIT_TYPE", benefitType)
                putExtra("screen", screen)
            }.also {
                this.startActivity(it)
            }
        }
    }

    /**
     * Uses the injected context, so when it is not an Activity the intent gets a new task; a null
     * deep link is still put as an extra.
     */
    override fun openBenefitHomeActivity(deepLink: String?) {
        context.run {
            BenefitsActivity::class.java.intent(this) {
                putExtra(BenefitsActivity.DEEP_LINK, deepLink)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openCategoryLevelUpActivity(levelId: Int) {
        // Built and started in one expression with the injected context; the level id goes under
        // CATEGORY_LEVEL_UP.
        context.startActivity(CategoryLevelUpActivity::class.java.intent(context) { putExtra("CATEGORY_LEVEL_UP", levelId) })
    }

    override fun openCategoryDowngradeActivity(daysToExpire: Int) {
        context.startActivity(
            CategoryDowngradeActivity::class.java.intent(context) {
                // The key comes from the activity's own constant, so a rename there carries over
                // here.
                putExtra(CategoryDowngradeActivity.CATEGORY_DOWNGRADE_EXTRA, daysToExpire)
            }
        )
    }

    override fun openBenefitReceiptDetail(
        componentActivity: ComponentActivity,
        benefitReceipt: BenefitReceipt
    ) {
        componentActivity.run {
            BenefitReceiptDetailActivity::class.java.intent(this) {
                putExtra("BENEFIT_RECEIPT_DATA", benefitReceipt)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openBenefitReceiptHistory() {
        context.run {
            PurchaseReceiptHistoryActivity::class.java.intent(this) {
                // Assigning flags replaces what the helper added, so the intent always carries
                // exactly FLAG_ACTIVITY_NEW_TASK, even from an Activity context.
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
            // This screen is named by string, so it must read BENEFIT, TAG,
            // VALUE_IS_PROMOTION_LOYALTY, LOYALTY_CARD_GUID and PDV under exactly these keys.
            BENEFIT_RULES_ACTIVITY.intent(this) {
                putExtra("BENEFIT", benefit)
                putExtra("TAG", tag)
                putExtra("VALUE_IS_PROMOTION_LOYALTY", isLoyalty)
                putExtra("LOYALTY_CARD_GUID", benefitPromoCardGuid)
                putExtra("PDV", pdv)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openOfflineCouponActivity(context: Context, couponId: String, couponFlow: Int, screenName: String?) {
        context.run {
            // couponFlow is put as an int, and screenName goes under the shared "screen" key also
            // used by the detail and listing screens.
            OFFLINE_COUPON_ACTIVITY.intent(this) {
                putExtra("COUPON_ID", couponId)
                putExtra("COUPON_FLOW", couponFlow)
                putExtra("screen", screenName)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openOfflineWalletActivity(context: Context) {
        context.run {
            // No extras are needed, so the helper runs with its empty default block.
            OFFLINE_WALLET_ACTIVITY.intent(this).also {
                this.startActivity(it)
            }
        }
    }

    override fun openCouponValidationActivity(context: Context, couponId: String, benefit: Benefit?, couponFlow: Int) {
        context.run {
            CouponValidationActivity::class.java.intent(this) {
                putExtra("BENEFIT", benefit)
                putExtra("COUPON_ID", couponId)
                putExtra("COUPON_FLOW", couponFlow)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openBenefitListingActivity(context: Context, benefitType: BenefitType?, screen: String?) {
        context.run {
            BenefitListingActivity::class.java.intent(this) {
                // The cast selects the Parcelable overload of putExtra, so a null type is stored
                // as a null Parcelable extra.
                putExtra("BENEFIT_TYPE", benefitType as android.os.Parcelable?)
                putExtra("screen", screen)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openBenefitReceiptNearExpiration(activity: Activity, expiringSoonQuantity: Int, expiringSoonBalanceValue: String?) {
        // Started from the given activity, so no new-task flag is added.
        activity.run {
            BenefitReceiptNearExpirationActivity::class.java.intent(this) {
                putExtra("EXPIRING_SOON_QUANTITY", expiringSoonQuantity)
                putExtra("EXPIRING_SOON_BALANCE_VALUE", expiringSoonBalanceValue)
            }.also {
                this.startActivity(it)
            }
        }
    }

    /**
     * Opens the receipt scan, from which the other ways of sending follow; the origin comes back
     * as ORIGIN to the screens that follow.
     */
    override fun openScanReceiptActivity(screenOriginToSnackbar: String?) {
        // Uses the injected context rather than a caller's activity, so it can be called with no
        // screen at hand, as the deep-link handler does.
        context.run {
            ScanReceiptActivity::class.java.intent(this) {
                putExtra("ORIGIN", screenOriginToSnackbar)
            }.also {
                this.startActivity(it)
            }
        }
    }

    override fun openTutorialBenefitActivity(activity: Activity, requestCode: Int) {
        activity.run {
            TUTORIAL_BENEFIT_ACTIVITY.intent(this).also {
                // The result comes back to this activity's onActivityResult under requestCode.
                // startActivityForResult needs an Activity, which is why this method takes one.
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
                putExtra("UPLOAD_TYPE", uploadType as android.os.Parcelable)
                putExtra("BENEFIT_ID", benefitId)
                putExtra("CNPJ", cnpj)
            }.also {
                // Uses the fixed request code 1, so the caller tells this result apart from others
                // by that code.
                this.startActivityForResult(it,1)
            }
        }
    }

    override fun openTutorialSendReceiptActivity(
        componentActivity: ComponentActivity,
        uploadType: UploadType,
        benefitId: String?,
        cnpj: String?
    ) {
        componentActivity.run {
            TUTORIAL_SEND_RECEIPT_ACTIVITY.intent(this) {
                putExtra("UPLOAD_TYPE", uploadType as android.os.Parcelable)
                // The keys differ from the upload screen: benefitId travels as ORIGIN and cnpj as
                // ACCESS_KEY, which is what the tutorial screen must read.
                putExtra("ORIGIN", benefitId)
                putExtra("ACCESS_KEY", cnpj)
            }.also {
                this.startActivityForResult(it, 1)
            }
        }
    }

    override fun openSentReceiptActivity(activity: Activity, requestCode: Int, origin: String?, sendType: String?) {
        activity.run {
            SentReceiptActivity::class.java.intent(this) {
                putExtra("ORIGIN", origin)
                putExtra("SEND_TYPE", sendType)
            }.also {
                // The caller's requestCode is passed through, and ORIGIN matches the key the scan
                // screen receives.
                this.startActivityForResult(it, requestCode)
            }
        }
    }

    override fun openSentReceiptExceptionActivity(activity: Activity, requestCode: Int, origin: String?, accessKey: String?) {
        activity.run {
            SentReceiptExceptionActivity::class.java.intent(this) {
                putExtra("ORIGIN", origin)
                putExtra("ACCESS_KEY", accessKey)
            }.also {
                // Follows the same pattern as the sent-receipt screen, with the access key in
                // place of the send type.
                this.startActivityForResult(it, requestCode)
            }
        }
    }
}

/*
 * Declares the calls that open benefit, coupon and receipt screens, so callers depend on this
 * interface and not on the screens. The calls differ in what they ask of the caller: some take a
 * Context, Activity or ComponentActivity, some only ids, and several take a requestCode or origin.
 * Callers may leave out any defaulted parameter.
 */
package br.com.garrora.navigation

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.UploadType

/**
 * Opens the benefit screens; BenefitNavigationImpl says which screen each one starts.
 */
interface BenefitNavigation {
    fun openBenefitDetailsActivity(benefitId: Int, context: Context, benefitType: String, screen: String? = null)

    fun openBenefitHomeActivity(deepLink: String? = null)

    fun openCategoryLevelUpActivity(levelId: Int)

    fun openCategoryDowngradeActivity(daysToExpire: Int)

    fun openBenefitReceiptDetail(componentActivity: ComponentActivity, benefitReceipt: BenefitReceipt)

    /**
     * benefitType may be null here, while the details call takes the type as text.
     */
    fun openBenefitListingActivity(context: Context, benefitType: BenefitType?, screen: String? = null)

    fun openBenefitReceiptHistory()

    fun openBenefitReceiptNearExpiration(activity: Activity, expiringSoonQuantity: Int, expiringSoonBalanceValue: String?)

    /**
     * Every parameter but benefit has a default, so a call may pass only the benefit, which may
     * itself be null.
     */
    fun openBenefitRulesActivity(
        benefit: Benefit?,
        tag: String? = null,
        isLoyalty: Boolean = false,
        benefitPromoCardGuid: String? = null,
        pdv: String? = null
    )

    fun openCouponValidationActivity(context: Context, couponId: String, benefit: Benefit?, couponFlow: Int)

    fun openOfflineCouponActivity(context: Context, couponId: String, couponFlow: Int, screenName: String? = null)

    fun openOfflineWalletActivity(context: Context)

    fun openScanReceiptActivity(screenOriginToSnackbar: String? = null)

    fun openTutorialBenefitActivity(activity: Activity, requestCode: Int)

    fun openTutorialSendReceiptActivity(
        componentActivity: ComponentActivity,
        uploadType: UploadType,
        benefitId: String? = null,
        cnpj: String? = null
    )

    /**
     * The two sent-receipt calls share activity, requestCode and origin; the exception call takes
     * accessKey where this one takes an optional sendType.
     */
    fun openSentReceiptActivity(activity: Activity, requestCode: Int, origin: String?, sendType: String? = null)

    fun openSentReceiptExceptionActivity(activity: Activity, requestCode: Int, origin: String?, accessKey: String?)

    fun openUploadReceiptActivity(
        componentActivity: ComponentActivity,
        uploadType: UploadType,
        benefitId: String? = null,
        cnpj: String? = null
    )
}

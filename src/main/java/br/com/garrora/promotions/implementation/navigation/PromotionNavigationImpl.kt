/*
 * Sends the promotions module to its screens by building explicit Intents, putting extras under
 * string keys and starting the target activities. Methods that take a nullable Context fall back
 * to the injected context and only then add FLAG_ACTIVITY_NEW_TASK, since that context may not be
 * an Activity. The promotion home routes share BenefitHomeIntentExtras so they fill the same keys.
 * The two Intent fields are public and mutable: promotionCepIntent holds an empty Intent until
 * setPromotionCepActivity runs.
 */
package br.com.garrora.promotions.implementation.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity

import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPActivity
import br.com.garrora.promotions.implementation.coupons.presentation.ui.CouponsListActivity
import br.com.garrora.promotions.implementation.faq.presentation.ui.PromotionFaqActivity
import br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.PromotionForbiddenItemsActivity
import br.com.garrora.promotions.implementation.goals.presentation.ui.GoalsActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.invoicedetails.presentation.ui.InvoiceDetailsActivity
import br.com.garrora.promotions.implementation.invoicehistory.presentation.ui.InvoiceHistoryActivity
import br.com.garrora.promotions.implementation.winners.presentation.ui.WinnersActivity
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum
import br.com.garrora.promotions.shared.model.AwardModel
import br.com.garrora.promotions.shared.model.InvoiceModel
import br.com.garrora.promotions.shared.model.PromotionModel
import br.com.garrora.promotions.shared.model.PromotionTagInfoModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation

class PromotionNavigationImpl(
    val context: Context
) : PromotionNavigation {

    @JvmField
    var luckyQuestionIntent: Intent = Intent()
    @JvmField
    var promotionCepIntent: Intent = Intent()

    /**
     * Only builds and stores the intent, with nothing started. Each call replaces the previous
     * promotionCepIntent.
     */
    fun setPromotionCepActivity(promotionId: Int?, promotionType: String?, promotionTagInfo: PromotionTagInfoModel, promotion: PromotionModel?) {
        promotionCepIntent = Intent(context, PromotionCEPActivity::class.java).apply {
            putExtra("promotion_id", promotionId)
            putExtra("promotion_TYPE", promotionType)
            putExtra("promotion_tag_info", promotionTagInfo)
            putExtra("promotion", promotion)
        }
    }

    fun openPromotionCouponsList(context: Context?, promotionId: Int, promotionType: String, promotionStatus: Boolean, hasGoals: Boolean, isPrizeRedeemed: Boolean) {
        (context ?: this.context).apply {
            val intent = Intent(this, CouponsListActivity::class.java).apply {
                putExtra("promotion_id", promotionId)
                putExtra("promotion_TYPE", promotionType)
                putExtra("promotion_status", promotionStatus)
                putExtra("promotion_has_goals", hasGoals)
                putExtra("promotion_is_prize_redeemed", isPrizeRedeemed)
                // Tests the parameter, not the receiver, so NEW_TASK is set only when the injected
                // context is the one used.
                if (context == null) flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    override fun openPromotionFaqActivity(activity: ComponentActivity?) {
        // startActivity returns Unit, so the elvis branch runs only when activity is null and
        // never launches a second screen.
        activity?.startActivity(
            Intent(
                activity,
                PromotionFaqActivity::class.java
            )
        ) ?: context.apply {
            startActivity(Intent(context, PromotionFaqActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    /**
     * The keyword travels as the screen extra, and openFromNotification becomes clearStack, so a
     * notification launch starts a fresh task holding only the home screen.
     */
    override fun openPromotionHomeActivity(context: Context, openFromNotification: Boolean, keyword: String?) {
        val intent = Intent(context, PromotionHomeActivity::class.java)
        // -1 loads the mall's default promotion.
        BenefitHomeIntentExtras(-1, null, keyword, false, openFromNotification).invoke(intent)
        context.startActivity(intent)
    }

    override fun openPromotionBenefitHomeBenefit(
        promotionId: Int,
        benefitTypesEnum: BenefitTypesEnum?,
        screen: String?,
        isPromotionLoyalty: Boolean,
        keyword: String?,
        isFromDeeplink: Boolean,
        isShowMall: Boolean,
    ) {
        val intent = Intent(context, PromotionHomeActivity::class.java)
        // Screen wins over keyword: screen=null and keyword="x" sends "x" as the screen. The
        // loyalty extra is true if either isPromotionLoyalty or isShowMall is set, and
        // isFromDeeplink clears the task.
        BenefitHomeIntentExtras(
            promotionId,
            benefitTypesEnum,
            screen ?: keyword,
            isPromotionLoyalty || isShowMall,
            isFromDeeplink
        ).invoke(intent)
        // Starts from the injected context, which works here because the helper always sets
        // NEW_TASK.
        context.startActivity(intent)
    }

    /**
     * Opens the mall's promotion home, where the lucky number is activated.
     */
    override fun launchAllosActivationFlow(promotionSection: String, promotionAction: String) {
        val intent = Intent(context, PromotionHomeActivity::class.java)
        BenefitHomeIntentExtras(-1, null, null, false, false).invoke(intent)
        // Overwrites the helper's flags with the same NEW_TASK value, so the existing task is
        // kept.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openInvoiceHistoryActivity(activity: PromotionHomeActivity, storeId: Int, isPromotionStillActive: Boolean) {
        // The extras are filled by the shared navigation lambda
        val intent = Intent(activity, InvoiceHistoryActivity::class.java)
        // storeId is stored under the promotion_id key. No NEW_TASK is needed because the calling
        // activity starts the screen.
        intent.putExtra("promotion_id", storeId)
        intent.putExtra("promotion_status", isPromotionStillActive)
        activity.startActivity(intent)
    }

    fun openInvoiceDetailsActivity(invoice: InvoiceModel) {
        val intent = Intent(context, InvoiceDetailsActivity::class.java)
        intent.putExtra("invoice", invoice)
        // This method has no activity parameter, so the injected context is always used and
        // NEW_TASK is always set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun openPromotionForbiddenItems(
        context: Context?,
        forbiddenItemsType: PromotionForbiddenItemsTypeEnum?
    ) {
        // Same fallback as the coupons list: the caller's context if given, otherwise the injected
        // one with NEW_TASK.
        val targetContext = context ?: this.context
        val intent = Intent(
            targetContext,
            PromotionForbiddenItemsActivity::class.java
        )
        intent.putExtra("promotion_forbidden_items_type", forbiddenItemsType)
        if (context == null) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        targetContext.startActivity(intent)
    }

    fun openGoalsActivity(activity: PromotionHomeActivity, promotionGoals: ArrayList<*>, promotionType: String?) {
        val intent = Intent(activity, GoalsActivity::class.java).apply {
            // Passes a copy, so later changes to the caller's list do not reach the extras.
            putExtra("promotion_goals", ArrayList(promotionGoals))
            putExtra("promotion_TYPE", promotionType)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
    }

    fun openWinnersActivity(activity: PromotionHomeActivity, promotion: PromotionModel?, award: AwardModel?, brandName: String?) {
        val intent = Intent(activity, WinnersActivity::class.java)
        // The promotion model and brandName use WinnersActivity's key constants, with brandName
        // written under PROMOTION_TYPE_EXTRA, while the award uses a literal key.
        intent.putExtra(WinnersActivity.PROMOTION_MODEL_EXTRA, promotion)
        intent.putExtra("award", award)
        intent.putExtra(WinnersActivity.PROMOTION_TYPE_EXTRA, brandName)
        activity.startActivity(intent)
    }
}

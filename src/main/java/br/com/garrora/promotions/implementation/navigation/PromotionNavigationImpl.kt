package br.com.garrora.promotions.implementation.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity

import br.com.garrora.navigation.StoreDetailsIntentExtras
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPActivity
import br.com.garrora.promotions.implementation.coupons.presentation.ui.CouponsListActivity
import br.com.garrora.promotions.implementation.faq.presentation.ui.PromotionFaqActivity
import br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.PromotionForbiddenItemsActivity
import br.com.garrora.promotions.implementation.goals.presentation.ui.GoalsActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.invoicehistory.presentation.ui.InvoiceHistoryActivity
import br.com.garrora.promotions.implementation.winners.presentation.ui.WinnersActivity
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum
import br.com.garrora.promotions.shared.model.AwardModel
import br.com.garrora.promotions.shared.model.PromotionModel
import br.com.garrora.promotions.shared.model.PromotionTagInfoModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation

import coil.size.`ViewSizeResolver$size$3$1`

import kotlin.collections.`AbstractMap$toString$1`

/**
 * Methods that take a nullable context or activity fall back to the context passed here.
 */
class PromotionNavigationImpl(
    val context: Context
) : PromotionNavigation {

    var luckyQuestionIntent: Intent = Intent()
    /**
     * Holds an empty intent with no target until setPromotionCepActivity replaces it.
     */
    var promotionCepIntent: Intent = Intent()

    /**
     * Only builds and stores the intent; nothing is started here.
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
            }
            startActivity(intent)
        }
    }

    override fun openPromotionFaqActivity(activity: ComponentActivity?) {
        // startActivity returns Unit, so the elvis branch runs only when activity is null.
        activity?.startActivity(
            Intent(
                activity,
                PromotionFaqActivity::class.java
            )
        ) ?: context.apply {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            startActivity(Intent(context, PromotionFaqActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    fun openInvoiceHistoryActivity(activity: PromotionHomeActivity, storeId: Int, isPromotionStillActive: Boolean) {
        // The extras are filled by the shared navigation lambda
        val extras = StoreDetailsIntentExtras(storeId, 1, isPromotionStillActive)
        val intent = Intent(activity, InvoiceHistoryActivity::class.java)
        // The extras must be written before startActivity, because the intent is handed off there.
        extras.invoke(intent)
        activity.startActivity(intent)
    }

    fun openPromotionForbiddenItems(
        context: Context?,
        forbiddenItemsType: PromotionForbiddenItemsTypeEnum?
    ) {
        val targetContext = context ?: this.context
        // The extras object writes into the intent before it is started.
        val extras = `AbstractMap$toString$1`(forbiddenItemsType, 1)
        val intent = Intent(
            targetContext,
            PromotionForbiddenItemsActivity::class.java
        )
        extras.invoke(intent)
        targetContext.startActivity(intent)
    }

    fun openGoalsActivity(activity: PromotionHomeActivity, promotionGoals: ArrayList<*>, promotionType: String?) {
        val intent = Intent(activity, GoalsActivity::class.java).apply {
            // Copies the list so later changes to the caller's list do not reach the extra.
            putExtra("promotion_goals", ArrayList(promotionGoals))
            putExtra("promotion_TYPE", promotionType)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
    }

    fun openWinnersActivity(activity: PromotionHomeActivity, promotion: PromotionModel?, award: AwardModel?, brandName: String?) {
        // As in openInvoiceHistoryActivity, the extras are applied before the start.
        val extras = `ViewSizeResolver$size$3$1`(promotion, award, brandName, 6)
        val intent = Intent(activity, WinnersActivity::class.java)
        extras.invoke(intent)
        activity.startActivity(intent)
    }
}

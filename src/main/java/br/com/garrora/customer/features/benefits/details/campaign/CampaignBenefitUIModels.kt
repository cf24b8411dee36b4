package br.com.garrora.customer.features.benefits.details.campaign

import java.util.Date

/**
 * The campaign's header: image, period, texts, the store and the participating stores' names.
 */
data class CampaignSummary(
    val imageUrl: String,
    val startDate: Date,
    val endDate: Date,
    val title: String,
    val description: String,
    val lucName: String,
    val participatingStores: List<String>,
)

/**
 * The campaign's goal as the progress card shows it; progressValue runs from 0 to 1.
 */
data class CampaignTarget(
    val type: BenefitsCampaignType,
    val targetBalance: Double?,
    val currentBalance: Double?,
    val targetPurchaseQuantity: Int?,
    val currentPurchaseQuantity: Int?,
    val progressValue: Float,
)

enum class BenefitsCampaignType { BALANCE, TRANSACTION, UNDEFINED }

enum class CampaignBenefitOptInState { IDLE, SUCCESS, ERROR }

/**
 * The main button: join the campaign, joining in progress, or disabled.
 */
sealed class CampaignBenefitCtaType {
    object ParticipateEnabled : CampaignBenefitCtaType()
    object ParticipatingInCampaign : CampaignBenefitCtaType()
    object BenefitDisabled : CampaignBenefitCtaType()
}

/**
 * The shortcuts under the progress: to the won benefit and to the campaign's purchases.
 */
sealed class CampaignBenefitNavigationAction {
    object GoToBenefitAction : CampaignBenefitNavigationAction()
    object GoToPurchasesAction : CampaignBenefitNavigationAction()
}

/**
 * The prize of a reached goal: a parking benefit or any other coupon, by its coupon id.
 */
sealed class CampaignBenefitPrizeType : ProgressState() {
    data class Parking(val couponId: Int) : CampaignBenefitPrizeType()
    data class General(val couponId: Int) : CampaignBenefitPrizeType()
}

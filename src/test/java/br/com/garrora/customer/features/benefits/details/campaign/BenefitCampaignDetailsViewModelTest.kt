/*
 * Checks how the campaign details view model turns a benefit-detail JSON answer into a progress UI
 * state. Each test builds the JSON, stores it on the test backend under benefit 7's detail path,
 * gets the view model from Koin, loads benefit 7 and waits for SUCCESS or ERROR before reading the
 * state. The cases cover opt-in, coupon status, the purchase count against a target of 4, benefit
 * type and expiry. They also cover the actions and call-to-action each coupon status yields, and
 * the error when no campaign is present.
 */
package br.com.garrora.customer.features.benefits.details.campaign

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class BenefitCampaignDetailsViewModelTest {

    @get:Rule
    val appRule = AppRule()

    /**
     * The purchase-quantity target is fixed at 4 and the coupon id at 55. Only opt-in, coupon
     * status and the current purchase count vary between cases.
     */
    private fun campaign(optIn: Boolean, status: String, purchases: Int) =
        """{"target": {"type": "PURCHASE_QUANTITY", "purchaseQuantityTarget": 4, "currentPurchaseQuantity": $purchases},
            "optIn": $optIn, "couponId": 55, "couponStatus": "$status", "description": "Compre 4 vezes"}"""

    /**
     * A null campaign leaves the campaign key out of the JSON entirely rather than writing null.
     */
    private fun benefit(campaign: String?, hasExpired: Boolean = false, benefitType: String = "DISCOUNT") =
        """{"title": "Campanha de verão", "id": 7, "rules": "", "image": "img", "promotionTag": "",
                "promotionPercentTag": 0, "initialDate": "2026-11-01T10:00:00Z", "finalDate": "2027-02-28T23:59:00Z",
                "displayTime": false, "type": "campaign", "benefitType": "$benefitType",
                "store": {"storeName": "Loja", "luc": "L1"}, "channel": "MALL", "hasExpired": $hasExpired,
                "isPromotion": false ${campaign?.let { ", \"campaign\": $it" } ?: ""}}"""

    private fun load(benefit: String): ViewStates {
        // The id 7 in this path matches the id passed to loadBenefit below, so the view model's
        // request finds this answer.
        appRule.backend.put("garrora-api-customer/v3/benefitDetail/7", benefit)
        val viewModel = GlobalContext.get().get<BenefitCampaignDetailsViewModel>()
        viewModel.loadBenefit(7)
        // Reading the state only after SUCCESS or ERROR means callers never see an intermediate
        // loading state.
        awaitMain { viewModel.state.value.status == Status.SUCCESS || viewModel.state.value.status == Status.ERROR }
        return viewModel.state.value
    }

    /**
     * The cast fails with an exception, not an assertion, when a load ends in ERROR without
     * CampaignProgressUIState data.
     */
    private fun progress(benefit: String) = (load(benefit).data as CampaignProgressUIState).progressState

    @Test
    fun `the progress follows the campaign's opt-in, coupon, goal and expiry`() {
        assertEquals(ProgressState.NotParticipating(7), progress(benefit(campaign(false, "UNUSABLE", 0))))
        // With 1 of 4 purchases the state is InProgress, and with 3 of 4 it is AlmostThere; the
        // coupon is UNUSABLE in both cases.
        assertEquals(ProgressState.InProgress.INSTANCE, progress(benefit(campaign(true, "UNUSABLE", 1))))
        assertEquals(ProgressState.AlmostThere.INSTANCE, progress(benefit(campaign(true, "UNUSABLE", 3))))
        // At 4 of 4 with a USABLE coupon the goal is reached and the prize carries coupon id 55; a
        // DISCOUNT benefit maps to General.
        assertEquals(
            ProgressState.GoalReached(CampaignBenefitPrizeType.General(55)),
            progress(benefit(campaign(true, "USABLE", 4)))
        )
        // The same campaign on a SERVICES benefit maps the prize to Parking instead.
        assertEquals(
            ProgressState.GoalReached(CampaignBenefitPrizeType.Parking(55)),
            progress(benefit(campaign(true, "USABLE", 4), benefitType = "SERVICES"))
        )
        // Expiry wins over a usable coupon.
        assertEquals(ProgressState.Expired.INSTANCE, progress(benefit(campaign(true, "USABLE", 4), hasExpired = true)))
    }

    @Test
    fun `a usable coupon adds the shortcut to the benefit before the purchases, a burned one disables the button`() {
        val usable = load(benefit(campaign(true, "USABLE", 4))).data as CampaignProgressUIState
        assertEquals(
            listOf(CampaignBenefitNavigationAction.GoToBenefitAction, CampaignBenefitNavigationAction.GoToPurchasesAction),
            usable.actions
        )
        assertEquals(CampaignBenefitCtaType.ParticipateEnabled, usable.ctaState)
        // The PURCHASE_QUANTITY target type in the JSON comes out as TRANSACTION.
        assertEquals(BenefitsCampaignType.TRANSACTION, usable.target?.type)

        // A BURNED coupon drops the benefit shortcut, leaving only the purchases action, and
        // disables the call-to-action.
        val burned = load(benefit(campaign(true, "BURNED", 4))).data as CampaignProgressUIState
        assertEquals(listOf(CampaignBenefitNavigationAction.GoToPurchasesAction), burned.actions)
        assertEquals(CampaignBenefitCtaType.BenefitDisabled, burned.ctaState)
    }

    @Test
    fun `a benefit without a campaign ends in the generic error`() {
        val state = load(benefit(null))
        // Without a campaign key the load ends in ERROR with the generic message instead of a
        // partial success.
        assertEquals(Status.ERROR, state.status)
        assertEquals("Tente novamente mais tarde", state.error?.message)
    }
}

/*
 * Renders the promotion home body from viewModel.promotion, and after a login round trip resumes
 * the join the user had started. Without a promotion only a retry button appears. Once the user
 * has opted in, the coupon, winners, invoice, goals, benefit and purchases buttons show according
 * to the promotion's type, sponsors and benefit state. The FAQ and forbidden-items entries show
 * regardless. Each action is a caller lambda, except the regulation, which PromotionViewModel's
 * companion opens with the activity.
 */
package br.com.garrora.allospromotion.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivityParams
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.buttons.ButtonSecondaryMd
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading6
import co.callarel.apolo.core.theme.AllosDimensions

/**
 * Body of the promotion home in the new design: the promotion's summary, its navigation buttons
 * (coupons, winners, invoices, goals, benefit) and its menu (FAQ, forbidden items, regulation).
 * With no promotion it offers to load it again.
 */
@Composable
internal fun AllosPromotionHomeContent(
    activity: PromotionHomeActivity,
    viewModel: PromotionViewModel,
    hasRedirect: Boolean?,
    activityParams: PromotionHomeActivityParams,
    nestedScrollConnection: NestedScrollConnection,
    openFaqScreen: () -> Unit,
    openPromotionCoupons: () -> Unit,
    openPromotionWinners: () -> Unit,
    openInvoiceHistory: () -> Unit,
    openForbiddenItems: () -> Unit,
    onNavigateToPurchases: () -> Unit,
    openBenefit: () -> Unit,
    openGoals: () -> Unit,
    onReload: () -> Unit
) {
    // Read at each composition, so the buttons below follow whatever promotion the view model
    // holds at that moment.
    val promotion = viewModel.promotion.value
    val padding = AllosDimensions.Padding.paddingSm

    // Back from the login asked for on this screen, the join goes on where it stopped.
    LaunchedEffect(hasRedirect, promotion) {
        // Only an explicit true counts, so null behaves like false. Keyed on both values, the
        // effect runs again when the promotion arrives after the first frame, and it skips users
        // who have already joined.
        if (hasRedirect == true && promotion != null && !promotion.hasUserOptedIn) {
            viewModel.redirectAfterLogin.value = false
            viewModel.joinPromotion()
        }
    }

    // nestedScroll sits outside verticalScroll so the given connection receives this column's
    // scroll deltas; padding comes after, inside the scrolling area, so it scrolls with the
    // content.
    Column(
        modifier = Modifier
            .nestedScroll(nestedScrollConnection)
            .verticalScroll(rememberScrollState())
            .padding(padding)
    ) {
        if (promotion == null) {
            // The retry calls onReload only when canRefresh allows it; otherwise the tap does
            // nothing.
            ButtonPrimaryMd(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.try_again),
                onClick = { if (viewModel.canRefresh()) onReload() }
            )
            // Ends the column's content here, so nothing below is drawn without a promotion.
            return@Column
        }
        // orEmpty turns a missing title or description into empty text.
        Heading6(text = promotion.title.orEmpty(), modifier = Modifier.fillMaxWidth())
        BodyMedium(text = promotion.description.orEmpty(), modifier = Modifier.padding(vertical = padding))
        if (viewModel.displayReceiptWarning()) {
            receiptWarning()
        }
        if (promotion.hasUserOptedIn) {
            // The current coupon count goes into the label, so three coupons end it with (3).
            AllosPromotionHomeButton("Meus cupons (${viewModel.getCouponCount()})", openPromotionCoupons)
            // Compared case-sensitively with that exact string, so any other type, including null,
            // keeps the winners button.
            if (promotion.type != "BUYANDWIN") {
                AllosPromotionHomeButton("Ganhadores", openPromotionWinners)
            }
            AllosPromotionHomeButton(stringResource(R.string.promotion_home_send_invoices), openInvoiceHistory)
            // Goals need at least one sponsor; a null or empty list hides the button.
            if (!promotion.sponsors.isNullOrEmpty()) {
                AllosPromotionHomeButton(stringResource(R.string.promotion_goals), openGoals)
            }
            if (promotion.isBenefitAvailable()) {
                AllosPromotionHomeButton("Resgatar benefício", openBenefit)
            }
            AllosPromotionHomeButton("Minhas compras", onNavigateToPurchases)
        }
        AllosPromotionHomeButton(stringResource(R.string.promotion_home_promotion_faq), openFaqScreen)
        AllosPromotionHomeButton(stringResource(R.string.promotion_home_forbidden_label), openForbiddenItems)
        // Only the first rules entry becomes a button; a null or empty rulesInfo adds none, and a
        // null title gives an empty label.
        promotion.rulesInfo?.firstOrNull()?.let { rules ->
            AllosPromotionHomeButton(rules.title.orEmpty()) {
                PromotionViewModel.openPromotionRegulation(activity, rules.url)
            }
        }
    }
}

@Composable
private fun AllosPromotionHomeButton(text: String, onClick: () -> Unit) {
    // Full width with a small top gap, so stacked buttons are spaced evenly.
    ButtonSecondaryMd(
        modifier = Modifier.fillMaxWidth().padding(top = AllosDimensions.Padding.padding2xs),
        text = text,
        onClick = onClick
    )
}

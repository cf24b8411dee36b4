/*
 * Builds the promotion home's grid of navigation cards as two rows. Which cards appear depends on
 * whether a promotion is loaded, whether it has sponsors, and the hasBenefit flag. Each card only
 * forwards its click to one of the callbacks passed in, so navigation is handled by the caller.
 */
package br.com.garrora.allospromotion.home.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain

import co.callarel.apolo.core.theme.AllosDimensions

@Composable
fun AllosPromotionNavigationCardsContent(
    promotion: PromotionDomain?,
    getCouponCount: Int,
    hasBenefit: Boolean,
    openPromotionCoupons: () -> Unit,
    openPromotionWinners: () -> Unit,
    openInvoiceHistory: () -> Unit,
    openGoals: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = AllosDimensions.Padding.paddingSm,
            vertical = AllosDimensions.Padding.paddingLg
        ),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.Start),
            verticalAlignment = Alignment.Top
        ) {
            // The coupons card is always shown. A null promotion sends a null type to the label
            // builder, together with the coupon count.
            AllosNavigationCard(
                icon = R.drawable.ic_extra_coupons,
                title = createCouponListNavigationButtonLabel(promotion?.type, getCouponCount),
                onClick = openPromotionCoupons
            )
            // With a benefit and a loaded promotion, the winners card takes the second slot.
            // Otherwise the invoice history card fills it. For example, with no promotion and
            // hasBenefit true, the first row shows coupons and invoice history.
            if (hasBenefit && promotion != null) {
                AllosWinnerNavigationCard(
                    promotion = promotion,
                    action = openPromotionWinners
                )
            } else {
                AllosNavigationCard(
                    icon = R.drawable.ic_invoice,
                    title = buildAnnotatedString { append(stringResource(R.string.invoice_history_sent_invoices)) },
                    onClick = openInvoiceHistory
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.Start),
            verticalAlignment = Alignment.Top
        ) {
            // A null promotion yields null sponsors, which counts as empty, so the goals card is
            // hidden when there is no promotion.
            if (promotion?.sponsors.isNullOrEmpty().not()) {
                AllosNavigationCard(
                    icon = R.drawable.ic_flag_gools,
                    title = buildAnnotatedString { append(stringResource(R.string.promotion_goals)) },
                    onClick = openGoals
                )
            }
            // This if has no braces and guards only the winners call. Together with the first
            // row's check, it puts the winners card in exactly one row whenever a promotion
            // exists: the first row when hasBenefit is true, this row otherwise. Without a
            // promotion, no winners card is shown and this row stays empty.
            if (promotion != null && hasBenefit.not())
                AllosWinnerNavigationCard(
                    promotion = promotion,
                    action = openPromotionWinners
                )
        }
    }
}

/*
 * Composables that build the promotion home: error retry, a bottom sheet wrapper and its contents,
 * the about card, progress rows, menu lines and three groups of navigation cards, plus a plain
 * check on activity params. Most are stateless and act only through the callbacks passed in.
 * CampaignOptInBottomSheet reads and changes PromotionViewModel state, and
 * PromotionNavigationCards reads the coupon count from the view model on every composition. The
 * three card groups share the private PromotionNavigationCard, which puts a title and an optional
 * subtitle in a clickable card.
 */
package br.com.garrora.promotions.implementation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.home.domain.UserProgressStatusDomain
import br.com.garrora.promotions.implementation.home.domain.ValidityDomain
import co.callarel.apolo.core.components.buttons.MallRoundedTextButton
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle1
import co.callarel.apolo.core.theme.GarroRaSubtitle2

/**
 * Shown when the promotion could not be loaded; the button asks to load it again.
 */
@Composable
fun PromotionErrorContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimensions.dimen_16dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GarroRaSubtitle1(text = "Não foi possível carregar a promoção")
        // Each tap calls onRetry, and the reload itself is left to the caller.
        MallRoundedTextButton(
            modifier = Modifier.fillMaxWidth().padding(top = Dimensions.dimen_16dp),
            text = stringResource(R.string.try_again),
            onClick = onRetry
        )
    }
}

/**
 * The screen's content with a bottom sheet over it while showSheet is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GarroRaModalBottomSheet(
    showSheet: Boolean,
    onDismiss: () -> Unit,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // content is composed first on every pass, so the sheet is drawn over it. The sheet's presence
    // follows showSheet alone, so onDismiss has to turn that flag off to remove it.
    content()
    if (showSheet) {
        // The container is white whatever the theme.
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color.White) {
            sheetContent()
        }
    }
}

/**
 * The stores taking part in the promotion, one a line.
 */
@Composable
fun ParticipatingStoresBottomSheetContent(stores: List<*>, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(Dimensions.dimen_16dp)) {
        GarroRaSubtitle1(text = "Lojas participantes", fontWeight = FontWeight.Bold)
        // stores is untyped, so each element's toString() decides its line.
        stores.forEach {
            GarroRaBody(text = it.toString(), modifier = Modifier.padding(vertical = Dimensions.dimen_8dp))
        }
        // Fechar only calls onDismiss, so closing is up to the caller.
        TextButton(onClick = onDismiss) { Text(text = "Fechar") }
    }
}

/**
 * Opt-in sheet: the promotion's title and description and the button that joins it (through the
 * postal code or lucky question screen).
 */
@Composable
fun CampaignOptInBottomSheet(
    activity: PromotionHomeActivity,
    viewModel: PromotionViewModel,
    showDialog: MutableState<Boolean>,
    textPopup: MutableIntState
) {
    // Returns before drawing anything while promotion is null, so the sheet is empty until the
    // promotion has loaded.
    val promotion = viewModel.promotion.value ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.dimen_16dp)) {
        GarroRaSubtitle1(text = promotion.title.orEmpty(), fontWeight = FontWeight.Bold)
        GarroRaBody(text = promotion.description.orEmpty(), modifier = Modifier.padding(vertical = Dimensions.dimen_8dp))
        // textPopup holds a string resource id, where 0 means none. The guard keeps stringResource
        // from being asked for id 0, which is never a resource.
        if (showDialog.value && textPopup.intValue != 0) {
            GarroRaBody(text = stringResource(textPopup.intValue))
        }
        // On tap, the sheet flag is cleared first, then the send-invoice button is enabled, then
        // joinPromotion runs, all on the view model.
        MallRoundedTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Quero participar",
            onClick = {
                viewModel._showOptInBottomSheet.value = false
                viewModel.changeSendInvoiceButtonState(true)
                viewModel.joinPromotion()
            }
        )
    }
}

/**
 * About the promotion: image-less summary with title, description, validity, location and the
 * link to the participating stores.
 */
@Composable
fun AboutPromotion(promotion: PromotionDomain, openStoreListBottomSheet: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(Dimensions.dimen_16dp),
        shape = RoundedCornerShape(Dimensions.dimen_8dp)
    ) {
        Column(modifier = Modifier.padding(Dimensions.dimen_16dp)) {
            GarroRaSubtitle1(text = promotion.title.orEmpty(), fontWeight = FontWeight.Bold)
            GarroRaBody(text = promotion.description.orEmpty(), modifier = Modifier.padding(vertical = Dimensions.dimen_8dp))
            // A null aboutInfo or validity list skips these lines, and each validity entry gives
            // one line.
            promotion.aboutInfo?.validity?.forEach { validity: ValidityDomain ->
                GarroRaBody(text = validity.dateInfo.orEmpty())
            }
            promotion.aboutInfo?.location?.let { GarroRaBody(text = it) }
            // The link shows only when participatingStores is non-null and non-empty. clickable
            // follows the top padding, so that 8 dp gap is not part of the tap target.
            if (!promotion.participatingStores.isNullOrEmpty()) {
                GarroRaSubtitle2(
                    text = "Ver lojas participantes",
                    modifier = Modifier.padding(top = Dimensions.dimen_8dp).clickable { openStoreListBottomSheet() }
                )
            }
        }
    }
}

/**
 * The user's progress in each part of the promotion: coupons, amount spent and invoices waiting.
 */
@Composable
fun PromotionHomeProgressList(promotion: PromotionDomain) {
    // Not a lazy list: there is one Column per entry, placed in whatever container calls this. A
    // null userProgressStatus draws nothing.
    promotion.userProgressStatus?.forEach { progress: UserProgressStatusDomain ->
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimensions.dimen_16dp, vertical = Dimensions.dimen_8dp)) {
            GarroRaSubtitle2(text = progress.itemName.orEmpty())
            GarroRaBody(text = "Cupons: ${progress.currentTicketCount}")
            // String.format uses the default locale, so 12.5 reads R$ 12,50 on a Brazilian
            // Portuguese device and R$ 12.50 on an English one.
            GarroRaBody(text = "Valor acumulado: R$ %.2f".format(progress.currentValueSpent))
            // Zero pending invoices hides the line, and 2 gives "Notas em análise: 2".
            if (progress.invoiceInAnalysis > 0) {
                GarroRaBody(text = "Notas em análise: ${progress.invoiceInAnalysis}")
            }
        }
    }
}

/**
 * One line of the menu below the promotion, opening the item's screen.
 */
@Composable
fun PromotionHomeMenuItem(title: String?, onClick: () -> Unit) {
    // The whole row, padding included, is the tap target, with a divider under each item.
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
        GarroRaSubtitle2(text = title.orEmpty(), modifier = Modifier.padding(Dimensions.dimen_16dp))
        Divider()
    }
}

/**
 * Shared by the three card groups, and a null subtitle leaves just the title in the row.
 */
@Composable
private fun PromotionNavigationCard(title: String, subtitle: String? = null, onClick: () -> Unit) {
    // The vertical 4 dp padding comes before clickable, so the gaps between stacked cards don't
    // react to taps.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.dimen_4dp).clickable { onClick() },
        shape = RoundedCornerShape(Dimensions.dimen_8dp)
    ) {
        Row(
            modifier = Modifier.padding(Dimensions.dimen_16dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            GarroRaSubtitle2(text = title)
            subtitle?.let { GarroRaBody(text = it) }
        }
    }
}

/**
 * Cards of a buy-and-win benefit: the purchases sent and, while available, the benefit itself.
 */
@Composable
fun BuyAndWinPromotionNavigationCards(
    modifier: Modifier,
    hasBenefitAlreadyBeenRedeemed: Boolean,
    hasBenefitAvailable: Boolean,
    openPurchases: () -> Unit,
    openBenefit: () -> Unit
) {
    Column(modifier = modifier) {
        PromotionNavigationCard(title = "Minhas compras", onClick = openPurchases)
        // Redeemed wins over available. Redeemed shows Benefício resgatado whatever
        // hasBenefitAvailable is, available alone shows Resgatar benefício, and both false leave
        // only Minhas compras.
        if (hasBenefitAvailable || hasBenefitAlreadyBeenRedeemed) {
            PromotionNavigationCard(
                title = if (hasBenefitAlreadyBeenRedeemed) "Benefício resgatado" else "Resgatar benefício",
                onClick = openBenefit
            )
        }
    }
}

/**
 * Cards of a raffle: coupons, winners, goals (when the promotion has sponsors) and purchases.
 */
@Composable
fun RafflePromotionNavigationCards(
    modifier: Modifier,
    couponCount: Int,
    promotionDomain: PromotionDomain,
    openPromotionCoupons: () -> Unit,
    openPromotionWinners: () -> Unit,
    openGoals: () -> Unit,
    openPurchases: () -> Unit,
) {
    Column(modifier = modifier) {
        // couponCount is shown as its decimal string, so 3 gives the subtitle 3.
        PromotionNavigationCard(title = "Meus cupons", subtitle = couponCount.toString(), onClick = openPromotionCoupons)
        PromotionNavigationCard(title = "Ganhadores", onClick = openPromotionWinners)
        // The goals card needs a non-null, non-empty sponsors list, and null hides it.
        if (!promotionDomain.sponsors.isNullOrEmpty()) {
            PromotionNavigationCard(title = stringResource(R.string.promotion_goals), onClick = openGoals)
        }
        PromotionNavigationCard(title = "Minhas compras", onClick = openPurchases)
    }
}

/**
 * Cards of a promotion: coupons (or benefit coupons), winners of a raffle, the invoices sent and
 * the goals when the promotion has sponsors.
 */
@Composable
fun PromotionNavigationCards(
    promotion: PromotionDomain,
    viewModel: PromotionViewModel,
    isCoupon: Boolean,
    openPromotionCoupons: () -> Unit,
    openPromotionWinners: () -> Unit,
    openInvoiceHistory: () -> Unit,
    openGoals: () -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = Dimensions.dimen_16dp)) {
        // getCouponCount() is called on each composition of this group, and isCoupon only changes
        // the title.
        PromotionNavigationCard(
            title = if (isCoupon) "Meus cupons de benefício" else "Meus cupons",
            subtitle = viewModel.getCouponCount().toString(),
            onClick = openPromotionCoupons
        )
        // An exact, case-sensitive match against BUYANDWIN. Any other value, null included, shows
        // the winners card.
        if (promotion.type != "BUYANDWIN") {
            PromotionNavigationCard(title = "Ganhadores", onClick = openPromotionWinners)
        }
        PromotionNavigationCard(title = stringResource(R.string.promotion_home_send_invoices), onClick = openInvoiceHistory)
        if (!promotion.sponsors.isNullOrEmpty()) {
            PromotionNavigationCard(title = stringResource(R.string.promotion_goals), onClick = openGoals)
        }
    }
}

/**
 * A promotion opened for a benefit (buy-and-win or raffle benefit) rather than the mall's own.
 */
fun isBenefitPromotion(activityParams: PromotionHomeActivityParams): Boolean =
    activityParams.benefitType == BenefitTypesEnum.BUYANDWIN || activityParams.benefitType == BenefitTypesEnum.RAFFLE

/*
 * Builds the promotion home screen in Compose. PromotionHomeContent shows an error view when no
 * promotion is loaded; otherwise it wraps PromotionContent in a modal bottom sheet. The sheet's
 * visibility is the view model's _showOptInBottomSheet holder, which PromotionContent reaches only
 * through the openStoreListBottomSheet callback, and a local flag picks between the
 * participating-stores list and the opt-in sheet. PromotionContent orders progress,
 * benefit-specific navigation cards and the about section by opt-in and target, then adds menu
 * rows that send a tracking event before they navigate.
 */
package br.com.garrora.promotions.implementation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.home.domain.PromotionDomain
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.enums.PromotionTargetTypeEnum
import br.com.garrora.promotions.shared.enums.PromotionActiveDaysEnum
import br.com.garrora.customer.utils.isNotNullOrNotEmpty
import co.callarel.apolo.core.theme.GarroRaSubtitle1
import org.koin.androidx.compose.koinViewModel
import co.callarel.apolo.core.theme.Dimensions
import java.util.Calendar

/**
 * Every navigation step is handed to a callback from the caller; openStoreListBottomSheet is the
 * only callback this function builds itself.
 */
@Composable
fun PromotionHomeContent(
    promotion: PromotionDomain?,
    viewModel: PromotionViewModel,
    activityParams: PromotionHomeActivityParams,
    activity: PromotionHomeActivity,
    onRetry: () -> Unit,
    onNavigateToFAQ: () -> Unit,
    openPromotionCoupons: () -> Unit,
    openPromotionWinners: () -> Unit,
    openInvoiceHistory: () -> Unit,
    openForbiddenItems: () -> Unit,
    onNavigateToPurchases: () -> Unit,
    openGoals: () -> Unit,
    openBenefit: () -> Unit
) {
    // The by-delegation unwraps the remembered wrapper, so showSheet is the view model's
    // _showOptInBottomSheet holder itself, captured on first composition. Writing showSheet.value
    // and writing viewModel._showOptInBottomSheet.value change the same state, which keeps
    // onDismiss and openStoreListBottomSheet in agreement.
    val showSheet by remember { mutableStateOf(viewModel._showOptInBottomSheet) }
    // Chooses the sheet body: true shows the participating stores and false shows the opt-in
    // sheet. Only openStoreListBottomSheet sets it to true, and both dismiss paths reset it.
    val displayStoresSheet = remember { mutableStateOf(false) }
    // Dialog flag and an integer value (starting at 0) for the opt-in sheet, held at this level so
    // they outlive the sheet body switching to the store list and back.
    val showDialog = remember { mutableStateOf(false) }
    val textPopup = remember { mutableIntStateOf(0) }
    // Links this Compose scrolling to the hosting View's nested scrolling. Every remember call
    // sits above the null check, so this state is kept while the error view is shown.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // A tap on retry reaches onRetry only when viewModel.canRefresh() returns true; otherwise the
    // tap does nothing.
    if (promotion == null) {
        PromotionErrorContent(
            onRetry = {
                if (viewModel.canRefresh()) onRetry()
            }
        )
        return
    }

    // Dismissal hides the sheet, sets the send-invoice button state back to true and clears the
    // stores flag, so the next opening defaults to the opt-in sheet.
    GarroRaModalBottomSheet(
        showSheet = showSheet.value,
        onDismiss = {
            viewModel._showOptInBottomSheet.value = false
            viewModel.changeSendInvoiceButtonState(true)
            displayStoresSheet.value = false
        },
        sheetContent = {
            if (displayStoresSheet.value) {
                // This dismiss clears the stores flag and hides the sheet through the shared
                // holder, without touching the send-invoice button state.
                ParticipatingStoresBottomSheetContent(
                    stores = promotion.participatingStores,
                    onDismiss = {
                        displayStoresSheet.value = false
                        showSheet.value = false
                    }
                )
            } else {
                Box(
                    modifier = Modifier.padding(horizontal = Dimensions.dimen_24dp)
                ) {
                    CampaignOptInBottomSheet(
                        activity = activity,
                        viewModel = viewModel,
                        showDialog = showDialog,
                        textPopup = textPopup
                    )
                }
            }
        }
    ) {
        Box(modifier = Modifier.nestedScroll(nestedScrollConnection)) {
            // openStoreListBottomSheet opens the sheet in store mode and sets the send-invoice
            // button state to false. hasTarget is true for every target type except NONE and
            // decides whether the progress card is composed.
            PromotionContent(
                promotion = promotion,
                activityParams = activityParams,
                viewModel = viewModel,
                activity = activity,
                onNavigateToFAQ = onNavigateToFAQ,
                openPromotionCoupons = openPromotionCoupons,
                openPromotionWinners = openPromotionWinners,
                openInvoiceHistory = openInvoiceHistory,
                openForbiddenItems = openForbiddenItems,
                onNavigateToPurchases = onNavigateToPurchases,
                openGoals = openGoals,
                openBenefit = openBenefit,
                openStoreListBottomSheet = {
                    showSheet.value = true
                    displayStoresSheet.value = true
                    viewModel.changeSendInvoiceButtonState(false)
                },
                hasTarget = promotion.targetType != PromotionTargetTypeEnum.NONE
            )
        }
    }
}

/**
 * Lays out the body of an already loaded promotion and wires the benefit-redemption day check, the
 * scanner shortcut and the tracked menu rows.
 */
@Composable
fun PromotionContent(
    promotion: PromotionDomain,
    activityParams: PromotionHomeActivityParams,
    viewModel: PromotionViewModel,
    activity: PromotionHomeActivity,
    onNavigateToFAQ: () -> Unit,
    openPromotionCoupons: () -> Unit,
    openPromotionWinners: () -> Unit,
    openInvoiceHistory: () -> Unit,
    openForbiddenItems: () -> Unit,
    onNavigateToPurchases: () -> Unit,
    openGoals: () -> Unit,
    openBenefit: () -> Unit,
    openStoreListBottomSheet: () -> Unit,
    hasTarget: Boolean
) {
    val context = LocalContext.current
    // Resolved through Koin and used only by the menu rows' click handlers.
    val tracking: PromotionTrackingViewModel = koinViewModel()
    val isDayOfUseModalOpen = remember { mutableStateOf(false) }

    // Reruns whenever promotion or activityParams changes. It opens the receipt scanner only when
    // the user has opted in, the promotions are valid and sendToScanner is exactly true, so a null
    // value counts as false.
    LaunchedEffect(promotion, activityParams) {
        if (promotion.hasUserOptedIn && promotion.arePromotionsValid) {
            if (activityParams.sendToScanner == true) {
                viewModel.openScanReceipt(activity)
            }
        }
    }

    // The benefit only opens on one of its active days; otherwise the day-of-use modal is shown
    val checkBenefitActiveDaysToOpenBenefit = {
        if (PromotionViewModel.benefitCanBeRedeemedToday(
                Calendar.getInstance().get(Calendar.DAY_OF_WEEK),
                promotion.activeDays.filterIsInstance<PromotionActiveDaysEnum>()
            )
        ) {
            // Reached when benefitCanBeRedeemedToday accepts today's Calendar.DAY_OF_WEEK (1 for
            // Sunday through 7 for Saturday, from the device clock and default time zone). The
            // check runs against activeDays with every entry that is not a PromotionActiveDaysEnum
            // removed.
            openBenefit()
        } else {
            isDayOfUseModalOpen.value = true
        }
    }

    Column {
        // Opted in with a target, the card sits at the top, navigationCards below it and
        // aboutPromotion below those. Opted in without a target, navigationCards sits 16dp from
        // the top, followed by aboutPromotion. Not opted in, only aboutPromotion is composed,
        // pinned to the top.
        ConstraintLayout() {
            val (card, aboutPromotion, navigationCards) = createRefs()

            // The negative y offset draws the about section 14dp above where its constraints place
            // it, overlapping the block above. Offset only moves the drawing, so the constraints
            // still use the unshifted position.
            Box(
                modifier = Modifier
                    .offset(y = -Dimensions.dimen_14dp)
                    .constrainAs(aboutPromotion) {
                        if (promotion.hasUserOptedIn) {
                            top.linkTo(navigationCards.bottom)
                        } else {
                            top.linkTo(parent.top)
                        }
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                AboutPromotion(promotion, openStoreListBottomSheet)
            }

            // card and navigationCards exist only after opt-in, matching the branch above where
            // aboutPromotion links to navigationCards.bottom only in that case.
            if (promotion.hasUserOptedIn) {
                if (hasTarget) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(card) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PromotionHomeProgressList(promotion)
                    }
                }

                Column(
                    modifier = Modifier
                        .constrainAs(navigationCards) {
                            // Without a target the card is never composed, so navigationCards
                            // anchors to the parent instead of to it.
                            if (hasTarget) {
                                top.linkTo(card.bottom)
                            } else {
                                top.linkTo(parent.top, margin = Dimensions.dimen_16dp)
                            }
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Together with aboutPromotion's top link to navigationCards.bottom,
                            // this links the two refs in both directions.
                            bottom.linkTo(aboutPromotion.top)
                        }
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The benefit type comes from activityParams, not from the promotion.
                    // BUYANDWIN shows its cards only while arePromotionsValid and leaves the area
                    // empty otherwise. RAFFLE takes its coupon count from the view model. Every
                    // other value falls to the generic cards, with isCoupon taken from
                    // isBenefitPromotion(activityParams).
                    when (activityParams.benefitType) {
                        BenefitTypesEnum.BUYANDWIN -> {
                            if (promotion.arePromotionsValid) {
                                // Redemption here passes through the active-day check instead of
                                // calling openBenefit directly.
                                BuyAndWinPromotionNavigationCards(
                                    modifier = Modifier
                                        .padding(horizontal = Dimensions.dimen_16dp)
                                        .padding(bottom = Dimensions.dimen_16dp),
                                    hasBenefitAlreadyBeenRedeemed = promotion.isBenefitRedeemed(),
                                    hasBenefitAvailable = promotion.isBenefitAvailable(),
                                    openPurchases = onNavigateToPurchases,
                                    openBenefit = checkBenefitActiveDaysToOpenBenefit
                                )
                            }
                        }

                        BenefitTypesEnum.RAFFLE -> {
                            RafflePromotionNavigationCards(
                                modifier = Modifier
                                    .padding(horizontal = Dimensions.dimen_16dp)
                                    .padding(bottom = Dimensions.dimen_16dp),
                                couponCount = viewModel.getCouponCount(),
                                promotionDomain = promotion,
                                openPromotionCoupons = openPromotionCoupons,
                                openPromotionWinners = openPromotionWinners,
                                openGoals = openGoals,
                                openPurchases = onNavigateToPurchases,
                            )
                        }

                        else -> {
                            PromotionNavigationCards(
                                promotion = promotion,
                                viewModel = viewModel,
                                isCoupon = isBenefitPromotion(activityParams),
                                openPromotionCoupons = openPromotionCoupons,
                                openPromotionWinners = openPromotionWinners,
                                openInvoiceHistory = openInvoiceHistory,
                                openGoals = openGoals
                            )
                        }
                    }

                    // Shows the goals info banner only when promotion.sponsors passes
                    // isNotNullOrNotEmpty.
                    if (promotion.sponsors.isNotNullOrNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .padding(Dimensions.dimen_16dp)
                                .fillMaxSize()
                                .clip(RoundedCornerShape(Dimensions.dimen_8dp))
                                .background(colorResource(R.color.colorPrimaryExtraLight)),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            GarroRaSubtitle1(
                                text = stringResource(R.string.promotion_goals_info),
                                modifier = Modifier.padding(Dimensions.dimen_8dp),
                                color = colorResource(R.color.colorPrimary)
                            )
                        }
                    }
                }
            }
        }

        // The menu rows sit below the layout in the outer column. Each click first reports the row
        // title, the promotion title, the first validity entry's active flag and date, the
        // lucky-number award name and the raffle date, and only then navigates. With an empty
        // validity list, getOrNull(0) gives false for the flag and null for the date.
        PromotionHomeMenuItem(
            title = stringResource(R.string.promotion_home_promotion_faq),
            onClick = {
                tracking.clickInteractionRaffle(
                    context.getString(R.string.promotion_home_promotion_faq),
                    promotion.title,
                    promotion.aboutInfo.validity.getOrNull(0)?.isPromotionActive ?: false,
                    promotion.aboutInfo.validity.getOrNull(0)?.dateInfo,
                    promotion.award.luckyNumberAwardName,
                    promotion.aboutInfo.raffleDate
                )
                onNavigateToFAQ()
            }
        )

        // Always shown and tracked the same way as the FAQ row, with the forbidden-items label as
        // the reported title.
        PromotionHomeMenuItem(
            title = stringResource(R.string.promotion_home_forbidden_label),
            onClick = {
                tracking.clickInteractionRaffle(
                    context.getString(R.string.promotion_home_forbidden_label),
                    promotion.title,
                    promotion.aboutInfo.validity.getOrNull(0)?.isPromotionActive ?: false,
                    promotion.aboutInfo.validity.getOrNull(0)?.dateInfo,
                    promotion.award.luckyNumberAwardName,
                    promotion.aboutInfo.raffleDate
                )
                openForbiddenItems()
            }
        )

        // Only the first rulesInfo entry becomes a row, and no row appears when rulesInfo is null
        // or empty. The click is tracked even when the entry has no url, and in that case nothing
        // opens.
        promotion.rulesInfo?.firstOrNull()?.let {
            PromotionHomeMenuItem(
                title = it.title,
                onClick = {
                    tracking.clickInteractionRaffle(
                        it.title,
                        promotion.title,
                        promotion.aboutInfo.validity.getOrNull(0)?.isPromotionActive ?: false,
                        promotion.aboutInfo.validity.getOrNull(0)?.dateInfo,
                        promotion.award.luckyNumberAwardName,
                        promotion.aboutInfo.raffleDate
                    )
                    it.url?.let { url ->
                        PromotionViewModel.openPromotionRegulation(activity, url)
                    }
                }
            )
        }
    }
}

/*
 * Renders the user's offline benefits wallet. AllosOfflineWalletScreen starts the wallet load once
 * on entry and passes the view model's voucher list and load result to
 * OfflineWalletVouchersInformationContent. That content shows a spinner while the result is
 * Loading, an empty-wallet message when the list is empty, and otherwise a lazy list of benefit
 * cards whose clicks are routed by benefit type to two handlers built from the same view model and
 * context. Loadable names the load states and FadeAnimation wraps AnimatedContent for a two-state
 * switch.
 */
package br.com.garrora.customer.features.benefits.offlinewallet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.garrora.components.Subtitle1Text
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletScreenBenefitClick
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OpenCampaignBenefitClick
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.TrackActiveBenefitsScreen
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.TrackNoActiveBenefitsScreen
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingCard
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.WalletResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat

import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.Dimensions

import org.koin.androidx.compose.getViewModel

/** The state of a load as the wallet screens show it. */
sealed interface Loadable {
    /**
     * Loading is the only state tested below, so Success and Error both fall through to the list
     * or the empty message.
     */
    sealed interface Result : Loadable {
        data object Loading : Result
        data object Success : Result
        data object Error : Result
    }
}

/**
 * Shows content(condition), fading between the two states with transitionSpec.
 */
@Composable
fun FadeAnimation(
    condition: Boolean,
    fadeIn: EnterTransition,
    fadeOut: ExitTransition,
    transitionSpec: AnimatedContentTransitionScope<Boolean>.(Boolean, Boolean) -> ContentTransform,
    content: @Composable (Boolean) -> Unit,
) {
    // AnimatedContent keys the content on condition, and the lambda passes the old and new values
    // to the caller's spec, so (false, true) and (true, false) can animate differently.
    AnimatedContent(
        targetState = condition,
        transitionSpec = { transitionSpec(initialState, targetState) },
        label = "FadeAnimation",
    ) { state -> content(state) }
}

/**
 * The wallet: the benefits the user holds, each opening its coupon, campaign, parking or promotion
 * page; a message when there are none.
 */
@Composable
fun OfflineWalletVouchersInformationContent(
    benefitsVouchersInformationModel: State<List<WalletResponse>>,
    removeItemFromList: (WalletResponse) -> Unit,
    onBackPressed: () -> Unit,
    isLoading: Boolean,
    offlineWalletViewModel: OfflineWalletViewModel = getViewModel(),
    trackingViewModel: BenefitTrackingViewModel = getViewModel(),
) {
    val context = LocalContext.current
    // remember keeps one formatter across recompositions instead of building a new one from the
    // context each time.
    val expirationDateFormat = remember { ExpirationDateFormat(context) }
    // Reading .value here subscribes this composable to the list, so changes in the view model
    // recompose the screen.
    val wallet = benefitsVouchersInformationModel.value
    // Both calls run on every composition; their results are invoked later from card clicks.
    val openOfflineBenefit = OfflineWalletScreenBenefitClick({}, offlineWalletViewModel, context)
    val openCampaignBenefit = OpenCampaignBenefitClick(offlineWalletViewModel, context)
    Scaffold(
        topBar = {
            AllosToolbar(
                title = stringResource(R.string.my_benefits),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackPressed,
            )
        },
    ) { padding ->
        when {
            // Loading is checked first, so a wallet that already has items still shows only the
            // spinner while its result is Loading.
            isLoading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            wallet.isEmpty() -> {
                // The tracking composable is part of this branch, so it is in the composition only
                // while the wallet is empty.
                TrackNoActiveBenefitsScreen(trackingViewModel)
                Column(Modifier.fillMaxSize().padding(padding), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
                    Subtitle1Text(
                        stringResource(R.string.empty_wallet_active_benefits),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                }
            }
            else -> {
                TrackActiveBenefitsScreen(trackingViewModel)
                LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = Dimensions.dimen_16dp)) {
                    // Cards are addressed by index into the list read above, with no keys, so
                    // positions identify items.
                    items(wallet.size) { index ->
                        val walletResponse = wallet[index]
                        // Campaigns open their own page; every other type opens by its coupon.
                        BenefitListingCard(walletResponse.benefit, expirationDateFormat) {
                            when (walletResponse.benefit.type) {
                                // A CAMPAIGN entry is passed whole; any other type passes its
                                // coupon id as text, so couponId 42 becomes "42", along with the
                                // benefit.
                                BenefitType.CAMPAIGN -> openCampaignBenefit(walletResponse)
                                else -> openOfflineBenefit(walletResponse.couponId.toString(), walletResponse.benefit)
                            }
                        }
                    }
                    // A trailing 16dp spacer, the same as the side padding, keeps the last card
                    // off the bottom edge.
                    item { Box(Modifier.height(Dimensions.dimen_16dp)) }
                }
            }
        }
    }
}

/**
 * The wallet in the new design system: loads the wallet on entry (or asks to log in) and shows it.
 */
@Composable
fun AllosOfflineWalletScreen(
    offlineWalletViewModel: OfflineWalletViewModel = getViewModel(),
    onBackPressed: () -> Unit,
    loginScreenOnNavigation: () -> Unit,
) {
    // Keyed on Unit, the load starts once when the screen enters composition and is not repeated
    // on recomposition; the login navigation is handed to the view model.
    LaunchedEffect(Unit) {
        offlineWalletViewModel.loadWallet(loginScreenOnNavigation = loginScreenOnNavigation)
    }
    // isLoading compares the current result with Loading, so Success and Error both let the list
    // or the empty message show.
    OfflineWalletVouchersInformationContent(
        benefitsVouchersInformationModel = offlineWalletViewModel.voucherInformationModel,
        removeItemFromList = offlineWalletViewModel::removeItemFromCalendar,
        onBackPressed = onBackPressed,
        isLoading = offlineWalletViewModel.walletResult.value == Loadable.Result.Loading,
        offlineWalletViewModel = offlineWalletViewModel,
    )
}

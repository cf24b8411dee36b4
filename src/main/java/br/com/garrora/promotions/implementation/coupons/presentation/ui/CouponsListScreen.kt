/*
 * Shows the user's coupons for one promotion. A keyed effect sets up the view model and starts the
 * fetch, and the view state's status then picks a spinner, the list or an error message inside the
 * scaffold. The list composable merges the response's coupon and ticket lists into one run of
 * cards, framed by optional notices.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.PromotionHelpToolbar
import br.com.garrora.promotions.implementation.PromotionListCard
import br.com.garrora.promotions.implementation.core.data.model.Coupon
import br.com.garrora.promotions.implementation.core.data.model.CouponsListResponse
import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaSubtitle2
import org.koin.androidx.compose.koinViewModel

/**
 * The user's coupons (lucky numbers or tickets) in the promotion, loaded on entry. The help icon
 * opens the FAQ.
 */
@Composable
internal fun CouponsListScreen(
    activity: CouponsListActivity,
    trackingViewModel: PromotionTrackingViewModel,
    args: CouponListArguments,
    onFaqClick: () -> Unit,
    onBackPressed: () -> Unit,
) {
    val viewModel: CouponsListViewModel = koinViewModel()
    val state = viewModel.couponsListViewState.value

    // Keyed on promotionId, so the block runs on first composition and again only if the id
    // changes. selectedType is set before getCouponsList, so the fetch sees the type derived from
    // args.promotionType.
    LaunchedEffect(args.promotionId) {
        viewModel.selectedType.value = CouponsListViewModel.mapToPromotionType(args.promotionType)
        viewModel.getCouponsList(args.promotionId)
        trackingViewModel.setScreenView("/promocao/cupons")
    }

    Scaffold(
        topBar = {
            PromotionHelpToolbar(title = "Meus cupons", onBack = onBackPressed, onHelp = onFaqClick)
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            when (state.status) {
                // INITIAL shares the spinner, so the screen already looks like it is loading
                // before the fetch has started.
                Status.LOADING, Status.INITIAL -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // A SUCCESS state is expected to hold a CouponsListResponse in data, which is cast
                // here.
                Status.SUCCESS -> CouponsList(state.data as CouponsListResponse, args)
                Status.ERROR -> GarroRaBody(
                    text = "Não foi possível carregar os seus cupons",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

@Composable
private fun CouponsList(response: CouponsListResponse, args: CouponListArguments) {
    // Null lists count as empty, coupons come before tickets, and elements that are not Coupon are
    // dropped. For example, 2 coupons and 3 tickets give 5 cards, with the coupons first.
    val coupons = (response.coupons.orEmpty() + response.tickets.orEmpty()).filterIsInstance<Coupon>()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // When promotionStatus is false, the finished notice comes first, and the list below is
        // still drawn.
        if (!args.promotionStatus) {
            item {
                GarroRaBody(
                    text = stringResource(R.string.promotion_coupons_promotion_finished),
                    modifier = Modifier.padding(Dimensions.dimen_16dp)
                )
            }
        }
        // The empty message sits after any finished notice, and the disclaimer can still follow
        // it.
        if (coupons.isEmpty()) {
            item {
                GarroRaBody(text = "Você ainda não tem cupons", modifier = Modifier.padding(Dimensions.dimen_16dp))
            }
        }
        items(coupons) { coupon ->
            PromotionListCard {
                GarroRaSubtitle2(text = coupon.number.orEmpty())
                GarroRaBody(text = coupon.title.orEmpty())
                coupon.expiration?.let { GarroRaBody(text = it) }
                // Compared with true because the flag is nullable, so null is treated as not
                // extra.
                if (coupon.isExtraCoupon == true) {
                    GarroRaBody(text = stringResource(R.string.promotion_coupons_extra))
                }
            }
        }
        // The disclaimer, when present, is always the last item.
        response.disclaimerMessage?.let {
            item { GarroRaBody(text = it, modifier = Modifier.padding(Dimensions.dimen_16dp)) }
        }
    }
}

/*
 * Renders the coupon list and a coupon's detail from the shared CouponViewModel's stateUiLocal.
 * Each goes through CouponStateContent, which maps a ViewStates to a spinner, a retry message or
 * the content. Activation flows through state: a tap records the benefit id locally and calls
 * activeCoupon. When activateCoupon turns SUCCESS, the screen resets it, loads the coupon that was
 * made and navigates to the tapped benefit's detail. That detail then matches the activated coupon
 * to its benefit to show the banner and code.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDetailDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.MakeCouponResponseDomain
import br.com.garrora.customer.feature.coupons.implementation.ui.CouponViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.horizontalcoupons.CouponLeftBannerScope
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * The mall's coupons; "Eu quero" activates one and opens the coupon it made.
 */
@Composable
internal fun CouponScreen(
    viewModel: CouponViewModel,
    onBack: () -> Unit,
    navigateTo: () -> Unit,
    navigationCouponDetail: (Int) -> Unit,
) {
    val state = viewModel.stateUiLocal.value
    // Keyed on Unit, so it runs only when the screen first enters composition, with the coupons
    // state as it was then.
    LaunchedEffect(Unit) { initCouponScreen(viewModel, state.coupons) }
    // The benefit whose "Eu quero" was tapped; its detail opens once the coupon is made.
    val activating = remember { mutableStateOf<Int?>(null) }
    // Keyed on the activateCoupon state object, so the block reruns each time that object changes,
    // not on every recomposition.
    LaunchedEffect(state.activateCoupon) {
        if (state.activateCoupon.status == Status.SUCCESS) {
            // The data is cast to a nullable type and read before resetActivatedState is called. A
            // SUCCESS without data loads nothing, but navigation below still happens.
            val made = state.activateCoupon.data as MakeCouponResponseDomain?
            viewModel.resetActivatedState()
            // Loads the made coupon by its own id, so the detail can find it in activatedCoupon.
            made?.coupon?.let { viewModel.loadActivatedCoupon(it.id) }
            // Navigates with the tapped benefit's id, not the made coupon's id. If no tap was
            // recorded, it stays on the list.
            activating.value?.let { navigationCouponDetail(it) }
        }
    }
    Column(Modifier.fillMaxSize()) {
        MallToolbar(
            title = stringResource(R.string.coupons),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBack,
        )
        // Retry reloads the whole list. The content lambda runs only for SUCCESS with non-null
        // data.
        CouponStateContent(state.coupons, onRetry = { viewModel.loadCoupons() }) { data ->
            val list = data as BenefitListDomain
            LazyColumn(Modifier.fillMaxSize()) {
                // Entries that are not BenefitDomain, including null, are left out.
                items(list.coupons.filterIsInstance<BenefitDomain>()) { coupon ->
                    Row(
                        Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The benefit's image, cut to the coupon's left piece.
                        Box(Modifier.size(72.dp).graphicsLayer(CouponLeftBannerScope)) {
                            // Always given a transparent overlay, so every listed benefit is drawn
                            // as active.
                            TopBanner(coupon, Color.Transparent)
                        }
                        Column(Modifier.weight(1f).padding(start = 16.dp)) {
                            // A missing title or store name shows as empty text rather than being
                            // left out.
                            Text(coupon.title.orEmpty(), fontWeight = FontWeight.Bold)
                            Text(coupon.store?.name.orEmpty())
                        }
                        // The id is stored before activeCoupon is called, so the effect above
                        // already knows the destination when activation succeeds.
                        TextButton(onClick = {
                            activating.value = coupon.id
                            viewModel.activeCoupon(coupon.id)
                        }) {
                            // Uses the backend's call-to-action text when there is one, otherwise
                            // "Eu quero".
                            Text(coupon.callToAction ?: "Eu quero")
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * One coupon: its code, where to pick it up and its rules.
 */
@Composable
internal fun CouponDetailScreen(viewModel: CouponViewModel, couponId: String, onBack: () -> Unit) {
    // Keyed on couponId, so opening another coupon reloads the detail.
    LaunchedEffect(couponId) { viewModel.loadCouponDetail(couponId) }
    Column(Modifier.fillMaxSize()) {
        MallToolbar(
            title = stringResource(R.string.label_coupon_is_activated),
            mainIconResource = R.drawable.ic_arrow_back,
            mainIconOnPressClick = onBack,
        )
        // Retry reloads only this coupon's detail.
        CouponStateContent(viewModel.stateUiLocal.value.couponDetail, onRetry = { viewModel.loadCouponDetail(couponId) }) { data ->
            val detail = data as CouponDetailDomain
            Column(Modifier.padding(16.dp)) {
                // The code is the coupon's, or the one just made for this benefit.
                val activated = (viewModel.stateUiLocal.value.activatedCoupon
                    .takeIf { it.status == Status.SUCCESS }?.data as CouponDomain?)
                    ?.takeIf { it.benefit.id == detail.benefit?.id }
                // Shown only when the last successful activation belongs to this benefit. For
                // example, a coupon made for benefit 7 is ignored on benefit 9's detail, which
                // falls back to the plain title and store.
                if (activated != null) {
                    // The activated coupon's banner: its image, store, title and expiry.
                    Box(Modifier.fillMaxWidth().height(152.dp).graphicsLayer(CouponTopGraphicsBlock)) {
                        CouponTopBannerContent(1, activated, Color.Transparent)
                    }
                } else {
                    Text(detail.benefit?.title.orEmpty(), fontWeight = FontWeight.Bold)
                    Text(detail.benefit?.store?.name.orEmpty())
                }
                // The detail's own code takes precedence over the activated one. With neither, the
                // code, label and pickup lines are all left out.
                val code = detail.coupon?.couponCode ?: activated?.couponCode
                if (code != null) {
                    Text(stringResource(R.string.label_coupon_present_this_code))
                    Text(code, fontWeight = FontWeight.Bold)
                    // The pickup location follows the same order: the detail's coupon first, then
                    // the activated one.
                    Text((detail.coupon?.pickupLocation ?: activated?.pickupLocation).orEmpty())
                }
                // The rules are always shown, as empty text when the benefit or its rules are
                // missing.
                Text(stringResource(R.string.label_coupon_rules), fontWeight = FontWeight.Bold)
                Text(detail.benefit?.rules.orEmpty())
            }
        }
    }
}

/**
 * Any status other than SUCCESS or ERROR, such as loading, shows a centred spinner.
 */
@Composable
private fun CouponStateContent(state: ViewStates, onRetry: () -> Unit, content: @Composable (Any) -> Unit) {
    when (state.status) {
        // A SUCCESS with null data renders nothing at all, not even the spinner.
        Status.SUCCESS -> state.data?.let { content(it) }
        Status.ERROR -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Only an error code of exactly 0 reads as no connection. Any other code, a null
                // code or a missing error gives the generic message.
                Text(if (state.error?.code == 0) "Sem conexão" else "Não foi possível carregar os cupons")
                TextButton(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

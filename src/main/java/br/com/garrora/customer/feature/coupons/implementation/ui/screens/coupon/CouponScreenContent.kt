/*
 * Renders the coupon list and the coupon wallet screens from their view states, choosing a
 * loading, error or content layout by status. Taps are first logged through the tracking view
 * model and then passed to the navigation callbacks. Error screens retry by asking the matching
 * view model to reload. The wallet also shows a pending-coupons message through the scaffold and
 * records a screen view that depends on whether coupons exist.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.CouponViewModel
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.CouponWalletStateWrapper
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.CouponWalletUIState
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.CouponWalletViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.customer.tracking.shared.model.Parameter
import co.callarel.apolo.core.components.errorscreen.MallErrorScreenStatus
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.apolo.core.theme.AllosTheme

/**
 * Shows the coupon list for the given ViewStates, expecting a BenefitListDomain as data once the
 * status is SUCCESS.
 */
@Composable
internal fun CouponListContent(
    states: ViewStates,
    values: PaddingValues,
    modifier: Modifier,
    model: CouponTrackingViewModel,
    navigationCouponDetail: (Any) -> Unit,
    navigationActiveCoupons: () -> Unit,
    viewModel: CouponViewModel
) {
    when (states.status) {
        // START and LOADING share the same horizontal loading placeholder on a white background.
        Status.LOADING, Status.START -> {
            Box(
                Modifier
                    .padding(values)
                    .fillMaxSize()
                    .background(Color.White, RectangleShape),
                contentAlignment = Alignment.TopStart
            ) {
                CouponHorizontalLoading()
            }
        }
        // A missing error or null code is not equal to 0, so it yields ERROR_DEFAULT; the retry
        // action reloads through CouponViewModel.
        Status.ERROR -> {
            // error code 0 means the request never reached the server
            val status =
                if (states.error?.code == 0)
                    MallErrorScreenStatus.ERROR_NETWORK
                else
                    MallErrorScreenStatus.ERROR_DEFAULT
            AllosTheme.ErrorScreen(
                modifier = modifier.padding(values),
                status = status,
                cta = {
                    viewModel.loadCoupons()
                }
            )
        }
        // On success with null data, nothing is drawn.
        Status.SUCCESS -> {
            (states.data as BenefitListDomain?)?.let {
                // A coupon tap logs "clique_cupom_eu_quero" with its title and store name, then
                // navigates with the whole coupon object. The view-more tap logs a card click
                // named "ativos" before opening active coupons.
                CouponContent(
                    modifier = modifier.fillMaxSize(),
                    data = it,
                    onViewCoupon = { coupon ->
                        model.sendEvent(
                            value = "clique_cupom_eu_quero",
                            content = coupon.title,
                            storeName = coupon.store.name
                        )
                        navigationCouponDetail(coupon)
                    },
                    onViewMoreCoupons = {
                        model.tracking.sendEvent(
                            "clique_card",
                            Parameter("nome_elemento", "ativos")
                        )
                        navigationActiveCoupons()
                    }
                )
            }
        }
    }
}

/**
 * Reads state.value, so the wallet recomposes whenever the UI state holder emits a new
 * CouponWalletUIState.
 */
@Composable
internal fun CouponWalletContent(
    values: PaddingValues,
    state: State<CouponWalletUIState>,
    scaffoldState: ScaffoldState,
    model: CouponTrackingViewModel,
    navigationCouponDetail: (Any) -> Unit,
    navigationActiveCoupons: () -> Unit,
    viewModel: CouponWalletViewModel
) {
    val walletState = state.value.couponWalletState

    when (walletState.status) {
        Status.LOADING -> {
            CouponWalletScreenLoadingContent()
        }

        Status.ERROR -> {
            // The mapping is the reverse of the list screen's. Only a code above 0 yields
            // ERROR_DEFAULT, while a null error, a null code, 0 or a negative code all give
            // ERROR_NETWORK.
            val status = if ((walletState.error?.code ?: 0) > 0) {
                MallErrorScreenStatus.ERROR_DEFAULT
            } else {
                MallErrorScreenStatus.ERROR_NETWORK
            }
            MallNewErrorScreen(
                backgroundColor = Color.White,
                onActionClick = {
                    viewModel.loadAllCouponsWalletData()
                },
                type = status
            )
        }

        Status.SUCCESS -> {
            // Success data is cast to the wallet wrapper and split into the case with coupons and
            // the empty case.
            when (val data = walletState.data as CouponWalletStateWrapper?) {
                is CouponWalletStateWrapper.HasCoupons -> {
                    val stringId =
                        R.string.coupon_wallet_screen_pending_coupons_toast_message

                    val couponsPendingMsg =
                        stringResource(stringId)

                    // Keyed on Unit, this runs once while this branch stays in composition, so
                    // recompositions do not show the message again. The text is resolved
                    // beforehand because stringResource is composable and cannot be called inside
                    // the coroutine.
                    LaunchedEffect(Unit) {
                        data.showPendingCouponsToast(
                            scaffoldState = scaffoldState,
                            message = couponsPendingMsg,
                        )
                    }
                    ResumedEffect {
                        model.setScreenView("/cupons/ativos")
                    }

                    // Here navigation receives the couponId, whereas the list screen passes the
                    // whole coupon through the same Any-typed callback.
                    CouponWalletScreenContent(
                        modifier = Modifier.padding(values),
                        coupons = data.coupons,
                        onCouponClick = { couponWallet ->
                            model.sendEvent(
                                value = "clique_cupom_ativo",
                                content = couponWallet.benefit.title,
                                storeName = couponWallet.benefit.store.name
                            )
                            navigationCouponDetail(couponWallet.couponId)
                        }
                    )
                }

                // Null data on success is treated the same as having no coupons, so the empty
                // content is shown.
                CouponWalletStateWrapper.NoCoupons, null -> {
                    ResumedEffect {
                        model.setScreenView("/cupons/nao-ativos")
                    }
                    // This tap sends a bare Event through the nested tracking object, with no
                    // coupon parameters.
                    CouponWalletScreenEmptyContent(
                        onViewCouponsClick = {
                            model.tracking.tracking.sendEvent(Event("clique_ver_cupons_disponiveis"))
                            navigationActiveCoupons()
                        }
                    )
                }

                else -> {}
            }

        }

        // START shows the same loading content as LOADING.
        Status.START -> {
            CouponWalletScreenLoadingContent()
        }
    }
}

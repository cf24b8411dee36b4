/*
 * Shows a carousel of coupons from a Koin-provided widget view model, in two composable variants
 * that follow the same flow. Each variant starts a coupon-list fetch, renders the carousel unless
 * the benefit list state is ERROR, and on a coupon tap first sends a tracking event. It then
 * either raises the login dialog for a signed-out user or navigates to that coupon's detail by id.
 * The two variants differ only in which content composable they render and in whether the login
 * dialog is composed before or after the carousel.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.feature.coupons.shared.widget.CarouselCouponsSection
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog

import br.com.garrora.customer.localstorage.UserLocalStorage

import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

class CarouselCouponsSectionImpl : CarouselCouponsSection {
    @Composable
    override fun CarouselComponent() {
        val viewModel: CouponWidgetViewModel = koinViewModel()
        val trackingViewModel: CouponTrackingViewModel = koinViewModel()
        // This flag is the shared switch between the tap handler and the login dialog; setting it
        // to true from a tap is what makes the dialog appear.
        val showDialog = remember { mutableStateOf(false) }

        val isLoading = remember { viewModel.isLoading }
        // Only the holder is remembered; its value is read on every recomposition, so the carousel
        // follows later updates to the benefit list.
        val benefitListState = remember { viewModel.stateUiLocal }.value.benefitListState

        // Keyed on the view model, so the fetch runs when the composable enters composition and
        // reruns only if a different view model instance is supplied.
        LaunchedEffect(viewModel) {
            viewModel.getCouponsList()
        }

        // Every status other than ERROR, loading included, renders the carousel; when the data is
        // null, the item list falls back to empty.
        if (benefitListState.status != Status.ERROR) {
            CarouselComponentContent(
                itemList = (benefitListState.data as BenefitListDomain?)?.coupons.orEmpty(),
                isLoading = isLoading.value,
                onShowMoreClick = {
                    viewModel.couponsNavigation.openCouponActivity()
                },
                onClick = { headline ->
                    trackingViewModel.sendEvent(
                        "clique_cupons_em_destaque",
                        headline.title,
                        headline.store.getName(),
                    )
                    if (!UserLocalStorage.isUserLogged()) {
                        showDialog.value = true
                    } else {
                        viewModel.navigateToDetail(headline.id.toString())
                    }
                }
            )
        }

        // The dialog is composed outside the status check, so a tap-triggered login prompt can
        // still render after the carousel is hidden by an error.
        get<AllosLoginDialog>().invoke(showDialog, 0)
    }

    @Composable
    fun AllosCarouselComponent() {
        val viewModel: CouponWidgetViewModel = koinViewModel()
        val trackingViewModel: CouponTrackingViewModel = koinViewModel()

        val isLoading = remember { viewModel.isLoading }
        val benefitListState = remember { viewModel.stateUiLocal }.value.benefitListState
        val showDialog = remember { mutableStateOf(false) }

        val allosLoginDialog: AllosLoginDialog = get()
        // This variant composes the login dialog before starting the fetch and rendering the
        // carousel, the reverse of the order in CarouselComponent.
        allosLoginDialog.invoke(showDialog, 0)

        LaunchedEffect(viewModel) {
            viewModel.getCouponsList()
        }

        if (benefitListState.status != Status.ERROR) {
            AllosCarouselComponentContent(
                itemList = (benefitListState.data as BenefitListDomain?)?.coupons.orEmpty(),
                isLoading = isLoading.value,
                onShowMoreClick = {
                    viewModel.couponsNavigation.openCouponActivity()
                },
                onClick = { headline ->
                    trackingViewModel.sendEvent(
                        "clique_cupons_em_destaque",
                        headline.title,
                        headline.store.getName(),
                    )
                    if (!UserLocalStorage.isUserLogged()) {
                        showDialog.value = true
                    } else {
                        viewModel.navigateToDetail(headline.id.toString())
                    }
                }
            )
        }
    }
}

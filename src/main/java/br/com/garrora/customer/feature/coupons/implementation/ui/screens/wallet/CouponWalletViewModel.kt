/*
 * Loads the coupon wallet and turns each stage into a screen state. loadWallet hands
 * launchResource the fetch, success and error functions. The fetch sets LOADING before reading,
 * and each handler then replaces the whole state in stateUiLocal with SUCCESS or ERROR.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepositoryImpl
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponWalletDomain
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponWalletUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponWalletUseCaseImpl

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Starts in INITIAL, so nothing shows as loading until loadWallet is called.
 */
class CouponWalletViewModel(
    private val getCouponWalletUseCase: GetCouponWalletUseCase
) : BaseViewModel<CouponWalletUIState>(CouponWalletUIState(ViewStates(status = Status.INITIAL))) {

    fun loadWallet() {
        viewModelScope.launchResource(
            ::fetchCouponWallet,
            ::handleCouponWallet,
            ::handleError
        )
    }

    private suspend fun fetchCouponWallet() = run {
        // The state is reset to LOADING here, inside the launched fetch, so reloads also show the
        // loading state.
        stateUiLocal.value = CouponWalletUIState(
            ViewStates(status = Status.LOADING)
        )

        // The wallet is read straight from the use case's repository
        ((getCouponWalletUseCase as GetCouponWalletUseCaseImpl).repository as CouponsRepositoryImpl)
            .getCouponWallet()
    }

    private fun handleCouponWallet(list: List<CouponWalletDomain>?) {
        // Null and empty lists both map to NoCoupons.
        val stateWrapper = if (list.isNullOrEmpty()) {
            CouponWalletStateWrapper.NoCoupons.INSTANCE
        } else {
            // True if any benefit is expiring soon; for example, flags false, true, false give
            // true.
            val hasCouponsCloseToExpiration = list.map { it.benefit }.any { it.expiringSoon }

            CouponWalletStateWrapper.HasCoupons(
                list,
                hasCouponsCloseToExpiration
            )
        }

        stateUiLocal.value = CouponWalletUIState(
            ViewStates(status = Status.SUCCESS, data = stateWrapper)
        )
    }

    /**
     * Only the message and title are kept from errors, plus the code, which may be null.
     */
    private fun handleError(code: Int?, errors: Errors, tag: String?) {
        stateUiLocal.value = CouponWalletUIState(
            ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
        )
    }
}

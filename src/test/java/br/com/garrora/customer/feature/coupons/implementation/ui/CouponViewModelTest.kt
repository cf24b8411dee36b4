/*
 * Checks the coupon list and wallet view models, built by hand on one CouponsRepositoryImpl over
 * the test backend. Each test calls a load, waits on the main thread until the state flow reaches
 * the wanted status, and then casts the state's data to its domain type. The list test shows that
 * login changes the result: the active-wallet count is null for a logged-out user and filled once
 * tokens are stored. The wallet test also stops the backend to turn a load into an error.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui

import br.com.garrora.testing.awaitMain
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepositoryImpl
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import br.com.garrora.customer.feature.coupons.implementation.service.CouponsApi
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.CouponWalletStateWrapper
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.CouponWalletViewModel
import br.com.garrora.customer.feature.coupons.implementation.usecases.ActivateCouponUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetActivatedCouponUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetAllCouponsUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponDetailUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponWalletUseCaseImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetTypeBottomBarUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import co.callarel.apolo.core.components.viewstate.Status
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import br.com.garrora.testing.AppRule

@RunWith(AndroidJUnit4::class)
class CouponViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app
    private val backend = appRule.backend

    /**
     * lazy, so the API is built on first use inside a test, after the rule has run, rather than
     * when the class is constructed.
     */
    private val repository by lazy { CouponsRepositoryImpl(NetworkConfig.provideApi(app, CouponsApi::class.java), RemoteConfigUseCaseImpl()) }

    /**
     * Every use case shares the one repository, so all calls go through the same API instance.
     */
    private fun couponViewModel() = CouponViewModel(
        GetAllCouponsUseCaseImpl(repository), GetCouponDetailUseCaseImpl(repository),
        GetActivatedCouponUseCaseImpl(repository), GetTypeBottomBarUseCaseImpl(repository), ActivateCouponUseCaseImpl(repository)
    )

    @Test
    fun `the coupon list counts the wallet only for a logged user`() {
        val viewModel = couponViewModel()
        viewModel.loadCoupons()
        awaitMain { viewModel.stateUiLocal.value.coupons.status == Status.SUCCESS }
        val loggedOut = viewModel.stateUiLocal.value.coupons.data as BenefitListDomain
        // These titles, in this order, come from the backend's preset coupon list.
        assertEquals(listOf("10% de desconto em calçados", "Café grátis na compra de um bolo"), loggedOut.coupons.map { (it as BenefitDomain).title })
        // While the user is logged out, the active count stays null.
        assertNull(loggedOut.couponsActive)

        // The tokens stored in Hawk are what mark the user as logged in for the next load.
        Hawk.put("TOKEN", "t")
        Hawk.put("REFRESH_TOKEN", "r")
        viewModel.loadCoupons()
        // Waits on couponsActive rather than on the status. The status is still SUCCESS from the
        // first load and would end the wait before the second load lands.
        awaitMain { (viewModel.stateUiLocal.value.coupons.data as BenefitListDomain?)?.couponsActive != null }
        assertEquals(1, (viewModel.stateUiLocal.value.coupons.data as BenefitListDomain).couponsActive)
    }

    @Test
    fun `the wallet flags coupons near expiry, and a failed load is a network error`() {
        val viewModel = CouponWalletViewModel(GetCouponWalletUseCaseImpl(repository))
        viewModel.loadWallet()
        awaitMain { viewModel.stateUiLocal.value.couponWalletState.status == Status.SUCCESS }
        val wallet = viewModel.stateUiLocal.value.couponWalletState.data as CouponWalletStateWrapper.HasCoupons
        // The preset wallet holds at least one coupon that the view model flags as near expiry.
        assertTrue(wallet.hasCouponNearToExpire)

        // With the backend stopped the request cannot connect, so there is no HTTP status and the
        // error carries code 0.
        backend.stop()
        viewModel.loadWallet()
        awaitMain { viewModel.stateUiLocal.value.couponWalletState.status == Status.ERROR }
        assertEquals(0, viewModel.stateUiLocal.value.couponWalletState.error?.code)
    }
}

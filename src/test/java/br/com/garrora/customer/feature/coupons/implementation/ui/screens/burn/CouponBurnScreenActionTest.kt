/*
 * Sends the burn screen's actions through CouponBurnScreenAction to a CouponBurnViewModel built on
 * a repository over the test backend. It follows the burn state through success, error and reset
 * in one sequence. Each burn is waited for on the main thread, while the reset is checked at once.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepositoryImpl
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponIdDomain
import br.com.garrora.customer.feature.coupons.implementation.service.CouponsApi
import br.com.garrora.customer.feature.coupons.implementation.usecases.CouponBurnUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CouponBurnScreenActionTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `burning a coupon keeps its id, a coupon the backend refuses is an error, and reset starts over`() {
        val repository = CouponsRepositoryImpl(NetworkConfig.provideApi(appRule.app, CouponsApi::class.java), RemoteConfigUseCaseImpl())
        val viewModel = CouponBurnViewModel(CouponBurnUseCaseImpl(repository))
        val action = CouponBurnScreenAction(viewModel)

        // The backend accepts this id, so the success data is the same id wrapped in
        // CouponIdDomain.
        action(CouponBurnAction.CouponBurnNow("9001"))
        awaitMain { viewModel.stateUiLocal.value.couponBurnState.status == Status.SUCCESS }
        assertEquals(CouponIdDomain("9001"), viewModel.stateUiLocal.value.couponBurnState.data)

        // The backend answers 404 for this id, and that HTTP status reaches the state's error
        // code.
        action(CouponBurnAction.CouponBurnNow("1"))
        awaitMain { viewModel.stateUiLocal.value.couponBurnState.status == Status.ERROR }
        assertEquals(404, viewModel.stateUiLocal.value.couponBurnState.error?.code)

        // The reset is checked with no wait, so it must set INITIAL before the invoke returns.
        action(CouponBurnAction.ResetActivatedState.INSTANCE)
        assertEquals(Status.INITIAL, viewModel.stateUiLocal.value.couponBurnState.status)
    }
}

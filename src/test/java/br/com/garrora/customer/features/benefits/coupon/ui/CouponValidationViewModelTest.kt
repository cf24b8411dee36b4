/*
 * Drives CouponValidationViewModel.confirm directly on one instance. It checks the validation
 * state after an accepted code and again after a refused one.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.coupon.domain.CouponId
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class CouponValidationViewModelTest {

    @get:Rule
    val appRule = AppRule()
    /**
     * Resolved lazily, on first use inside the test body, so the rules have already run.
     */
    private val viewModel: CouponValidationViewModel by lazy { GlobalContext.get().get() }

    private fun awaitUntil(done: () -> Boolean) = awaitMain { done() }

    @Test
    fun `a valid code stores the coupon and a refused one opens the dialog, leaving the state loading`() {
        viewModel.confirm("5001", "4821")
        // confirm works asynchronously, so the state is polled until its status reaches SUCCESS
        // before it is read.
        awaitUntil { viewModel.stateUiLocal.value.couponCodeValidationState.status == Status.SUCCESS }
        assertEquals(CouponId("5001"), viewModel.stateUiLocal.value.couponCodeValidationState.data)
        assertFalse(viewModel.stateUiLocal.value.trailingIconLoading)
        assertFalse(viewModel.openDialog.value)

        viewModel.confirm("9999", "WRONG")
        awaitUntil { viewModel.openDialog.value }
        // On refusal the dialog opens while the status stays LOADING and the trailing spinner
        // stays on.
        assertEquals(Status.LOADING, viewModel.stateUiLocal.value.couponCodeValidationState.status)
        assertTrue(viewModel.stateUiLocal.value.trailingIconLoading)
    }
}

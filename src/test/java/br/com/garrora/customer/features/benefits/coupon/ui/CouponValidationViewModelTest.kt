package br.com.garrora.customer.features.benefits.coupon.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.coupon.data.CouponValidationRepositoryImpl
import br.com.garrora.customer.features.benefits.coupon.domain.CouponId
import br.com.garrora.customer.features.benefits.coupon.domain.CouponValidationUseCase
import br.com.garrora.stubs.backend.MallBackend
import co.callarel.apolo.core.components.viewstate.Status
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CouponValidationViewModelTest {

    private val backend = MallBackend()
    private lateinit var viewModel: CouponValidationViewModel

    @Before
    fun setUp() {
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        val api = NetworkConfig.provideApi(ApplicationProvider.getApplicationContext(), BenefitApi::class.java)
        viewModel = CouponValidationViewModel(CouponValidationUseCase(CouponValidationRepositoryImpl(api)))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun `a valid code stores the coupon and a refused one opens the dialog, leaving the state loading`() {
        viewModel.confirm("5001", "ABC123")
        awaitUntil { viewModel.stateUiLocal.value.couponCodeValidationState.status == Status.SUCCESS }
        assertEquals(CouponId("5001"), viewModel.stateUiLocal.value.couponCodeValidationState.data)
        assertFalse(viewModel.stateUiLocal.value.trailingIconLoading)
        assertFalse(viewModel.openDialog.value)

        viewModel.confirm("9999", "WRONG")
        awaitUntil { viewModel.openDialog.value }
        assertEquals(Status.LOADING, viewModel.stateUiLocal.value.couponCodeValidationState.status)
        assertTrue(viewModel.stateUiLocal.value.trailingIconLoading)
    }
}

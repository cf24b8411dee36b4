package br.com.garrora.customer.features.marketplace.checkout.benefit

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.features.marketplace.checkout.benefit.adapter.BenefitCheckoutAdapter
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BenefitCheckoutActivityTest {

    @get:Rule
    val setup = AppRule()

    @Test
    fun `the cart's benefits are listed and the chosen one is applied to the app's cart and kept for the receipt`() {
        runBlocking { GlobalContext.get().get<CartRepository>().createCart() }
        // As the order summary's benefit card opens it
        ActivityScenario.launchActivityForResult<BenefitCheckoutActivity>(Intent(setup.app, BenefitCheckoutActivity::class.java)).use { scenario ->
            lateinit var activity: BenefitCheckoutActivity
            scenario.onActivity { activity = it }
            val list = activity.findViewById<RecyclerView>(R.id.recyclerBenefitCheckout)
            awaitMain { list.adapter!!.itemCount == 2 }
            val adapter = list.adapter as BenefitCheckoutAdapter
            assertEquals(listOf("MOOCA10", "FRETE0"), adapter.listBenefit.map { it.couponCode })

            adapter.selectionTracker.select("MOOCA10")
            activity.findViewById<ButtonLoading>(R.id.buttonBenefitCheckout).performClick()
            awaitMain(15_000) { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals("b-1", Hawk.get<String>("COUPON_ID"))
            assertTrue(setup.backend.received.any { it.startsWith("POST /garrora-api-marketplace/v1/benefits/cupom/apply/1001") })
        }
    }
}

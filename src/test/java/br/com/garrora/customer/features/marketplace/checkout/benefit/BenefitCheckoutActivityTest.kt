/*
 * Opens BenefitCheckoutActivity under Robolectric against AppRule's fake backend, with a cart
 * created first through CartRepository. The first test picks a benefit through the adapter's
 * selection tracker, applies it, and checks the result code, the coupon id kept in Hawk and the
 * apply request. It then opens the list again to find that benefit already selected, and clears
 * the selection so the benefit comes off both the benefit list and the cart. The second test makes
 * the list fail to load and checks that the list and its button are hidden.
 */
package br.com.garrora.customer.features.marketplace.checkout.benefit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.features.marketplace.checkout.benefit.adapter.BenefitCheckoutAdapter
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.Resource
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.drawnPixel
import br.com.garrora.testing.touchCentre
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class BenefitCheckoutActivityTest {

    @get:Rule
    val setup = AppRule()

    @Test
    fun `the cart's benefits are listed and the chosen one is applied to the app's cart, kept for the receipt and shown selected when the list opens again, until an empty selection takes it off`() {
        // The benefits are applied to the app's cart, so one has to exist before the activity
        // opens.
        runBlocking { GlobalContext.get().get<CartRepository>().createCart() }
        // As the order summary's benefit card opens it
        ActivityScenario.launchActivityForResult<BenefitCheckoutActivity>(Intent(setup.app, BenefitCheckoutActivity::class.java)).use { scenario ->
            lateinit var activity: BenefitCheckoutActivity
            scenario.onActivity { activity = it }
            val list = activity.findViewById<RecyclerView>(R.id.recyclerBenefitCheckout)
            awaitMain { list.adapter!!.itemCount == 2 }
            val adapter = list.adapter as BenefitCheckoutAdapter
            // The backend lists the two benefits in this order, so row 0 is MOOCA10.
            assertEquals(listOf("MOOCA10", "FRETE0"), adapter.listBenefit.map { it.couponCode })

            adapter.selectionTracker.select("MOOCA10")
            val button = activity.findViewById<ButtonLoading>(R.id.buttonBenefitCheckout)
            // A selection enables the apply button.
            awaitMain { button.isEnabled }
            // The chosen row shows chosen: activated, on another background than the other row
            awaitMain { list.findViewHolderForAdapterPosition(0)?.itemView?.isActivated == true && !list.isAnimating }
            val (chosen, other) = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            assertTrue(!other.isActivated)
            // The pixel 4 below each row's top edge shows its background.
            fun drawn(row: View) = drawnPixel(row, row.width / 2, 4)
            assertNotEquals(drawn(chosen), drawn(other))
            touchCentre(button)
            // Applying calls the backend before finishing, so this wait gets a longer timeout.
            awaitMain(15_000) { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // The applied benefit's id is stored in Hawk for the receipt.
            assertEquals("b-1", Hawk.get<String>("COUPON_ID"))
            assertTrue(setup.backend.received.any { it.startsWith("POST /garrora-api-marketplace/v1/benefits/cupom/apply/1001") })
        }
        // This second launch reads the benefit saved by the first, so the chosen one comes back
        // already selected.
        ActivityScenario.launch<BenefitCheckoutActivity>(Intent(setup.app, BenefitCheckoutActivity::class.java)).use { scenario ->
            lateinit var activity: BenefitCheckoutActivity
            scenario.onActivity { activity = it }
            val adapter = activity.findViewById<RecyclerView>(R.id.recyclerBenefitCheckout).adapter as BenefitCheckoutAdapter
            awaitMain { adapter.itemCount == 2 }
            assertEquals(listOf("MOOCA10"), adapter.selectionTracker.selection.toList())
            val button = activity.findViewById<ButtonLoading>(R.id.buttonBenefitCheckout)
            // With a benefit already applied, the button offers to change it.
            assertEquals("Trocar benefício", button.findViewById<TextView>(R.id.customButtonLoadingText).text.toString())
            // Emptying the selection and applying takes the benefit and its discount off the cart
            adapter.selectionTracker.deselect("MOOCA10")
            touchCentre(button)
            awaitMain(15_000) { activity.isFinishing }
            // An empty selection removes the stored coupon id.
            assertEquals(null, Hawk.get<String>("COUPON_ID"))
            // The backend's benefit list is left with no selected benefit.
            assertTrue(setup.backend.get("/garrora-api-marketplace/v1/benefits/online/list")!!.contains("\"selectedBenefits\":[]"))
            // The cart's stored response loses its discounts.
            assertTrue(!setup.backend.get("/garrora-api-marketplace/v1/cart/1001")!!.contains("Discounts"))
        }
    }

    @Test
    fun `a list that fails to load hides the list and its button behind the error`() {
        runBlocking { GlobalContext.get().get<CartRepository>().createCart() }
        // A null body makes the list request fail, so the view model reports Resource.Error.
        setup.backend.put("/garrora-api-marketplace/v1/benefits/online/list", "null")
        ActivityScenario.launch<BenefitCheckoutActivity>(Intent(setup.app, BenefitCheckoutActivity::class.java)).use { scenario ->
            lateinit var activity: BenefitCheckoutActivity
            scenario.onActivity { activity = it }
            awaitMain { activity.viewModel.getBenefitLiveData.value is Resource.Error }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerBenefitCheckout).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonBenefitCheckout).visibility)
        }
    }
}

package br.com.garrora.customer.features.marketplace.checkout.receipt

import android.app.Application
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.marketplace.di.marketPlaceModule
import br.com.garrora.customer.features.marketplace.marketplaceRule
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiptActivityTest {

    @get:Rule
    val setup = marketplaceRule(marketPlaceModule, module {
        single { BenefitLocalStorage() }
        single { CartLocalStorage() }
        single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PromotionNavigation::class.java)) { _, _, _ -> null } as PromotionNavigation }
    })
    private val app: Application = setup.app

    @Test
    fun `the paid order's receipt is shown, the cart is cleared and closing opens the e-shopping home`() {
        Hawk.put("CART_ID", "cart-2001")
        // As the payment step opens it
        get<MarketplaceNavigation>(MarketplaceNavigation::class.java).openReceiptActivity(app, "v1002-01", "NAV_WEBVIEW_CHECKOUT")
        val intent: Intent = shadowOf(app).nextStartedActivity
        ActivityScenario.launch<ReceiptActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val orderNumber = activity.findViewById<TextView>(R.id.tvOrderNumberValue)
                awaitMain { orderNumber.text.isNotEmpty() }
                assertEquals("v1002-01", orderNumber.text.toString())
                assertEquals("Ana Souza", activity.findViewById<TextView>(R.id.tvReceiverName).text.toString())
                assertEquals("R$ 66,81", activity.findViewById<TextView>(R.id.tvTotalValue).text.toString())
                assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvReceiptPaymentData).adapter!!.itemCount)
                assertFalse(Hawk.contains("CART_ID"))

                activity.findViewById<ImageView>(R.id.imageCloseReceipt).performClick()
                val home = shadowOf(app).nextStartedActivity
                assertEquals("br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity", home.component!!.className)
                assertTrue(home.getBooleanExtra(Constants.Extra.TAG_CLEAN_CART, false))
            }
        }
    }
}

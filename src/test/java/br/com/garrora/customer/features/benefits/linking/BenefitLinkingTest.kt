/*
 * Checks that a deep-link map with tab benefit and screen wallet, passed to Linking.navigate,
 * starts the offline wallet activity. The started activity is read from the intent Robolectric
 * recorded on the application.
 */
package br.com.garrora.customer.features.benefits.linking

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitLinkingTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @Test
    fun `a link to the benefit tab reaches the benefit routing and opens the wallet`() {
        Linking(app).navigate(mapOf("tab" to "benefit", "screen" to "wallet"))
        assertEquals(
            "br.com.garrora.customer.features.benefits.offlinewallet.OfflineWalletActivity",
            shadowOf(app).nextStartedActivity.component?.className
        )
    }
}

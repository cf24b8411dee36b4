/*
 * Launches the share screen with the extras it reads, including an empty image, and checks that
 * the card shows the description, the user's name and the share title.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ShareBenefitActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theCardShowsTheUserAndTheBenefitToShare() {
        // Extras as OfflineCouponViewModel.goToShareBenefit writes them
        val intent = Intent(appRule.app, ShareBenefitActivity::class.java)
            .putExtra("COUPON_BENEFIT_USERNAME", "Ana")
            .putExtra("COUPON_BENEFIT_IMAGE", "")
            .putExtra("COUPON_BENEFIT_DESCRIPTION", "Café grátis na compra de um bolo")
        ActivityScenario.launch<ShareBenefitActivity>(intent).use {
            // Only the description is awaited. The checks after it don't wait, so they rely on the
            // screen having composed by then. Substring matching lets the texts pass when they sit
            // inside a longer node.
            awaitMain { composeRule.onAllNodes(hasText("Café grátis na compra de um bolo", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Compartilhar benefício").assertExists()
            composeRule.onNode(hasText("Ana", substring = true)).assertExists()
        }
    }
}

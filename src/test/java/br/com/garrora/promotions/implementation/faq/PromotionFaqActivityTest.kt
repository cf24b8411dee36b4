/*
 * Checks the promotion FAQ two ways. As a screen, launched by class name with no extras, it must
 * list the questions the AppRule backend serves and show an answer after a tap. As a view model
 * pointed at a server that answers 500, its state must go from LOADING back to INITIAL with no
 * data.
 */
package br.com.garrora.promotions.implementation.faq

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.Status
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get

@RunWith(AndroidJUnit4::class)
class PromotionFaqActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val app = appRule.app

    @Test
    fun `the promotion faq loads its questions and a tap shows the answer`() {
        // Opened as PromotionNavigationImpl.openPromotionFaqActivity opens it: no extras.
        val intent = Intent().setClassName(app, "br.com.garrora.promotions.implementation.faq.presentation.ui.PromotionFaqActivity")
        // The activity is named by string and launched as a plain Activity, so the test needs no
        // compile-time reference to its class.
        ActivityScenario.launch<Activity>(intent).use {
            awaitMain {
                composeRule.onAllNodes(androidx.compose.ui.test.hasText("Quem pode participar da promoção?"))
                    .fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNodeWithText("Quando acontece o sorteio?").assertExists()
            composeRule.onNodeWithText("Quando acontece o sorteio?", substring = true).performClick()
            // Waits for part of the answer, which the tap on its question should bring into the
            // tree.
            awaitMain {
                composeRule.onAllNodes(androidx.compose.ui.test.hasText("Loteria Federal", substring = true))
                    .fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun `a failed faq request puts the screen state back to initial`() {
        // The server's one queued response is a 500, so the first request the view model makes
        // fails; start() binds the server to a local port.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(500)); start() }
        // The base URL goes through NetworkConfig's system property; server.url("/") gives the
        // root of the port just bound.
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, server.url("/").toString())
        val viewModel = get<PromotionFaqViewModel>(PromotionFaqViewModel::class.java)
        viewModel.getPromotionFaqList()
        // Read straight after the call, before the request can finish, so LOADING must be set at
        // once.
        assertEquals(Status.LOADING, viewModel.promotionFaqViewState.value.status)
        // Polls until the failure lands. INITIAL with null data then means the failure reset the
        // state rather than keeping partial data.
        awaitMain { viewModel.promotionFaqViewState.value.status != Status.LOADING }
        assertEquals(Status.INITIAL, viewModel.promotionFaqViewState.value.status)
        assertNull(viewModel.promotionFaqViewState.value.data)
        server.shutdown()
    }
}

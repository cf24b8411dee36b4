package melvalix.presentation.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsActivity
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import melvalix.core.di.highlightProductsModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HighlightProductsSectionTest {

    @get:Rule(order = 0)
    val setup = AppRule(highlightProductsModule, module {
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single<MarketplaceNavigation> { MarketplaceNavigationImpl(androidContext()) }
    })

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app: Application = setup.app

    @Before
    fun declareHost() {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }

    @Test
    fun `the highlighted products are shown with a see-more card, and a product opens its details`() {
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { HighlightProductsSection(it) } }
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Bolsa de couro caramelo")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Produtos em destaque").assertExists()
            compose.onNodeWithText("R$ 59,90").assertExists()
            compose.onNode(hasScrollAction()).performScrollToIndex(2)
            compose.onNodeWithText("Ver mais").assertExists()

            compose.onNode(hasScrollAction()).performScrollToIndex(0)
            compose.onNodeWithText("Camiseta básica branca").performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(ProductDetailsActivity::class.java.name, opened.component!!.className)
            assertEquals(1001, opened.getIntExtra("PRODUCT_ID", 0))
        }
    }
}

package br.com.garrora.customer.features.home.othersmenu

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OthersMenuActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theMenuOpensFromTheHomeNavigationShowsTheLoadedSectionsAndOpensAnEntry() {
        // The launcher loads the mall's features from the backend before the menu is reached
        runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }
        GlobalContext.get().get<HomeFeatureNavigation>().openOthersMenuActivity()
        val intent = shadowOf(appRule.app).nextStartedActivity
        assertEquals(OthersMenuActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<OthersMenuActivity>(intent).use {
            awaitMain { composeRule.onAllNodes(hasText("Shopping")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Entrar").assertExists()
            composeRule.onAllNodesWithText("Lojas")[0].assertExists()
            composeRule.onNodeWithText("Fale conosco").performScrollTo().performClick()
            val contact = shadowOf(appRule.app).nextStartedActivity
            assertEquals("br.com.garrora.contactus.implementation.ui.ContactUsActivity", contact.component?.className)
        }
    }
}

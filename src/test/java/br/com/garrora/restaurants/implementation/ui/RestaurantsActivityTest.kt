/*
 * Checks the restaurants screen opened through RestaurantsNavigation with the MENU service. It
 * must show the restaurants and the service chips with their counts. The list must narrow when
 * text is typed into the search field, and again when another service chip is tapped. With the
 * backend stopped, the same launch must end on the error screen.
 */
package br.com.garrora.restaurants.implementation.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.restaurants.shared.navigation.RestaurantsNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RestaurantsActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Returns false rather than throwing when no node has that exact text, which lets awaitMain
     * poll it.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theRestaurantsOpenWithTheServiceFilterAndTheFiltersAndSearchNarrowThem() {
        GlobalContext.get().get<RestaurantsNavigation>().openRestaurantsActivity("MENU")
        ActivityScenario.launch<RestaurantsActivity>(shadowOf(appRule.app).nextStartedActivity).use {
            // The restaurants and the service chips come from two requests, in either order
            awaitMain { shown("Sushi Plaza") && shown("Cardápio (2)") }
            composeRule.onNodeWithText("Cantina Mooca").assertExists()
            composeRule.onNodeWithText("Italiana").assertExists()

            // The search field is the one node accepting text input, and onNode fails if more than
            // one matches. The lower-case fragment must still keep the capitalised match, so the
            // search is partial and ignores case.
            composeRule.onNode(hasSetTextAction()).performTextInput("cant")
            awaitMain { !shown("Sushi Plaza") }
            composeRule.onNodeWithText("Cantina Mooca").assertExists()

            // The chip's count of one comes from the backend; tapping it switches the service, and
            // the searched restaurant must then leave the list.
            composeRule.onNodeWithText("Fila de espera (1)").performClick()
            awaitMain { !shown("Cantina Mooca") }
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorScreen() {
        // Stopping the backend before the launch makes both requests fail, so the screen must fall
        // back to its retry state.
        appRule.backend.stop()
        GlobalContext.get().get<RestaurantsNavigation>().openRestaurantsActivity("MENU")
        ActivityScenario.launch<RestaurantsActivity>(shadowOf(appRule.app).nextStartedActivity).use {
            awaitMain { shown("Tentar novamente") }
        }
    }
}

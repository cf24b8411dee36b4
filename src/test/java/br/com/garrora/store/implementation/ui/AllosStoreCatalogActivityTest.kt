package br.com.garrora.store.implementation.ui

import org.koin.core.context.GlobalContext
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.store.shared.navigation.AllosStoresNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so the whole catalog is composed.
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(AndroidJUnit4::class)
class AllosStoreCatalogActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app
    private val backend = appRule.backend

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    /**
     * Unlike await, a one-off check that neither waits nor fails.
     */
    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun openCatalog(): Intent {
        val navigation = GlobalContext.get().get<AllosStoresNavigation>()
        // The navigation starts the activity from the application, so the Intent is read from the
        // application's shadow, not an activity's.
        navigation.openStoresCatalogActivity { showBottomBar = false }
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(AllosStoreCatalogActivity::class.java.name, intent.component?.className)
        return intent
    }

    /**
     * Waits for each option before clicking it, since the filter screen's options appear only
     * after it opens and loads.
     */
    private fun applyFilters(vararg options: String) {
        await("Aroma Café")
        composeRule.onNode(hasText("Filtrar")).performClick()
        options.forEach { await(it); composeRule.onNode(hasText(it)).performClick() }
        composeRule.onNode(hasText("Aplicar filtros")).performClick()
    }

    /**
     * Taps through the window's touch dispatch rather than semantics actions, so a covered or
     * unplaced node would not react.
     */
    private fun ActivityScenario<AllosStoreCatalogActivity>.touch(text: String) = onActivity { a ->
        touchCentre(a.window.decorView, composeRule.onNode(hasText(text)))
    }

    /**
     * Root-relative top of the node; a smaller value sits higher, which is how reading order is
     * compared.
     */
    private fun top(text: String) = composeRule.onNode(hasText(text)).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun `the catalog opens from its navigation and lists the backend's stores by letter`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            await("Aroma Café")
            composeRule.onNode(hasText("5 lojas")).assertExists()
            composeRule.onNode(hasText("Barbearia Central")).assertExists()
            composeRule.onNode(hasText("7 Léguas Calçados")).assertExists()
            // Categories come with the catalog, named word by word,
            // and a named chip keeps the stores of its category.
            it.touch("Moda / Calcados")
            // One store remains under the chosen category chip, hence "1 loja".
            awaitMain { shown("1 loja") }
            assertTrue(shown("7 Léguas Calçados") && !shown("Aroma Café"))
        }
    }

    @Test
    fun `searching keeps the matching stores and says when none matches`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            await("Aroma Café")
            composeRule.onNode(hasTestTag("store_search")).performTextInput("barb")
            awaitMain { !shown("Aroma Café") }
            composeRule.onNode(hasText("Barbearia Central")).assertExists()
            // performTextInput appends, so the query becomes barbxyz, the text the empty-result
            // message quotes.
            composeRule.onNode(hasTestTag("store_search")).performTextInput("xyz")
            await("Nenhuma loja encontrada para \"barbxyz\"")
        }
    }

    @Test
    fun `a department chip keeps its stores, and a store opens its details from the backend`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            await("Alimentacao")
            it.touch("Alimentacao")
            awaitMain { !shown("Barbearia Central") }
            assertFalse(shown("Atelier Bella"))
            // The department keeps exactly two stores, so the count reads "2 lojas".
            assertTrue(shown("2 lojas") && shown("Bistrô Jardim"))
            it.touch("Aroma Café")
            await("Ao lado da escada rolante")
            composeRule.onNode(hasText("Cafés especiais e doces artesanais.")).assertExists()
        }
    }

    @Test
    fun `the filter screen lists the backend's departments and applying returns to the catalog`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            await("Aroma Café")
            it.touch("Filtrar")
            await("Serviços")
            composeRule.onNode(hasText("Com benefícios")).assertExists()
            it.touch("Serviços")
            it.touch("Aplicar filtros")
            // The catalog is asked again with the chosen department.
            awaitMain {
                // Lets the apply action's recomposition and request go out before the recorded
                // requests are searched.
                composeRule.waitForIdle()
                backend.received.any { it.contains("stores/list") && it.contains("departmentHash=dep-servicos") }
            }
            // Waits for the catalog's own text to be back after the filter screen closes.
            await("Buscar loja")
            // The backend answers only the department's stores.
            awaitMain { shown("Barbearia Central") && !shown("Aroma Café") }
            assertFalse(shown("7 Léguas Calçados"))
            assertTrue(shown("1 loja"))
        }
    }

    @Test
    fun `"Com benefícios" keeps only the stores with benefits`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            applyFilters("Com benefícios")
            awaitMain { shown("Aroma Café") && !shown("Atelier Bella") }
            assertFalse(shown("7 Léguas Calçados") || shown("Barbearia Central"))
        }
    }

    @Test
    fun `the descending order reverses the letters and the stores in them`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            applyFilters("Z - A")
            // The screen keeps "#" first; the letters and the stores in them come from Z to A.
            awaitMain { shown("Barbearia Central") && top("B") < top("A") }
            // Within the letter A the stores also reverse, so Atelier Bella sits above Aroma Café.
            assertTrue(top("Atelier Bella") < top("Aroma Café"))
        }
    }
}

/*
 * Drives the benefit listing screen through its filter sheet and checks both what the backend
 * receives and the on-screen order of six known titles. The helpers share state: window is set
 * from the launched activity and used for raw touches at node centres. listed reads which titles
 * are shown and orders them by their top edge, and assertListed polls for an expected order before
 * asserting it. sheet opens the filter sheet, touches rows in the given order and confirms. Each
 * test logs in, opens the listing through benefitNavigation and launches the captured intent.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import android.app.Application
import android.view.View
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.logIn
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchAt
import br.com.garrora.testing.touchCentre
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
class BenefitListingActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app
    private val backend = appRule.backend

    /**
     * A wait on any condition. On failure it prints the semantics tree and the unanswered requests
     * before rethrowing.
     */
    private fun await(condition: () -> Boolean) = try {
        awaitMain { condition() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The six titles the order checks use; listed looks only at these, in whatever order they
     * appear on screen.
     */
    private val titles = listOf("10% em livros", "Café em dobro", "Sobremesa de aniversário", "15% no rodízio", "Chope em dobro", "Marcador de páginas grátis")

    /** The stand-in's benefits the listing shows, top first. */
    private fun listed() = titles.filter(::shown).sortedBy { composeRule.onNode(hasText(it)).fetchSemanticsNode().boundsInRoot.top }

    private fun assertListed(vararg expected: String) {
        // runCatching swallows the wait's timeout, so the assertEquals that follows reports the
        // actual order against the expected one instead of a bare timeout.
        runCatching { awaitMain { listed() == expected.toList() } }
        assertEquals(expected.toList(), listed())
    }

    /**
     * Set in onActivity once the activity is launched. touch and touchAt need it, so they can only
     * run inside the launched scenario.
     */
    private lateinit var window: View

    /**
     * Touches the node's centre through touchCentre on the decor view held in window.
     */
    private fun touch(node: SemanticsNodeInteraction) = touchCentre(window, node)

    /** Opens the sheet ("Filtrar", with the count of filters applied), scrolls to and touches each of [rows] (a section's title opens it) and shows the results. */
    private fun sheet(vararg rows: String) {
        // The label carries the count of filters applied, so it is matched by substring and the
        // first match is taken.
        touch(composeRule.onAllNodes(hasText("Filtrar", substring = true))[0])
        // performScrollTo brings each row into view before it is touched. Rows are touched in
        // order, so a section title must come before the rows it opens.
        rows.forEach { touch(composeRule.onAllNodes(hasText(it))[0].performScrollTo()) }
        touch(composeRule.onNode(hasText("Mostrar resultados")))
    }

    /**
     * The tall qualifier matters because listed only sees titles present in the tree, and each
     * order check below expects all six.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun `the listing opens from its navigation, sorts through the sheet and opens a benefit`() {
        logIn()
        benefitNavigation.openBenefitListingActivity(app, null, null)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BenefitListingActivity::class.java.name, intent.component?.className)

        // onActivity stores the decor view before the use block runs, so the touches in sheet have
        // a target.
        ActivityScenario.launch<BenefitListingActivity>(intent).onActivity { window = it.window.decorView }.use {
            await { shown("10% em livros") && shown("10% OFF") && shown("Gastronomia") }

            // The sheet's sort choice reaches the backend as orderBy and sort, and the benefits come in its order.
            sheet("Ordenar por", "A expirar")
            // Waits until one request carries both query parts, proving the sheet's choice reached
            // the backend before the order is checked.
            await { backend.received.any { "orderBy=endDate" in it && "sort=asc" in it } }
            assertListed("Café em dobro", "Marcador de páginas grátis", "15% no rodízio", "10% em livros", "Sobremesa de aniversário", "Chope em dobro")
            // This and the later calls touch only an option row. They rely on the sort section
            // staying open from the first call, which touched Ordenar por.
            sheet("Mais ativados")
            assertListed("Café em dobro", "15% no rodízio", "Sobremesa de aniversário", "Marcador de páginas grátis", "10% em livros", "Chope em dobro")
            sheet("Novidades")
            assertListed("Chope em dobro", "Sobremesa de aniversário", "15% no rodízio", "10% em livros", "Café em dobro", "Marcador de páginas grátis")
            sheet("Lojas (A - Z)")
            assertListed("Café em dobro", "Sobremesa de aniversário", "Chope em dobro", "10% em livros", "Marcador de páginas grátis", "15% no rodízio")
            sheet("Lojas (Z - A)")
            assertListed("15% no rodízio", "10% em livros", "Marcador de páginas grátis", "Chope em dobro", "Sobremesa de aniversário", "Café em dobro")
            sheet("Relevância")
            assertListed("15% no rodízio", "10% em livros", "Chope em dobro", "Café em dobro", "Marcador de páginas grátis", "Sobremesa de aniversário")

            composeRule.onNode(hasText("10% em livros")).performClick()
            val details = shadowOf(app).nextStartedActivity
            assertEquals(BenefitDetailsActivity::class.java.name, details.component?.className)
            // getIntExtra's default of 0 means a missing benefit id fails the check instead of
            // passing.
            assertEquals(101, details.getIntExtra("BENEFIT_ID", 0))
        }
    }

    /**
     * This window size decides which titles fit, and the clear checks below depend on exactly five
     * of them being in the window.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `a niche pill and the sheet's type, date and store rows list only their benefits`() {
        logIn()
        // Remote config is activated before the listing opens.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        benefitNavigation.openBenefitListingActivity(app, null, null)

        ActivityScenario.launch<BenefitListingActivity>(shadowOf(app).nextStartedActivity).onActivity { window = it.window.decorView }.use {
            await { shown("10% em livros") }
            // The Gastronomia pill narrows the list to that category's two benefits.
            composeRule.onNode(hasText("Gastronomia")).performClick()
            assertListed("15% no rodízio", "Chope em dobro")

            // Each sheet row unticks the one before; the sheet also sends its sort, Relevância (weight) unless changed.
            sheet("Data", "A expirar")
            // Waits for a request carrying EXPIRING before reading the order, so the check runs on
            // the filtered result.
            await { backend.received.any { "EXPIRING" in it } }
            assertListed("Café em dobro", "Marcador de páginas grátis")
            // A expirar is touched again to take it off, so the pair listed next reflects
            // Exclusivos alone.
            sheet("A expirar", "Tipos de benefício", "Exclusivos")
            assertListed("Chope em dobro", "Sobremesa de aniversário")
            // With every section open the lower store rows are reached by a scroll.
            sheet("Exclusivos", "Ordenar por", "Lojas", "Livraria Paulista (2)")
            assertListed("10% em livros", "Marcador de páginas grátis")
            // One store counts once and is sent once; the toolbar's "Limpar filtros", then the row's, clear every filter
            // (the closed sheet's own lies outside the window); the window holds the first five benefits.
            assertTrue(shown("Filtrar (1)") && backend.received.last().endsWith("storeUniversalIds=%22S101%22"))
            // Collects the Limpar filtros buttons that are actually on screen. Nodes with empty
            // window bounds are dropped and the rest are ordered top to bottom, so index 0 is the
            // topmost.
            fun clears() = composeRule.onAllNodes(hasText("Limpar filtros")).fetchSemanticsNodes().map { it.boundsInWindow }.filter { !it.isEmpty }.map { it.center }.sortedBy { it.y }
            // Touches the chosen button at its centre, in raw window coordinates.
            fun clear(i: Int) = clears()[i].let { c -> touchAt(window, c.x, c.y) }
            clear(0)
            assertListed(*titles.take(5).toTypedArray())
            // After a clear no visible button remains. clear(1) below can only work after the
            // store filter has brought both buttons back.
            assertEquals(0, clears().size)
            sheet("Livraria Paulista (2)")
            assertListed("10% em livros", "Marcador de páginas grátis")
            // clear(1) picks the lower of the two visible buttons, which exercises the second way
            // of clearing.
            clear(1)
            assertListed(*titles.take(5).toTypedArray())
            assertEquals(0, clears().size)
        }
    }
}

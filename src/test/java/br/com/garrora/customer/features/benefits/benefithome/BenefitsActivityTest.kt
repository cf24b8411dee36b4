/*
 * Runs BenefitsActivity with Compose on Robolectric against the test backend and remote config.
 * setUp fixes what the screen shows: the tutorial flag off, a level answer with id 3 named "Ouro",
 * and remote config that lists the home's components. Header stars and the benefits list are
 * ranked, the upgrade incentive is unranked, and a see-how-it-works section is added. Most tests
 * log in, open the home through the benefit navigation, and check either drawn text or the next
 * started intent. A put inside a test replaces setUp's level answer for that path.
 */
package br.com.garrora.customer.features.benefits.benefithome

import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.customer.features.benefits.categorydowngrade.CategoryDowngradeActivity
import br.com.garrora.customer.features.benefits.categorylevelup.CategoryLevelUpActivity
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.logIn
import br.com.garrora.customer.features.benefits.rules.main.BenefitCarouselRulesActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitsActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app
    private val backend = appRule.backend

    /**
     * Waits for a text to appear. On timeout it prints the semantics tree and the requests the
     * backend had no answer for, then rethrows so the test still fails.
     */
    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    /**
     * Opens the home as the app would, through the navigation. It checks that the started intent
     * targets BenefitsActivity and returns that intent for launching.
     */
    private fun openHome(): Intent {
        benefitNavigation.openBenefitHomeActivity()
        return shadowOf(app).nextStartedActivity.also { assertEquals(BenefitsActivity::class.java.name, it.component?.className) }
    }

    @Before
    fun setUp() {
        // Marks the tutorial as seen so it does not start over the home in tests that do not check
        // it.
        Hawk.put("FIRST_TIME_TUTORIAL_BENEFIT", false)
        backend.put("garrora-api-customer/v1/benefit/user-benefit-level", """{"current": {"id": 3, "name": "Ouro"}}""")
        FirebaseRemoteConfig.setRemoteValues(
            mapOf(
                "home_benefit_components" to """{
                    "homeBenefitsComponentsNonRanked": [{"type": "upgradeIncentive", "visibility": "always"}],
                    "homeBenefitsComponentsRanked": [
                        {"type": "headerStars", "visibility": "always"},
                        {"type": "benefitsList", "visibility": "always"}]}""",
                "benefit_components" to """{"benefitHeaderComponents": [], "reservedBenefitComponents": [],
                    "benefitComponents": [{"hasInitialCategory": false, "type": "seeHowItWorks", "visibility": "always"}]}""",
                "bottom_bar" to """{"name": "bottom_secondary"}""",
            )
        )
        // Applies the values set above so the screen reads them on launch.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun `the benefit home opens from its navigation and shows the member's level and benefits from the backend`() {
        logIn()
        ActivityScenario.launch<BenefitsActivity>(openHome()).use {
            // The benefits list comes from the backend, so one of its item texts shows that the
            // load is done.
            await("10% em livros")
            assertTrue(composeRule.onAllNodes(hasText("Café em dobro")).fetchSemanticsNodes().isNotEmpty())
            // substring is used because the level name sits inside a longer header text.
            assertTrue(composeRule.onAllNodes(hasText("Ouro", substring = true)).fetchSemanticsNodes().isNotEmpty())

            // A benefit opens its details with its id and type.
            composeRule.onNode(hasText("10% em livros")).performClick()
            val details = shadowOf(app).nextStartedActivity
            assertEquals(BenefitDetailsActivity::class.java.name, details.component?.className)
            // 101 is the id the backend gives that benefit.
            assertEquals(101, details.getIntExtra("BENEFIT_ID", 0))
        }
    }

    @Test
    fun `the see-how-it-works section opens the categories' rules`() {
        logIn()
        ActivityScenario.launch<BenefitsActivity>(openHome()).use {
            // The section follows the benefits' list, below the screen's foot.
            await("10% em livros")
            composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Como funciona"))
            composeRule.onNode(hasText("Como funciona")).performClick()
            assertEquals(BenefitCarouselRulesActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun `a level reached and a level about to expire open their screens once per level`() {
        logIn()
        // categoryChangeType Upgrade, plus showExpireWarn with daysToExpire 5, makes the home
        // start both the level-up screen and the expiry screen.
        backend.put(
            "garrora-api-customer/v1/benefit/user-benefit-level",
            """{"current": {"id": 3, "name": "Ouro", "categoryChangeType": "Upgrade", "showExpireWarn": true, "daysToExpire": 5}}"""
        )
        ActivityScenario.launch<BenefitsActivity>(openHome()).use {
            // Waits for at least one start rather than for text, since these screens start on
            // their own after the load.
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            // The last one started comes first.
            val downgrade = shadowOf(app).nextStartedActivity
            assertEquals(CategoryDowngradeActivity::class.java.name, downgrade.component?.className)
            // The expiry screen receives daysToExpire, 5, and the level-up screen receives the
            // level id, 3.
            assertEquals(5, downgrade.getIntExtra(CategoryDowngradeActivity.CATEGORY_DOWNGRADE_EXTRA, 0))
            val levelUp = shadowOf(app).nextStartedActivity
            assertEquals(CategoryLevelUpActivity::class.java.name, levelUp.component?.className)
            assertEquals(3, levelUp.getIntExtra("CATEGORY_LEVEL_UP", 0))
        }
        // A second launch with the same answer starts nothing, since each level's screens are
        // shown only once.
        ActivityScenario.launch<BenefitsActivity>(openHome()).use {
            awaitMain { composeRule.onAllNodes(hasText("Ouro", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun `a visitor's first visit opens the tutorial, then the upgrade incentive's button opens the receipt sending`() {
        // Removing the flag makes this visit a first visit.
        Hawk.delete("FIRST_TIME_TUTORIAL_BENEFIT")
        // Launched directly and without logIn, as a visitor.
        ActivityScenario.launch<BenefitsActivity>(Intent(app, BenefitsActivity::class.java)).use { scenario ->
            await("Enviar nota fiscal")
            scenario.onActivity {
                assertEquals(
                    "br.com.garrora.customer.features.benefits.tutorialbenefit.TutorialBenefitActivity",
                    shadowOf(it).nextStartedActivityForResult.intent.component?.className
                )
            }
            // A visitor sees no benefits list.
            assertTrue(composeRule.onAllNodes(hasText("10% em livros")).fetchSemanticsNodes().isEmpty())

            // The upgrade incentive's button starts the receipt scanning screen.
            composeRule.onNode(hasText("Enviar nota fiscal")).performClick()
            assertEquals(
                "br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptActivity",
                shadowOf(app).nextStartedActivity.component?.className
            )
        }
    }
}

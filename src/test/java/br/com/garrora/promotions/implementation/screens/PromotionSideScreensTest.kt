/*
 * Opens the promotion's secondary screens (forbidden items, lucky question, winners) and checks
 * that each one shows its content. Each is opened either through PromotionNavigationImpl or by
 * class name with the extras their callers write. The promotion for the extras is fetched straight
 * from the PromotionHomeApi in Koin, so the screens get the object the backend serves. Screens are
 * named by string and launched as a plain Activity.
 */
package br.com.garrora.promotions.implementation.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.promotions.implementation.home.api.PromotionHomeApi
import br.com.garrora.promotions.implementation.navigation.PromotionNavigationImpl
import br.com.garrora.promotions.shared.enums.PromotionForbiddenItemsTypeEnum
import br.com.garrora.promotions.shared.model.PromotionTagInfoModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PromotionSideScreensTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun await(text: String) =
        awaitMain { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * runBlocking turns the suspend call into a plain one; every call sends a new request to the
     * rule's backend.
     */
    private fun promotion() = runBlocking { GlobalContext.get().get<PromotionHomeApi>().getPromotion() }

    /**
     * The name is appended to the module's package; "winners.presentation.ui.WinnersActivity"
     * gives the full class name the intent targets.
     */
    private fun named(name: String) = Intent().setClassName(appRule.app, "br.com.garrora.promotions.implementation.$name")

    @Test
    fun theForbiddenItemsOpenFromThePromotionNavigation() {
        (GlobalContext.get().get<PromotionNavigation>() as PromotionNavigationImpl)
            .openPromotionForbiddenItems(Robolectric.buildActivity(Activity::class.java).setup().get(), PromotionForbiddenItemsTypeEnum.PROMOTION_HOME)
        val intent = shadowOf(appRule.app).nextStartedActivity
        assertEquals("br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.PromotionForbiddenItemsActivity", intent.component?.className)
        ActivityScenario.launch<Activity>(intent).use { await("Itens não participantes") }
    }

    @Test
    fun theForbiddenItemsOpenWithoutACallerContextAsANewTask() {
        // As PromotionCEPSectionClose calls it: no context, so the navigation's application context starts it
        (GlobalContext.get().get<PromotionNavigation>() as PromotionNavigationImpl)
            .openPromotionForbiddenItems(null, PromotionForbiddenItemsTypeEnum.INVOICE_HISTORY)
        val intent = shadowOf(appRule.app).nextStartedActivity
        assertEquals("br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.PromotionForbiddenItemsActivity", intent.component?.className)
        // Masking keeps only the NEW_TASK bit, so other flags on the intent don't affect the
        // check; starting from a non-activity context needs this flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun theLuckyQuestionShowsThePromotionLoaded() {
        val promotion = promotion()
        // Extras as PromotionViewModel puts them before launching the lucky question
        val intent = named("luckyquestion.presentation.ui.LuckyQuestionActivity")
            .putExtra("promotion_id", promotion.promotionId)
            .putExtra("promotion_tag_info", PromotionTagInfoModel(promotion.promotionId ?: 0, promotion.title.orEmpty(), promotion.type.orEmpty()))
            .putExtra("promotion", promotion)
        ActivityScenario.launch<Activity>(intent).use {
            await("Natal Premiado")
            // The Participar action shows the screen got past its title to the join control.
            composeRule.onNodeWithText("Participar").assertExists()
        }
    }

    @Test
    fun theWinnersShowThePromotionsDraw() {
        val promotion = promotion()
        // Extras as PromotionNavigationImpl.openWinnersActivity writes them
        val intent = named("winners.presentation.ui.WinnersActivity")
            .putExtra("promotion", promotion).putExtra("award", promotion.award).putExtra("promotion_TYPE", promotion.type)
        ActivityScenario.launch<Activity>(intent).use {
            await("Ganhadores")
            // The draw date shown must be the one the backend's promotion carries.
            composeRule.onNodeWithText("20/12/2026").assertExists()
        }
    }
}

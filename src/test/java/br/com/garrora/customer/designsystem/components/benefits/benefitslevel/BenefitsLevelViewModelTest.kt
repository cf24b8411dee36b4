/*
 * Checks the benefit-level view model against the app's test backend. Each test has the backend
 * answer the user-benefit-level path, runs one load through the view model resolved from Koin, and
 * then reads what the load left in Hawk and in the view model's error flag. The two Hawk keys
 * differ: one holds only the level id as an Int, the other holds the whole BenefitLevel. A last
 * test invokes the section's call-to-action with two indexes and checks which screens start.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.viewmodel.BenefitsLevelViewModel
import br.com.garrora.customer.model.benefit.BenefitLevel
import androidx.activity.ComponentActivity
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui.BenefitLevelSuccessCta
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging.BenefitLevelTrackingViewModel
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import br.com.garrora.testing.AppRule
import com.orhanobut.hawk.Hawk
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import br.com.garrora.testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class BenefitsLevelViewModelTest {

    /**
     * The tests put their bodies on this path so that the view model's load reads them.
     */
    private val path = "garrora-api-customer/v1/benefit/user-benefit-level"

    @get:Rule
    val appRule = AppRule()
    private val backend = appRule.backend

    /**
     * Starts a load and blocks until isLoading turns false, so each test asserts on a finished
     * load rather than on one still in flight.
     */
    private fun load(): BenefitsLevelViewModel {
        val viewModel = getKoin().get<BenefitsLevelViewModel>()
        viewModel.getBenefitsStatus()
        awaitMain { !viewModel.isLoading.value }
        return viewModel
    }

    /**
     * Nothing is put on the path here, so every value asserted comes from the backend's preset
     * answer. Percents are stored as text, so 60.0 reads back as "60.0".
     */
    @Test
    fun `loads the user's level from the backend and keeps it for the app`() {
        val viewModel = load()
        assertFalse(viewModel.error.value)
        assertEquals(2, Hawk.get<Int>("CURRENT_LEVEL_BENEFIT"))
        val level = Hawk.get<BenefitLevel>("CURRENT_BENEFIT_LEVEL")
        assertEquals("Prata", level.name)
        assertEquals(5, level.purchasesExpected)
        assertEquals("R$ 750,00", level.totalSpentExpected)
        assertEquals("60.0", level.purchasesPercent)
        assertEquals("R$ 450,00", level.totalSpent)
    }

    @Test
    fun `percents come from the next level when there is one, else from the current level`() {
        // Both levels carry percents: 40.0 and 30.0 on current, 80.0 and 70.0 on next. The stored
        // level takes 80.0 and 70.0, the next level's values.
        backend.put(
            path,
            """{"current":{"id":1,"purchasesPercent":40.0,"totalSpentPercent":30.0},
               "next":{"id":2,"purchasesExpected":5,"totalSpentExpected":"R$ 750,00","purchasesPercent":80.0,"totalSpentPercent":70.0}}""",
        )
        load()
        var level = Hawk.get<BenefitLevel>("CURRENT_BENEFIT_LEVEL")
        assertEquals("80.0", level.purchasesPercent)
        assertEquals("70.0", level.totalSpentPercent)

        // With next set to null, the expected fields fall back to 0 and an empty text. The
        // percents then come from current, 100.0 and 90.0, and the stored id becomes 3.
        backend.put(
            path,
            """{"current":{"id":3,"name":"Diamante","purchases":9,"purchasesPercent":100.0,
               "totalSpent":"R$ 9.000,00","totalSpentPercent":90.0},"next":null}""",
        )
        val viewModel = load()
        assertFalse(viewModel.error.value)
        level = Hawk.get<BenefitLevel>("CURRENT_BENEFIT_LEVEL")
        assertEquals(3, Hawk.get<Int>("CURRENT_LEVEL_BENEFIT"))
        assertEquals(0, level.purchasesExpected)
        assertEquals("", level.totalSpentExpected)
        assertEquals("100.0", level.purchasesPercent)
        assertEquals("90.0", level.totalSpentPercent)
    }

    @Test
    fun `a failed load ends loading with an error and keeps the stored level`() {
        // Seeds a level id before the load so the test can show that a failed load leaves it
        // untouched.
        Hawk.put("CURRENT_LEVEL_BENEFIT", 2)
        // The other tests serve an object here; an array makes the load fail.
        backend.put(path, "[]")
        val viewModel = load()
        assertTrue(viewModel.error.value)
        assertEquals(2, Hawk.get<Int>("CURRENT_LEVEL_BENEFIT"))
    }

    @Test
    fun `the section's buttons open the benefits home and the purchase history`() {
        val viewModel = getKoin().get<BenefitsLevelViewModel>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()
        val tracking = getKoin().get<BenefitLevelTrackingViewModel>()
        // Indexes 0 and 1 pick the section's two buttons, and each invocation starts one activity.
        BenefitLevelSuccessCta(tracking, viewModel, activity, 0)()
        BenefitLevelSuccessCta(tracking, viewModel, activity, 1)()
        // The class names are compared as a set, so the check does not depend on which index opens
        // which screen or on the order of starts.
        val started = listOf(shadowOf(appRule.app).nextStartedActivity, shadowOf(appRule.app).nextStartedActivity)
        assertEquals(setOf("BenefitsActivity", "PurchaseReceiptHistoryActivity"), started.map { it.component?.className?.substringAfterLast('.') }.toSet())
    }
}

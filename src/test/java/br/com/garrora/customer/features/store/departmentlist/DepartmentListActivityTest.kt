/*
 * Checks that the store navigation opens DepartmentListActivity and that tapping a department
 * there starts DepartmentDetailsActivity with that department's id and name. The intent captured
 * from the tap is then launched, to see the details page fill in from the backend. AppRule is
 * ordered outside the compose rule, so the app and backend are set up before Compose and are torn
 * down after it.
 */
package br.com.garrora.customer.features.store.departmentlist

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.store.departmentdetails.DepartmentDetailsActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.StoreNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DepartmentListActivityTest {

    @get:Rule(order = 0)
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun `the store navigation opens the departments list under its title and a department opens its own page`() {
        // Passing null as the second argument still has to open the list; the started intent is
        // then read back from the shadow app.
        GlobalContext.get().get<StoreNavigation>().openDepartmentListActivity(app, null)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(DepartmentListActivity::class.java.name, intent.component?.className)
        // use returns the lambda's last value, which is the intent started by the department tap.
        val department = ActivityScenario.launch<DepartmentListActivity>(intent).use {
            compose.onNodeWithText(app.getString(R.string.top_bar_title_departments)).assertExists()
            // Waits for the department names to load before tapping, since the list is filled
            // asynchronously.
            awaitMain { compose.onAllNodesWithText("Eletrônicos").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Eletrônicos").performClick()
            shadowOf(app).nextStartedActivity
        }
        assertEquals(DepartmentDetailsActivity::class.java.name, department.component?.className)
        // The id travels under "department_id", with 0 as the default so that a missing extra
        // fails.
        assertEquals(12, department.getIntExtra("department_id", 0))
        assertEquals("Eletrônicos", department.getStringExtra("screen"))
        // The page shows the department's own record, stores and products
        ActivityScenario.launch<DepartmentDetailsActivity>(department).use {
            // Passes only when the department's name, one of its stores and one of its products
            // are all shown together.
            awaitMain { listOf("Eletrônicos", "Eletro Mooca", "Fone de Ouvido Sem Fio").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        }
    }
}

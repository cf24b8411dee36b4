/*
 * Robolectric tests of DepartmentsViewModel, taken from Koin under AppRule. One checks a normal
 * load; the other checks a reply the app can't read and a reload that recovers from it.
 */
package departments.presentation.viewmodel

import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepartmentsViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the departments load as their list order gives them and stop loading`() {
        val viewModel = getKoin().get<DepartmentsViewModel>()
        viewModel.loadDepartments()
        awaitMain { !viewModel.isLoading.value }

        // The ids must come out as 11, 12, 13, the order the department list gives them in.
        assertEquals(listOf(11, 12, 13), viewModel.listDepartments.value.map { it.departmentId })
        assertEquals("https://static.example.com/moocaplaza/departments/moda.jpg", viewModel.listDepartments.value.first().image)
    }

    @Test
    fun `a reply the app can't read sets error 0 and keeps loading, and a new load clears it`() {
        // Puts an empty JSON object at the department list path, so the reply has none of the
        // list's fields.
        appRule.backend.put("garrora-api-marketplace/v2/department/list", "{}")
        val viewModel = getKoin().get<DepartmentsViewModel>()
        viewModel.loadDepartments()
        awaitMain { viewModel.error.value == 0 }
        // After this failure the view model still reports loading, unlike after a successful load.
        assertTrue(viewModel.isLoading.value)

        // reset drops the written object, so the list is served from the data again; the new load
        // must then clear the old error.
        appRule.backend.reset()
        viewModel.loadDepartments()
        awaitMain { !viewModel.isLoading.value }
        assertEquals(null, viewModel.error.value)
        assertFalse(viewModel.listDepartments.value.isEmpty())
    }
}

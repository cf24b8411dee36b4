/*
 * Loads the stay tuned news through the view model from Koin and checks the ids, the first title
 * and the first analytic tag against the backend's default news answer.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel

import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.AppRule
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDomain
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui.AllosStayTunedViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllosStayTunedViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the stay tuned section loads the mall's news from the backend`() {
        val viewModel = getKoin().get<AllosStayTunedViewModel>()

        // Launched on MainScope and not awaited; the test then waits on the state for SUCCESS.
        MainScope().launch { viewModel.getAllosStayTuned() }
        awaitMain { viewModel.stateUiLocal.value.stayInsideState.status == Status.SUCCESS }

        val news = viewModel.stateUiLocal.value.stayInsideState.data as AllosStayTunedDomain
        // The ids must come back as 1, 2, 3 in this order.
        assertEquals(listOf(1, 2, 3), news.data.map { it.id })
        assertEquals("Feira de artesanato no piso térreo", news.data.first().title)
        assertEquals("fique-por-dentro-artesanato", news.data.first().analyticTag)
    }
}

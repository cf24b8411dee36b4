/*
 * Checks that the options mix view model, loaded and shown as its section does, reaches SUCCESS
 * and exposes the backend's first shortcut. The result of loadOptionsMix is passed straight to
 * showOptionsMix inside a MainScope coroutine. The test then waits on the state rather than on
 * that coroutine.
 */
package co.callarel.customer.widget.implementation.optionmix

import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.optionmix.domain.OptionsMixDomain
import co.callarel.customer.widget.implementation.optionmix.ui.OptionsMixViewModel
import co.callarel.customer.widget.implementation.optionmix.ui.loadOptionsMix
import co.callarel.customer.widget.implementation.optionmix.ui.showOptionsMix
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionsMixViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the options mix loads its shortcuts from the backend`() {
        val viewModel = GlobalContext.get().get<OptionsMixViewModel>()

        // As the section runs it: load, then show what was loaded.
        MainScope().launch { viewModel.showOptionsMix(viewModel.loadOptionsMix()) }
        // SUCCESS is set once showOptionsMix has taken the loaded data.
        awaitMain { viewModel.stateUiLocal.value.optionMixCurrentState.status == Status.SUCCESS }

        val options = viewModel.stateUiLocal.value.optionMixCurrentState.data as OptionsMixDomain
        assertEquals("Restaurantes", options.data.first().title)
        assertEquals("RESTAURANTS", options.data.first().navigationType)
        // Restaurantes, RESTAURANTS and id 1 all belong to the first entry of the default answer.
        assertEquals(1, options.data.first().id)
    }
}

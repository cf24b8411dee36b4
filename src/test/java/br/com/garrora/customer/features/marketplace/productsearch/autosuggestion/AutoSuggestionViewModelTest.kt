/*
 * Runs AutoSuggestionViewModel over a real use case, repository and ProductApi pointed at the
 * AppRule backend. getAutoComplete returns a SECTION header named "Sugestões" followed by TERM
 * completions. getAutoSuggestion adds CATEGORY and STORE items after them. After cancelRequests,
 * only those last items remain.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion

import br.com.garrora.customer.api.ProductApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionType
import br.com.garrora.testing.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoSuggestionViewModelTest {

    @get:Rule
    val setup = AppRule()

    /**
     * Builds a new view model on each call, wired by hand rather than through Koin.
     */
    private fun viewModel() = AutoSuggestionViewModel(
        AutoSuggestionUseCase(ProductRepository(NetworkConfig.provideApi(setup.app, ProductApi::class.java)))
    )

    @Test
    fun `completions come under a suggestions header before the store and category suggestions, until cleared`() = runBlocking {
        val viewModel = viewModel()
        val completions = viewModel.getAutoComplete("tên")
        assertEquals(listOf(AutoSuggestionType.SECTION, AutoSuggestionType.TERM, AutoSuggestionType.TERM), completions.map { it.type })
        assertEquals("Sugestões", completions[0].name)
        assertEquals(listOf("tênis", "tênis de corrida"), completions.drop(1).map { it.term })

        val all = viewModel.getAutoSuggestion("tên")
        // Five items: the header, the two terms, then one category and one store.
        assertEquals(5, all.size)
        assertEquals(listOf(AutoSuggestionType.CATEGORY, AutoSuggestionType.STORE), all.takeLast(2).map { it.type })

        // Once requests are cancelled, the completions drop out, so the same query gives only the
        // category and store items.
        viewModel.cancelRequests()
        assertEquals(listOf(AutoSuggestionType.CATEGORY, AutoSuggestionType.STORE), viewModel.getAutoSuggestion("tên").map { it.type })
    }

    @Test
    fun `no completions give no suggestions header`() = runBlocking {
        // A query with no completions gets no header either, so the list is empty.
        assertEquals(emptyList<Any>(), viewModel().getAutoComplete("xyz"))
    }
}

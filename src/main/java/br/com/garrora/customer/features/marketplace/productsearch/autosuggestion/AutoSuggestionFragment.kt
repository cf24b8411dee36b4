/*
 * Hosts the suggestion list. search hands the query to both the adapter and the view model, and
 * every list the view model posts replaces the adapter's rows. The click setters wrap the caller's
 * handler, so a click first cancels pending requests and empties the list, then runs the handler.
 * Call them before rows are created, since the adapter gives each holder its callback at creation.
 */
package br.com.garrora.customer.features.marketplace.productsearch.autosuggestion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import br.com.garrora.customer.moocaplaza.R
import kotlinx.android.synthetic.main.fragment_auto_suggestion.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoSuggestionFragment : Fragment(R.layout.fragment_auto_suggestion) {

    private val viewModel: AutoSuggestionViewModel by viewModel()

    /**
     * Created on first use, which may be a setter called before onViewCreated.
     */
    private val autoSuggestionAdapter: AutoSuggestionAdapter by lazy {
        AutoSuggestionAdapter()
    }

    fun clearSuggestions() {
        // Cancelling first keeps a response still in flight from posting after the list is
        // emptied.
        viewModel.cancelRequests()
        autoSuggestionAdapter.items.clear()
        autoSuggestionAdapter.notifyDataSetChanged()
    }

    fun setOnClickStore(onClickStore: (String, String?) -> Unit) {
        autoSuggestionAdapter.onClickStore = { term, name ->
            clearSuggestions()

            onClickStore.invoke(term, name)
        }
    }

    fun setOnClickTerm(onClickTerm: (String) -> Unit) {
        autoSuggestionAdapter.onClickTerm = { term ->
            clearSuggestions()

            onClickTerm.invoke(term)
        }
    }

    /** Asks for the completions and suggestions of [searchQuery]; rows bound from now on bold what it doesn't match. */
    fun search(searchQuery: String) {
        autoSuggestionAdapter.searchQuery = searchQuery
        viewModel.search(searchQuery)
    }

    fun setOnClickCategory(onClickCategory: (String, String) -> Unit) {
        autoSuggestionAdapter.onClickCategory = { term, category ->
            clearSuggestions()

            onClickCategory.invoke(term, category)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results are observed with viewLifecycleOwner, so the observer goes away with the view.
        rvAutoSuggestion.adapter = autoSuggestionAdapter
        // Each result replaces the whole list and rebinds every row.
        viewModel.suggestions.observe(viewLifecycleOwner) { result ->
            autoSuggestionAdapter.items.clear()
            autoSuggestionAdapter.items.addAll(result)
            autoSuggestionAdapter.notifyDataSetChanged()
        }
    }
}

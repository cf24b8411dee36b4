package br.com.garrora.customer.features.marketplace.productsearch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionFragment
import br.com.garrora.customer.model.marketplace.Category
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity

/**
 * The product search: suggestions follow the typed text from the third character; a submitted or
 * chosen term, a category or a store suggestion opens the results for that term, in that category
 * or store. QUERY fills the field; FILTER_FEATURED_PRODUCTS (the screen a link came from) goes on
 * to the results, whose back then opens the home.
 */
class ProductSearchActivity : BaseActivity() {

    private val query: String? by lazy { intent.getStringExtra("QUERY") }
    private val filter: String? by lazy { intent.getStringExtra("FILTER_FEATURED_PRODUCTS") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_search)

        val autoSuggestionFragment =
            supportFragmentManager.findFragmentById(R.id.autoSuggestionFragment) as AutoSuggestionFragment
        autoSuggestionFragment.setOnClickTerm { term -> openProductSearchResult(term) }
        autoSuggestionFragment.setOnClickCategory { term, category ->
            openProductSearchResult(term, category = Category(name = category))
        }
        autoSuggestionFragment.setOnClickStore { term, sellerId ->
            openProductSearchResult(term, store = Store(sellerId.orEmpty()))
        }

        val productSearchView = findViewById<SearchView>(R.id.productSearchView)
        productSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (!query.isNullOrBlank()) openProductSearchResult(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.orEmpty().length >= 3) {
                    autoSuggestionFragment.search(newText.orEmpty())
                } else {
                    autoSuggestionFragment.clearSuggestions()
                }
                return true
            }
        })
        productSearchView.setQuery(query.orEmpty(), false)
    }

    /** Opens the results of [term], as MarketplaceNavigation opens them, in [category] or [store] when given. */
    private fun openProductSearchResult(term: String, category: Category? = null, store: Store? = null) {
        startActivity(Intent(this, ProductSearchResultActivity::class.java).apply {
            putExtra("QUERY", term)
            putExtra("SELECTED_CATEGORY", category)
            putExtra("SELECTED_STORE", store)
            putExtra("screen", filter)
        })
    }
}

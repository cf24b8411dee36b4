/*
 * Runs a store search screen: typed terms longer than two characters go to StoreSearchViewModel,
 * and its LiveData result fills StoreSearchListAdapter and decides what the screen shows. A view
 * flipper switches between the result list (child 0) and a message layout (child 1). The message
 * layout shows either the idle "store search" prompt or the "no results" notice. A screen-state
 * include covers the screen while a search runs, and on error shows the state for the returned
 * status code with a contact button. The synthetic view references only work after setContentView,
 * so the setup order in onCreate matters.
 */
package br.com.garrora.customer.features.store.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_store_search.*
import kotlinx.android.synthetic.main.activity_store_search.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreSearchActivity : BaseActivity() {

    private val viewModel: StoreSearchViewModel by viewModel()
    private val storeSearchAdapter: StoreSearchListAdapter by lazy { StoreSearchListAdapter() }

    /**
     * Fills the message child with the idle prompt. It runs on an empty query, on a tap of the
     * search icon and during onCreate. The success observer reuses the same child with "no
     * results" text, so this method must rewrite every field of it.
     */
    fun setSearchHomeLayout() {
        // Child 1 of the flipper is the "no item" layout
        storeSearchViewFlipper.displayedChild = 1
        storeNoItemResultChild.apply {
            layoutNoItemMainImage.setImageResource(R.drawable.ic_stores_search)
            layoutNoItemTextNoResultTitle.text = getString(R.string.store_search)
            layoutNoItemTextNoResultDescription.text = getString(R.string.here_you_find_stores)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_search)

        storeSearchIncludeScreenState.apply {
            setOnButtonClick { openWebViewContactUs() }
            showStateLoading()
        }

        // Reaches into the AppCompat SearchView's inner text field by its library id to recolour
        // the hint and the typed text; if that id is not found, the cast of the null result
        // throws.
        with(storeSearchMainSearch.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText) {
            setHintTextColor(ContextCompat.getColor(context, R.color.stepGrayMedium))
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))
        }
        // The layout is reset before the query is cleared, so the prompt returns even when the
        // query was already empty.
        with(storeSearchMainSearch.findViewById<View>(androidx.appcompat.R.id.search_mag_icon) as ImageView) {
            setOnClickListener {
                setSearchHomeLayout()
                storeSearchMainSearch.setQuery("", true)
            }
        }

        storeSearchMainSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and change follow the same rule. An empty term shows the prompt, and one or
            // two characters leave the screen as it was. With three or more, the overlay shows and
            // a search starts, so "ab" does nothing and "abc" searches. Every further keystroke
            // starts another search.
            override fun onQueryTextSubmit(searchTerm: String?): Boolean {
                if (searchTerm.isNullOrEmpty()) {
                    setSearchHomeLayout()
                } else {
                    if (searchTerm.length > 2) {
                        storeSearchIncludeScreenState.visibility = View.VISIBLE
                        viewModel.searchStoreList(searchTerm)
                    }
                }
                // Returning true tells SearchView the event was handled here, so it does not run
                // its own default handling.
                return true
            }

            override fun onQueryTextChange(searchTerm: String?): Boolean {
                if (searchTerm.isNullOrEmpty()) {
                    setSearchHomeLayout()
                } else {
                    if (searchTerm.length > 2) {
                        storeSearchIncludeScreenState.visibility = View.VISIBLE
                        viewModel.searchStoreList(searchTerm)
                    }
                }
                return true
            }
        })

        storeSearchResultList.apply {
            adapter = storeSearchAdapter
            layoutManager = LinearLayoutManager(context)
        }

        storeSearchIncludeScreenState.visibility = View.INVISIBLE
        setSearchHomeLayout()


        viewModel.searchStoreListLiveData.apply {
            setLifecycleOwner(this@StoreSearchActivity)
            // On success the overlay is hidden and put back into loading for the next search, then
            // the adapter list is replaced as a whole.
            observeOnSuccess { stores ->
                storeSearchIncludeScreenState.apply {
                    visibility = View.INVISIBLE
                    showStateLoading()
                }

                storeSearchAdapter.apply {
                    this.stores.clear()
                    this.stores.addAll(stores)
                    notifyDataSetChanged()
                }

                // The current query is checked, not the term that was searched. If the user
                // cleared the field while a request was pending, the prompt wins over late
                // results.
                val searchTerm = storeSearchMainSearch.query
                when {
                    searchTerm.isNullOrEmpty() -> setSearchHomeLayout()
                    stores.isEmpty() -> {
                        storeSearchViewFlipper.displayedChild = 1
                        storeNoItemResultChild.apply {
                            layoutNoItemMainImage.setImageResource(R.drawable.ic_stores_search)
                            layoutNoItemTextNoResultTitle.text = getString(R.string.no_results_title)
                            layoutNoItemTextNoResultDescription.text = getString(R.string.no_store_results_description)
                        }
                    }
                    // Child 0 of the flipper is the result list
                    else -> storeSearchViewFlipper.displayedChild = 0

                }
            }
            observeOnError { statusCode ->
                storeSearchIncludeScreenState.apply {
                    showStateByStatusCode(statusCode, null)
                    show()
                }
            }
        }

        setSearchHomeLayout()

    }

}

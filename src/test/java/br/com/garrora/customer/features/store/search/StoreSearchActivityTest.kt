/*
 * Exercises store search both through the screen and through its ViewModel. The screen tests open
 * the SearchView, then type by dispatching virtual-keyboard key events through the activity. They
 * read the ViewFlipper and the no-result texts to tell the prompt, no-result and result states
 * apart. The ViewModel test calls searchStoreList directly and waits on its LiveData, which
 * carries a Resource, until it holds a Success.
 */
package br.com.garrora.customer.features.store.search

import android.app.Application
import android.content.Intent
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.Resource
import br.com.garrora.customer.model.store.LojaListItem
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreSearchActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @Test
    fun `a term with no store says no results, and clearing it shows the search prompt again`() {
        ActivityScenario.launch<StoreSearchActivity>(Intent(app, StoreSearchActivity::class.java)).use { scenario ->
            fun title(): String { var text = ""; scenario.onActivity { text = it.findViewById<TextView>(R.id.layoutNoItemTextNoResultTitle).text.toString() }; return text }
            // Before any typing, the title holds the search prompt.
            assertEquals(app.getString(R.string.store_search), title())

            scenario.onActivity { activity ->
                touchCentre(activity.findViewById(androidx.appcompat.R.id.search_button))
                // getEvents turns "xyz" into down and up key events from the virtual keyboard map,
                // and each is dispatched as if typed.
                KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("xyz".toCharArray()).forEach { activity.dispatchKeyEvent(it) }
            }
            awaitMain { title() == app.getString(R.string.no_results_title) }
            scenario.onActivity {
                // Child 1 of the flipper is the no-result page; the other test expects child 0,
                // the result list.
                assertEquals(1, it.findViewById<ViewFlipper>(R.id.storeSearchViewFlipper).displayedChild)
                assertEquals(app.getString(R.string.no_store_results_description), it.findViewById<TextView>(R.id.layoutNoItemTextNoResultDescription).text.toString())
                // Three DEL presses, each a down and an up, erase the three typed letters and
                // leave the query empty.
                repeat(3) { _ -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { action -> it.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DEL)) } }
            }
            // Checked without waiting, so the prompt must be back by the time the key events have
            // been handled.
            assertEquals(app.getString(R.string.store_search), title())
        }
    }

    @Test
    fun `typed key by key, part of a store's name finds that store`() {
        ActivityScenario.launch<StoreSearchActivity>(Intent(app, StoreSearchActivity::class.java)).use { scenario ->
            scenario.onActivity { activity ->
                touchCentre(activity.findViewById(androidx.appcompat.R.id.search_button))
                // The lowercase fragment "zar" is expected to match "Zara".
                KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("zar".toCharArray()).forEach { activity.dispatchKeyEvent(it) }
                val list = activity.findViewById<RecyclerView>(R.id.storeSearchResultList)
                awaitMain { activity.findViewById<ViewFlipper>(R.id.storeSearchViewFlipper).displayedChild == 0 && list.childCount > 0 }
                // Collects every bound row's title; the list must hold exactly one store.
                assertEquals(listOf("Zara"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.storeSearchItemLabelTitle).text.toString() })
            }
        }
    }

    @Test
    fun `a search posts the stores the API finds for the term`() {
        // Builds the ViewModel directly, with its single dependency resolved from Koin by the
        // constructor's parameter type.
        val viewModel = StoreSearchViewModel(GlobalContext.get().get())
        viewModel.searchStoreList("cafe")
        // Loading or error values keep the wait going; it ends only on a Success.
        awaitMain { viewModel.searchStoreListLiveData.value is Resource.Success }
        val stores = (viewModel.searchStoreListLiveData.value as Resource.Success<List<LojaListItem>>).data
        // The term "cafe" must yield exactly these two names, in this order.
        assertEquals(listOf("Café do Largo", "Cafeína"), stores.map { it.name })
    }
}

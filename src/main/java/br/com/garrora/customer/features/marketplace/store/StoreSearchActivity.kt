/*
 * Shows a Compose search screen over the shops passed in the launching intent, with a Koin view
 * model and a back callback.
 */
package br.com.garrora.customer.features.marketplace.store

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.ui.BaseComponentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreSearchActivity : BaseComponentActivity() {

    /**
     * Read lazily on first use; a missing "LIST_SHOP" extra gives an empty list instead of null.
     */
    private val list: ArrayList<Shop> by lazy {
        intent.getParcelableArrayListExtra("LIST_SHOP") ?: arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved by Koin and tied to this activity.
        val storeSearchViewModel by viewModel<StoreSearchViewModel>()
        setContent {

        StoreSearchScreen(
            list,
            storeSearchViewModel,
            { onBackPressed() },
            this
        )

        }
    }
}

/*
 * Shows one store in Compose. The store travels as JSON in the intent: newIntent writes it, and
 * the lazy property parses it on first use inside setContent. The screen draws a toolbar, then the
 * store's name, its comma-joined subcategories and its formatted floors. The toolbar's back icon
 * finishes the activity.
 */
package br.com.garrora.customer.features.store.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.store.LojaListItem
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AppTheme
import com.google.gson.Gson

/**
 * A store found by the store search: its name, categories and floors, as the search listed them.
 */
class StoreDetailActivity : BaseActivity() {

    /**
     * Parsed with Gson on first access; the extra must be the JSON written by newIntent under the
     * same key.
     */
    private val store: LojaListItem by lazy {
        Gson().fromJson(intent.getStringExtra(EXTRA_STORE), LojaListItem::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                StoreDetailScreen(store) { finish() }
            }
        }
    }

    companion object {
        private const val EXTRA_STORE = "store"

        /**
         * Start the activity through this function, so the extra's key and JSON form match what
         * store reads.
         */
        fun newIntent(context: Context, store: LojaListItem): Intent =
            Intent(context, StoreDetailActivity::class.java).putExtra(EXTRA_STORE, Gson().toJson(store))
    }
}

@Composable
private fun StoreDetailScreen(store: LojaListItem, onBack: () -> Unit) {
    Column {
        MallToolbar(title = store.name, mainIconResource = R.drawable.ic_arrow_back, mainIconOnPressClick = onBack)
        Column(modifier = Modifier.padding(AllosDimensions.Padding.paddingSm)) {
            Heading5(text = store.name)
            // joinToString separates with ", ", so [Shoes, Sports] shows "Shoes, Sports".
            BodyMedium(text = store.subCategory.joinToString())
            BodyMedium(text = store.floorsFormatted)
        }
    }
}

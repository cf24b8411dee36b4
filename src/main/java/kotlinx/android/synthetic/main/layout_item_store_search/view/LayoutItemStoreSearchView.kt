/*
 * Extension properties on View locate the divider, logo and three text labels of
 * layout_item_store_search within the subtree of the view they are read on, running findViewById
 * anew each time. storeSearchImageTopDivider is typed as plain View, so any view class matches its
 * id.
 */
package kotlinx.android.synthetic.main.layout_item_store_search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.garrora.customer.moocaplaza.R

// The views of layout layout_item_store_search, looked up in the inflated item view.

val View.storeSearchImageTopDivider: View get() = findViewById(R.id.storeSearchImageTopDivider)

val View.storeSearchItemImageLogo: ImageView get() = findViewById(R.id.storeSearchItemImageLogo)

val View.storeSearchItemLabelTitle: TextView get() = findViewById(R.id.storeSearchItemLabelTitle)

val View.storeSearchItemLabelCategory: TextView get() = findViewById(R.id.storeSearchItemLabelCategory)

val View.storeSearchItemLabelFloor: TextView get() = findViewById(R.id.storeSearchItemLabelFloor)

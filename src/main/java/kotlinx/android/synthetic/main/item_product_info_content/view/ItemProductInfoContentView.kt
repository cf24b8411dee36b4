package kotlinx.android.synthetic.main.item_product_info_content.view

import android.view.View
import android.widget.TextView
import br.com.garrora.customer.moocaplaza.R

// The views of layout item_product_info_content, looked up in the inflated item view.

val View.tvProductInfoContent: TextView get() = findViewById(R.id.tvProductInfoContent)

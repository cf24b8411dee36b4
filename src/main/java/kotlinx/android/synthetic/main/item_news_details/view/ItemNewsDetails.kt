/*
 * Extension properties on View find the views of item_news_details beneath the view they are read
 * on, searching its subtree again on each read; read them on the view holding this layout, since
 * another root won't contain these ids.
 */
package kotlinx.android.synthetic.main.item_news_details.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.garrora.customer.moocaplaza.R

// The views of layout item_news_details, looked up in the inflated item view.

val View.ivTop: ImageView get() = findViewById(R.id.ivTop)

val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)

val View.tvDescription: TextView get() = findViewById(R.id.tvDescription)

val View.tvDateLabel: TextView get() = findViewById(R.id.tvDateLabel)

val View.tvKnowMore: TextView get() = findViewById(R.id.tvKnowMore)

val View.clickNextImage: ImageView get() = findViewById(R.id.clickNextImage)

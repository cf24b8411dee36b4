package kotlinx.android.synthetic.main.activity_store_search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.garrora.customer.moocaplaza.R

// The views of layout activity_store_search, looked up in one of its views.

val View.layoutNoItemMainImage: ImageView get() = findViewById(R.id.layoutNoItemMainImage)

val View.layoutNoItemTextNoResultTitle: TextView get() = findViewById(R.id.layoutNoItemTextNoResultTitle)

val View.layoutNoItemTextNoResultDescription: TextView get() = findViewById(R.id.layoutNoItemTextNoResultDescription)

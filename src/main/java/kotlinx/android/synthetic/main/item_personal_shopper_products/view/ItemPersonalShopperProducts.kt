package kotlinx.android.synthetic.main.item_personal_shopper_products.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import br.com.garrora.customer.moocaplaza.R

// The views of layout item_personal_shopper_products, looked up in the row's view.

val View.etProduct: EditText get() = findViewById(R.id.etProduct)

val View.ivDelete: ImageView get() = findViewById(R.id.ivDelete)

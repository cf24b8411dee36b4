/*
 * Shows the products being checked out, grouped by seller. The sellers are read once from the
 * launching intent. They are flattened into a single list of header strings and item objects in
 * display order, and that list is handed to CheckoutProductsAdapter. The toolbar's navigation icon
 * closes the screen.
 */
package br.com.garrora.customer.features.marketplace.checkout.products

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.model.marketplace.checkout.Seller
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutProductsActivity : BaseActivity() {

    private val viewModel: CheckoutProductsViewModel by viewModel()

    /**
     * Lazy, so the intent is read on first use in onCreate; a missing extra gives an empty list
     * and an empty product list.
     */
    private val sellers: List<Seller> by lazy {
        val sellersArgs = intent?.getParcelableExtra<Sellers>(CheckoutProductsViewModel.SELLERS_INTENT_KEY)
        sellersArgs?.sellers ?: listOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_products)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setDisplayShowHomeEnabled(true)
        // Finishes this activity directly instead of relying on the action bar's default up
        // handling.
        toolbar.setNavigationOnClickListener { finish() }

        // Each seller gets a numbered header ("n of total") followed by its items
        val useCase = viewModel.useCase
        // Holds Any because String headers and seller items share one list.
        val items = ArrayList<Any>()
        // For two sellers with 3 and 1 items, the list becomes header "1 of 2", three items,
        // header "2 of 2", one item: six entries.
        sellers.forEachIndexed { index, seller ->
            items.add(useCase.context.getString(R.string.checkout_products_header_title, index + 1, sellers.size))
            items.addAll(seller.items)
        }

        findViewById<RecyclerView>(R.id.rvCheckoutProducts).adapter =
            CheckoutProductsAdapter(items)
    }
}

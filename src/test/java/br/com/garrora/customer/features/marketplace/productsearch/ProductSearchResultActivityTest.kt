/*
 * Tests the search results screen. It covers a store's results with the filter carousel, a product
 * opening its details, and the cart sheet reaching checkout. It covers results reached from the
 * search screen along with the cart's error dialogs, the price sheet's labels, the not-found state
 * and its clear-filters button, autocomplete, and the not-found layout with and without a cart.
 * Cart contents are set through CartRepository, run blocking before launch. Backend answers are
 * registered with put, and received lets each test check the query string of every search sent.
 * Loading and layout finish after a touch returns, so most checks wait through awaitMain.
 */
package br.com.garrora.customer.features.marketplace.productsearch

import android.content.Intent
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.checkout.CheckoutActivity
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsActivity
import br.com.garrora.customer.features.marketplace.productsearch.adapters.AutocompletionAdapter
import br.com.garrora.customer.features.marketplace.productsearch.adapters.CarouselFilterAdapter
import br.com.garrora.customer.features.marketplace.productsearch.adapters.ProductSearchListAdapter
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.BaseFilterBottomSheet
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.screenTop
import br.com.garrora.testing.touchCentre
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ProductSearchResultActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    @Config(qualifiers = "h1200dp")
    fun `a store's products load with its filter carousel, a product opens its details and the cart row opens the cart, which reaches checkout`() {
        // The cart is created and filled before launch so the screen's footer can read it;
        // runBlocking waits for the suspending calls.
        runBlocking {
            GlobalContext.get().get<CartRepository>().run {
                createCart()
                addCartItem("200101", 1, "101", "R$ 53,91")
            }
        }
        GlobalContext.get().get<MarketplaceNavigation>().openStoreActivity(app, Store(id = "12"))
        ActivityScenario.launch<ProductSearchResultActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                val products = activity.findViewById<RecyclerView>(R.id.rvProducts)
                awaitMain { products.adapter!!.itemCount == 2 }
                // A store launch searches with the store's id as sellerId.
                assertTrue(appRule.backend.received.any { "/v3/product/search" in it && "sellerId=12" in it })
                val carousel = activity.findViewById<RecyclerView>(R.id.rvCarouselFilter).adapter as CarouselFilterAdapter
                // The eight carousel titles, in order, ending with "Limpar filtros".
                assertEquals(listOf("Filtros", "Ordenação", "Preço", "Lojas", "Categorias", "Cor", "Tamanho", "Limpar filtros"), carousel.filterItems)

                // Products must be laid out as children, not just counted by the adapter, before
                // one can be touched.
                awaitMain { products.childCount == 2 }
                touchCentre(products.getChildAt(0))
                val details = shadowOf(app).nextStartedActivity
                assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
                // getIntExtra returns 0 for a missing key, so an id stored under any other key
                // fails here.
                assertEquals(3101, details.getIntExtra("PRODUCT_ID", 0))
                // The SKU goes under the key the details read
                assertEquals(31011, details.getIntExtra("SKU_ID", 0))

                // A touch on the cart row at the foot opens the cart sheet on the cart's row, total and "Finalizar compra"
                awaitMain { activity.findViewById<TextView>(R.id.tvCartValue).text.toString() == "R$ 53,91" }
                touchCentre(activity.findViewById(R.id.bottomSheetLayout))
                // BottomSheetBehavior.from reads the behaviour from the container's layout params.
                awaitMain { BottomSheetBehavior.from(activity.findViewById<View>(R.id.idBottomSheetContainer)).state == BottomSheetBehavior.STATE_EXPANDED }
                val rows = activity.findViewById<RecyclerView>(R.id.rvCart)
                awaitMain { rows.childCount == 1 }
                assertEquals("Livro Histórias da Mooca", rows.getChildAt(0).findViewById<TextView>(R.id.itemCartName).text.toString())
                assertEquals("R$ 53,91", activity.findViewById<TextView>(R.id.tvCartTotal).text.toString())
                touchCentre(activity.findViewById(R.id.btCartCheckout))
                val checkout = shadowOf(app).nextStartedActivity
                assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
                // Checkout receives the cart as a Parcelable under "ARG_CART" holding exactly this
                // one item.
                assertEquals("Livro Histórias da Mooca", checkout.getParcelableExtra<Cart>("ARG_CART")!!.items.single().name)
            }
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun `searched from the search screen, the results show the term in their field, and a cart with a value limit message opens its sheet on the over-limit dialog, and with another message on the cart error dialog`() {
        // One cart is created, and its id is reused in both passes; each pass puts a new body for
        // that cart's path.
        val id = runBlocking { GlobalContext.get().get<CartRepository>().createCart().id }
        // Each pairs an error code with the tag of the dialog the cart sheet must show: the value
        // limit gets its own dialog, and ITEM_UNAVAILABLE gets the general cart error dialog.
        for ((code, dialog) in listOf("VALUE_LIMIT" to "CartValueOverLimitDialogFragment", "ITEM_UNAVAILABLE" to "CartErrorDialogFragment")) {
            appRule.backend.put("garrora-api-marketplace/v1/cart/$id", """{"id": "$id", "value": "R$ 53,91", "items": [{"id": "200101", "name": "Livro Histórias da Mooca", "quantity": 1, "price": "R$ 53,91", "totalPrice": "R$ 53,91"}],
                "errorMessages": [{"code": "$code", "title": "Aviso $code", "text": ["Revise seu carrinho"]}]}""")
            GlobalContext.get().get<MarketplaceNavigation>().openProductSearchActivity(app, null, null)
            val results = ActivityScenario.launch<ProductSearchActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
                scenario.onActivity { activity ->
                    touchCentre(activity.findViewById(androidx.appcompat.R.id.search_src_text))
                    // The trailing newline submits the search, which starts the results screen;
                    // the use block returns that intent.
                    KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("caderno\n".toCharArray()).forEach { activity.dispatchKeyEvent(it) }
                }
                shadowOf(app).nextStartedActivity
            }
            // The typed term is passed on as the query.
            assertEquals("caderno", results.getStringExtra("QUERY"))
            ActivityScenario.launch<ProductSearchResultActivity>(results).use { scenario ->
                scenario.onActivity { activity ->
                    awaitMain { activity.findViewById<TextView>(R.id.tvCartValue).text.toString() == "R$ 53,91" }
                    // The search field shows open, holding the term
                    activity.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).run { assertTrue(isShown && width > 0); assertEquals("caderno", text.toString()) }
                    // A touch on the cart row opens the sheet, which shows the cart's message in its dialog
                    touchCentre(activity.findViewById(R.id.bottomSheetLayout))
                    awaitMain { BottomSheetBehavior.from(activity.findViewById<View>(R.id.idBottomSheetContainer)).state == BottomSheetBehavior.STATE_EXPANDED }
                    // The dialogs live in the cart fragment's child fragment manager and are found
                    // by this pass's tag; the lookup is nullable so the wait can poll on it.
                    val shown = { activity.cartFragment!!.childFragmentManager.findFragmentByTag(dialog) as DialogFragment? }
                    awaitMain { shown()?.dialog?.isShowing == true }
                    // The dialog's title is the message title from the backend body: "Aviso"
                    // followed by the code.
                    assertEquals("Aviso $code", shown()!!.dialog!!.findViewById<TextView>(R.id.tvTitle).text.toString())
                }
            }
        }
    }

    @Test
    fun `the price filter draws its labels, alone and among all the filters`() {
        GlobalContext.get().get<MarketplaceNavigation>().openStoreActivity(app, Store(id = "12"))
        ActivityScenario.launch<ProductSearchResultActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                val filters = activity.findViewById<RecyclerView>(R.id.rvCarouselFilter)
                awaitMain { filters.childCount > 0 }
                // Position 2 is "Preço", which opens its own sheet; position 0 is "Filtros", which
                // holds all the filters in one sheet.
                for ((position, tag) in listOf(2 to "PriceBottomSheet", 0 to "AllFiltersBottomSheet")) {
                    filters.scrollToPosition(position)
                    // scrollToPosition only requests a layout, so the holder is awaited before the
                    // touch.
                    awaitMain { filters.findViewHolderForAdapterPosition(position) != null }
                    touchCentre(filters.findViewHolderForAdapterPosition(position)!!.itemView)
                    val sheet = activity.supportFragmentManager.findFragmentByTag(tag) as BaseFilterBottomSheet
                    // The sheet's filterContainer gets children once its content has loaded.
                    awaitMain { (sheet.view?.findViewById<ViewGroup>(R.id.filterContainer)?.childCount ?: 0) > 0 }
                    // Among all the filters, the price row comes after the sort one
                    sheet.requireView().findViewById<RecyclerView?>(R.id.rvFilterValues)?.scrollToPosition(1)
                    // The price bar's four values, R$ 0 to R$ 300
                    awaitMain { sheet.requireView().findViewById<RecyclerView?>(R.id.rvRangeBarLabels)?.childCount == 4 }
                    // Dismissed so that only the next pass's sheet is open.
                    sheet.dismiss()
                }
            }
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun `a term or filters the server finds nothing for show the not found state, whose button clears the filters, and a found term lists only its products`() {
        // The launcher's fetch brings in the state's texts
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Every search request the backend has received so far, oldest first.
        val searches = { appRule.backend.received.filter { "/v3/product/search" in it } }
        ActivityScenario.launch<ProductSearchResultActivity>(Intent(app, ProductSearchResultActivity::class.java).putExtra("QUERY", "caderno")).use { scenario ->
            scenario.onActivity { activity ->
                val products = activity.findViewById<RecyclerView>(R.id.rvProducts)
                val button = activity.findViewById<TextView>(R.id.stateViewButton)
                // The state's title, text and button, those on screen
                val shown = { listOf(R.id.stateViewTitle, R.id.stateViewSubTitle, R.id.stateViewButton).map { activity.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() } }
                // Clears the field with its close button, focuses it and types the term plus a
                // newline, which submits a new search.
                val type = { term: String ->
                    touchCentre(activity.findViewById(androidx.appcompat.R.id.search_close_btn))
                    touchCentre(activity.findViewById(androidx.appcompat.R.id.search_src_text))
                    KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("$term\n".toCharArray()).forEach { activity.dispatchKeyEvent(it) }
                }
                val names = { (products.adapter as ProductSearchListAdapter).currentList.orEmpty().map { it.productName } }
                val cadernos = listOf("Caderno Universitário 10 Matérias", "Caderno de Desenho A4", "Caderno Floral A5")
                // The three notebooks found for the launch query "caderno".
                awaitMain { names() == cadernos }

                type("xilofone")
                // The wait needs both the new request and an empty list, so a result left over
                // from the earlier search cannot satisfy it.
                awaitMain { searches().any { "searchKey=xilofone" in it } && products.adapter!!.itemCount == 0 }
                // With no filter applied, only the title and the text show; the button stays
                // hidden.
                assertEquals(listOf("Nenhum produto encontrado", "Tente buscar outro termo ou limpar os filtros."), shown())

                // An order applied from the carousel finds nothing either: the state offers clearing it
                val filters = activity.findViewById<RecyclerView>(R.id.rvCarouselFilter)
                // Position 1 is "Ordenação", which opens the sort sheet.
                touchCentre(filters.findViewHolderForAdapterPosition(1)!!.itemView)
                val sheet = activity.supportFragmentManager.findFragmentByTag("SortBottomSheet") as BaseFilterBottomSheet
                val orders = { sheet.view?.findViewById<RecyclerView>(R.id.rvFilterValues) }
                awaitMain { (orders()?.childCount ?: 0) == 2 }
                // Row 1 of the two orders is the one sent as orderBy=price_desc.
                touchCentre(orders()!!.getChildAt(1).findViewById(R.id.orderRadioButton))
                touchCentre(sheet.dialog!!.findViewById(R.id.applyButton))
                awaitMain { searches().any { "orderBy=price_desc" in it } && button.visibility == View.VISIBLE }
                // With a filter applied, the button shows as well, labelled "Limpar filtro".
                assertEquals(listOf("Nenhum produto encontrado", "Tente buscar outro termo ou limpar os filtros.", "Limpar filtro"), shown())

                // Touched, it searches again without the order, and the carousel is back to its plain titles
                val sent = searches().size
                val carousel = filters.adapter as CarouselFilterAdapter
                touchCentre(button)
                awaitMain { searches().size > sent && carousel.filterItems.isNotEmpty() }
                // The newest search no longer carries any order.
                assertFalse("orderBy" in searches().last())
                assertEquals(listOf("Filtros", "Ordenação", "Preço", "Lojas", "Categorias", "Cor", "Tamanho", "Limpar filtros"), carousel.filterItems)
                // No chip is left marked as selected.
                assertTrue(carousel.selectedPositions.isEmpty())

                type("caderno")
                // A successful search shows the list again in place of the not-found state.
                awaitMain { names() == cadernos && products.isShown }
                type("luminaria")
                awaitMain { names() == listOf("Luminária de Mesa LED", "Luminária de Chão Arco", "Luminária Infantil Lua") }
            }
        }
    }

    @Test
    fun `text typed in the search field lists the terms the server suggests for it`() {
        // Launched with no QUERY extra.
        ActivityScenario.launch<ProductSearchResultActivity>(Intent(app, ProductSearchResultActivity::class.java)).use { scenario ->
            scenario.onActivity { activity ->
                touchCentre(activity.findViewById(androidx.appcompat.R.id.search_src_text))
                // No newline is typed, so the text is not submitted, and the autocomplete list
                // fills from the server's suggestions.
                KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("lumin".toCharArray()).forEach { activity.dispatchKeyEvent(it) }
                val suggestions = activity.findViewById<RecyclerView>(R.id.rvAutocomplete).adapter as AutocompletionAdapter
                awaitMain { suggestions.items == listOf("luminária", "luminária de mesa", "luminárias") }
            }
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun `with a product in the cart the not found state's WhatsApp button stands whole above the cart row, and with an empty cart the results start right under the search bar`() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // The empty-cart pass runs first; the item added in the second pass goes into the
        // repository before that launch.
        for (inCart in listOf(false, true)) {
            if (inCart) runBlocking { GlobalContext.get().get<CartRepository>().addCartItem("200101", 1, "101", "R$ 53,91") }
            ActivityScenario.launch<ProductSearchResultActivity>(Intent(app, ProductSearchResultActivity::class.java).putExtra("QUERY", "xilofone")).use { scenario ->
                scenario.onActivity { activity ->
                    val button = activity.findViewById<View>(R.id.stateViewSecondaryButton)
                    // The footer value shows which pass's cart has loaded: "R$ 0,00" when empty,
                    // "R$ 53,91" with the item.
                    awaitMain { button.isShown && activity.findViewById<TextView>(R.id.tvCartValue).text.toString() == if (inCart) "R$ 53,91" else "R$ 0,00" }
                    if (!inCart) {
                        // No blank band: the filter carousel starts right under the search bar
                        val search = activity.findViewById<View>(R.id.productSearchView)
                        // The bottom of the search bar must equal the carousel's top exactly.
                        assertEquals(screenTop(search) + search.height, screenTop(activity.findViewById(R.id.rvCarouselFilter)))
                    } else {
                        // The button must end at or above the cart row's top, so the row covers
                        // none of it.
                        assertTrue(screenTop(button) + button.height <= screenTop(activity.findViewById(R.id.bottomSheetLayout)))
                        touchCentre(button)
                        // The touch must start an intent whose data is a WhatsApp send link; a
                        // null intent fails the check.
                        assertTrue(shadowOf(app).nextStartedActivity?.dataString?.startsWith("https://api.whatsapp.com/send") == true)
                    }
                }
            }
        }
    }
}

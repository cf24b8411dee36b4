/*
 * Checks the filter carousel and bottom sheets on the results screen. The first test opens a
 * store's results and checks that the first two chips fit on screen and that the all-filters sheet
 * stacks its title, sections and apply button from top to bottom. The second searches "luminaria"
 * and checks each sort order, the price range and one value from each other sheet against the
 * three products, clearing filters after each. Sheets are found by fragment tag, their rows
 * through R.id.rvFilterValues, and the apply button through the sheet's dialog.
 */
package br.com.garrora.customer.features.marketplace.productsearch

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.productsearch.adapters.CarouselFilterAdapter
import br.com.garrora.customer.features.marketplace.productsearch.adapters.ProductSearchListAdapter
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.BaseFilterBottomSheet
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.drawnPixel
import br.com.garrora.testing.screenTop
import br.com.garrora.testing.touchAt
import br.com.garrora.testing.touchCentre
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ProductSearchFiltersTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the filter chips show side by side and all the filters read title, sections one under the other, then the buttons at the foot`() {
        GlobalContext.get().get<MarketplaceNavigation>().openStoreActivity(appRule.app, Store(id = "12"))
        ActivityScenario.launch<ProductSearchResultActivity>(shadowOf(appRule.app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                // "Ordenação" shows beside "Filtros" without a swipe
                val chips = activity.findViewById<RecyclerView>(R.id.rvCarouselFilter)
                awaitMain { chips.childCount > 1 }
                // The second chip's right edge falls within the carousel width, so the chip shows
                // without a swipe.
                assertTrue(chips.findViewHolderForAdapterPosition(1)!!.itemView.right <= chips.width)

                touchCentre(chips.findViewHolderForAdapterPosition(0)!!.itemView)
                // Touching the first chip, "Filtros", adds the sheet under this tag; the cast
                // fails if it is missing.
                val sheet = activity.supportFragmentManager.findFragmentByTag("AllFiltersBottomSheet") as BaseFilterBottomSheet
                awaitMain { (sheet.view?.findViewById<RecyclerView>(R.id.rvFilterValues)?.childCount ?: 0) > 1 }
                val sections = sheet.requireView().findViewById<RecyclerView>(R.id.rvFilterValues)
                val toolbar = sheet.requireView().findViewById<Toolbar>(R.id.filterToolbar)
                val sort = sections.findViewHolderForAdapterPosition(0)!!.itemView
                val price = sections.findViewHolderForAdapterPosition(1)!!.itemView
                assertEquals("Filtros", toolbar.title)
                // The toolbar must sit above the sort row, and the price row must end at or above
                // the apply button's top.
                assertTrue(screenTop(toolbar) < screenTop(sort) && screenTop(price) + price.height <= screenTop(sheet.dialog!!.findViewById(R.id.applyButton)))
            }
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `"Maior preço" and "Menor preço" order the term's products by price, and a colour, a price range, a store, a category and a size each keep only theirs until "Limpar filtros" brings them all back`() {
        val intent = Intent(appRule.app, ProductSearchResultActivity::class.java).putExtra("QUERY", "luminaria")
        ActivityScenario.launch<ProductSearchResultActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val products = activity.findViewById<RecyclerView>(R.id.rvProducts)
                val chips = activity.findViewById<RecyclerView>(R.id.rvCarouselFilter)
                val names = { (products.adapter as ProductSearchListAdapter).currentList.orEmpty().map { it.productName } }
                val (desk, floor, moon) = listOf("Luminária de Mesa LED", "Luminária de Chão Arco", "Luminária Infantil Lua")
                // These lookups return null until the fragment exists, so the waits can poll on
                // them.
                val sheet = { tag: String -> activity.supportFragmentManager.findFragmentByTag(tag) as BaseFilterBottomSheet? }
                val rows = { tag: String -> sheet(tag)?.view?.findViewById<RecyclerView>(R.id.rvFilterValues) }
                // Finds a chip by title in originalItems, scrolls to it and waits until it lies
                // whole within the carousel before touching its centre.
                val chip = { title: String ->
                    val at = (chips.adapter as CarouselFilterAdapter).originalItems.indexOf(title)
                    chips.scrollToPosition(at)
                    // Whole on screen, not cut at the carousel's edge
                    awaitMain { chips.findViewHolderForAdapterPosition(at)?.itemView?.let { it.left >= 0 && it.right <= chips.width } == true }
                    touchCentre(chips.findViewHolderForAdapterPosition(at)!!.itemView)
                }
                val apply = { tag: String -> touchCentre(sheet(tag)!!.dialog!!.findViewById(R.id.applyButton)) }
                // A value's row in a sheet's list, touched by its label
                val pick = { values: RecyclerView, label: String ->
                    touchCentre((0 until values.childCount).map(values::getChildAt).first { row -> listOf(R.id.tvColorLabel, R.id.tvItemLabel).any { row.findViewById<TextView?>(it)?.text?.toString() == label } })
                }
                // The selected one of a list's rows (a picked colour, a chip with a choice) drawn apart from the first unselected
                val drawnApart = { list: RecyclerView -> (0 until list.childCount).map(list::getChildAt).partition { it.isSelected }.let { (on, off) -> listOf(on[0], off[0]).map { drawnPixel(it, it.width - 2, it.height / 2) }.distinct().size == 2 } }
                awaitMain { names() == listOf(desk, floor, moon) }

                // "Maior preço" (the second order), then "Menor preço"
                for ((row, order) in listOf(1 to listOf(floor, desk, moon), 0 to listOf(moon, desk, floor))) {
                    chip("Ordenação")
                    awaitMain { (rows("SortBottomSheet")?.childCount ?: 0) == 2 }
                    touchCentre(rows("SortBottomSheet")!!.getChildAt(row).findViewById(R.id.orderRadioButton))
                    apply("SortBottomSheet")
                    awaitMain { names() == order }
                }
                chip("Limpar filtros")
                // The carousel count is awaited as well, so the chips are filled before the next
                // one is looked up.
                awaitMain { names() == listOf(desk, floor, moon) && chips.adapter!!.itemCount > 0 }

                // The price bar's right pin moved to R$ 200, by a touch two thirds along it
                chip("Preço")
                awaitMain { sheet("PriceBottomSheet")?.view?.findViewById<View>(R.id.rangeBar)?.isShown == true }
                // Two thirds along a bar running from R$ 0 to R$ 300 is R$ 200, which drops the
                // floor lamp and keeps the desk and moon lamps.
                sheet("PriceBottomSheet")!!.requireView().findViewById<View>(R.id.rangeBar).let { touchAt(it, it.width * 2f / 3) }
                apply("PriceBottomSheet")
                awaitMain { names() == listOf(desk, moon) }
                chip("Limpar filtros")
                awaitMain { names() == listOf(desk, floor, moon) && chips.adapter!!.itemCount > 0 }

                // One value of each sheet
                for ((filter, kept) in listOf(listOf("Lojas", "StoreFilterBottomSheet", "Eletro Mooca") to listOf(desk, floor), listOf("Cor", "ColorFilterBottomSheet", "Preto") to listOf(desk),
                        listOf("Categorias", "CategoryFilterAdapter", "Infantil") to listOf(moon), listOf("Tamanho", "SizeFilterBottomSheet", "G") to listOf(floor))) {
                    // Each entry gives the chip title, the tag its sheet is found by, and the
                    // label of the value to pick.
                    val (title, tag, label) = filter
                    chip(title)
                    awaitMain { (rows(tag)?.childCount ?: 0) > 0 }
                    pick(rows(tag)!!, label)
                    // Only the colour sheet's rows are checked for a drawn selection.
                    assertTrue(title != "Cor" || drawnApart(rows(tag)!!))
                    apply(tag)
                    awaitMain { names() == kept }
                    // After applying, the chip holding a choice must be drawn differently from a
                    // plain chip.
                    assertTrue(drawnApart(chips))
                    chip("Limpar filtros")
                    awaitMain { names() == listOf(desk, floor, moon) && chips.adapter!!.itemCount > 0 }
                }
            }
        }
    }
}

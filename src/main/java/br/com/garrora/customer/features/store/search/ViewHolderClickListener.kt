/*
 * Dispatches a single View.OnClickListener class to one of fifteen click actions, chosen by an
 * integer code. Each instance fixes a target, a code and a value when it is built. On each click,
 * onClick casts the target and the value to the types that code expects and passes the value on to
 * a callback, a navigation call, a LiveData or an expand toggle. Codes 0 to 13 each have their own
 * branch, and any other code falls through to the autosuggestion term branch. Callers must pair
 * every code with matching target and value types, or the casts throw.
 */
package br.com.garrora.customer.features.store.search

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.customhorizontallist.HorizontalItemList
import br.com.garrora.customer.features.benefits.categorylevelup.CategoryLevelUpActivity
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptActivity
import br.com.garrora.customer.features.cinema.details.MovieDetailsActivity
import br.com.garrora.customer.features.cinema.search.MovieSearchAdapter
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.AddressViewHolder
import br.com.garrora.customer.features.marketplace.order.OrderItemViewHolder
import br.com.garrora.customer.features.marketplace.productdetails.adapter.ImageAdapter.ViewHolder as ImageAdapterViewHolder
import br.com.garrora.customer.features.marketplace.productdetails.item.ProductInfoItem
import br.com.garrora.customer.features.marketplace.productdetails.viewholder.ProductInfoViewHolder
import br.com.garrora.customer.features.marketplace.productsearch.adapters.AutocompletionAdapter
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionCategoryViewHolder
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionStoreViewHolder
import br.com.garrora.customer.features.marketplace.productsearch.autosuggestion.AutoSuggestionTermViewHolder
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.model.marketplace.OrderTypes
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.model.marketplace.order.OrderResponse
import br.com.garrora.customer.model.marketplace.productsearch.AutoSuggestionItem
import br.com.garrora.customer.model.store.LojaListItem
import br.com.garrora.navigation.StoreFeatureNavigation
import br.com.garrora.customer.utils.openBrowserActivity

/**
 * Shared click listener: [kind] selects which click action runs with [target] and [value].
 */
class ViewHolderClickListener(
    val target: Any?,
    val kind: Int,
    val value: Any
) : View.OnClickListener {

    /**
     * Nothing is cached between clicks, so every click works on the same target and value captured
     * at construction.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as View).apply {
                    // Opens the store details screen for the row's store code, using the target
                    // view's context to start it.
                    val item = value as LojaListItem
                    StoreFeatureNavigation.openStoreDetailsActivity(context, item.code)
                }
            }

            // A null target makes the click do nothing, and the callback gets the wrapped original
            // item rather than the list wrapper.
            1 -> (target as Function1<Any?, Unit>?)?.apply {
                invoke((value as HorizontalItemList).originalItem)
            }

            2 -> (target as CategoryLevelUpActivity).apply {
                (value as Benefit).let {
                    // Sends the benefit id and the raw value of its type to the view model, which
                    // must be set before any click arrives.
                    viewModel!!.benefitClick(it.id, it.type.value)
                }
            }

            3 -> (target as TypeinReceiptActivity).apply {
                // Sends the bound menu item to the activity's own options-menu handler, just as if
                // the user had picked it from the menu.
                onOptionsItemSelected(value as MenuItem)
            }

            4 -> (target as MovieDetailsActivity).apply {
                // The value is a URL string, opened in a browser activity started from this
                // activity.
                openBrowserActivity(this, value as String)
            }

            5 -> (target as MovieSearchAdapter).apply {
                onMovieClickListener.invoke(value as Movie)
            }

            // Unlike code 1, this function target is called without a null check.
            6 -> (target as Function1<Address, Unit>).invoke(value as Address)

            7 -> (target as OrderItemViewHolder).apply {
                onItemClickListener.invoke(value as OrderResponse)
            }

            // Reads the holder position at click time, not at bind time, so observers get the
            // current position, or RecyclerView.NO_POSITION if the holder is detached; postValue
            // delivers it asynchronously on the main thread.
            8 -> (target as MutableLiveData<Int>).apply {
                postValue((value as ImageAdapterViewHolder).adapterPosition)
            }

            9 -> (target as ProductInfoItem).apply {
                val holder = value as ProductInfoViewHolder
                // Flips the state: an expanded item collapses and a collapsed one expands, with
                // the item itself passed to the holder.
                if (isExpanded) {
                    holder.collapse(this)
                } else {
                    holder.expand(this)
                }
            }

            10 -> (target as AutocompletionAdapter).apply {
                onItemClickListener.invoke(value as String)
            }

            11 -> (target as Function1<OrderTypes, Unit>).invoke(value as OrderTypes)

            12 -> (target as AutoSuggestionCategoryViewHolder).apply {
                (value as AutoSuggestionItem).let {
                    // Category suggestions pass both the term and the category, while store
                    // suggestions below pass the term and the seller id.
                    onClickCategory(it.term, it.category)
                }
            }

            13 -> (target as AutoSuggestionStoreViewHolder).apply {
                (value as AutoSuggestionItem).let {
                    onClickStore(it.term, it.sellerId)
                }
            }

            else -> (target as AutoSuggestionTermViewHolder).apply {
                (value as AutoSuggestionItem).let { onClickTerm(it.term) }
            }
        }
    }
}

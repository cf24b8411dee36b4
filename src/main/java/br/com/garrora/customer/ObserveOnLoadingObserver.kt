/*
 * Routes one LiveData observer type to several screens, with classId choosing how each update is
 * read and what observer is cast to. Branch 0 runs a callback on loading, 1 hides the receipt
 * state view and opens the sent-receipt screen, 2 refreshes movie search results, 3 starts address
 * input from the cart, and any other id fills the address form.
 */
package br.com.garrora.customer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.Observer
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptActivity
import br.com.garrora.customer.features.cinema.search.MovieSearchActivity
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.DeliveryAddressFragment
import br.com.garrora.customer.features.marketplace.checkout.deliveryaddress.InputDeliveryAddressFragment
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import com.fullstory.FS
import br.com.garrora.customer.extensions.hide

/**
 * Each branch casts observer and data to its own types, so a classId paired with the wrong object
 * throws ClassCastException.
 */
internal class ObserveOnLoadingObserver(private val observer: Any, private val classId: Int) : Observer<Any?> {
    public override fun onChanged(`data`: Any?) {
        when(classId) {
          0 -> {
            // A null Resource fails the is-check, so the callback runs only for Loading.
            if ((data as Resource<*>?) is Resource.Loading) {
              (observer as Function0<*>).invoke()
            }
          }
          1 -> {
            (observer as TypeinReceiptActivity).run {
              findViewById<StateView>(R.id.typeinReceiptIncludeScreenState).hide()
              // The update's value is not read here; any change triggers navigation.
              viewModel.navigation.openSentReceiptActivity(this, 2222, origin, "chave-de-acesso")
          }
          }
          2 -> {
            (data as List<Nothing>).let { movieList ->
              (observer as MovieSearchActivity).run { 
              movieSearchAdapter.apply {
              	// The adapter's list is cleared and refilled rather than replaced, then redrawn in
              	// full.
              	movies.clear()
              	movies.addAll(movieList)
              	notifyDataSetChanged()
              	// Child 1 shows the empty result, child 0 the list
              	if (movieList.isEmpty()) {
              		findViewById<ViewFlipper>(R.id.movieSearchViewFlipper).displayedChild = 1
              		findViewById<View>(R.id.movieNoItemResultChild).run {
              			FS.Resources_setImageResource(findViewById<ImageView>(R.id.layoutNoItemMainImage), R.drawable.ic_movie_search)
              			findViewById<TextView>(R.id.layoutNoItemTextNoResultTitle).text = getString(R.string.no_results_title)
              			findViewById<TextView>(R.id.layoutNoItemTextNoResultDescription).text = getString(R.string.no_store_results_description)
              		}
              	} else {
              		// The flipper switches back only when the empty-result child is showing.
              		if (findViewById<ViewFlipper>(R.id.movieSearchViewFlipper).displayedChild == 1) {
              			findViewById<ViewFlipper>(R.id.movieSearchViewFlipper).displayedChild = 0
              		}
              	}
              }
          }
            }
          }
          3 -> {
            (observer as DeliveryAddressFragment).run {
            	val activity = checkoutActivity
            	val address = data as Address
            	// A missing cart sends an empty item list instead of failing.
            	val list = cart?.items ?: emptyList()
            	activity.startInputDeliveryFragment(address, list, false)
            }
          }
          else -> {
            (observer as InputDeliveryAddressFragment).populateViews(data as Address)
          }
        }
    }
}

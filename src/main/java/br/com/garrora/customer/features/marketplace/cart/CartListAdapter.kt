/*
 * Shows each CartItem in `items` as a cart row and forwards the row's quantity and delete buttons
 * to the cart screen. `onCreateViewHolder` inflates a row, and `CartListViewHolder` looks up its
 * child views once. `onBindViewHolder` fills those views from the item at that position and
 * attaches click handlers. Each handler casts `listener` to `CartFragment`, shows its loading
 * state and then calls its `cartViewModel`. Only the delete callbacks update the fragment's views
 * directly.
 */
package br.com.garrora.customer.features.marketplace.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.moocaplaza.R
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

/**
 * Every click handler casts `listener` to `CartFragment`, so passing any other
 * `ChangeItemQuantityListener` implementation throws `ClassCastException` on the first button
 * press.
 */
class CartListAdapter(private val listener: ChangeItemQuantityListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly, and nothing in this class calls a notify method, so whoever
     * changes the list must tell the adapter itself.
     */
    val items = ArrayList<CartItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CartListViewHolder(inflater.inflate(R.layout.item_cart_product, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CartListViewHolder
        val item = items[position]

        // Rows are recycled, so when there is no URL, `clear` cancels any earlier Glide load still
        // aimed at this view before the placeholder is set; otherwise an old image could arrive
        // later and overwrite it.
        if (item.imageUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.bg_placeholder)
                .error(R.drawable.bg_placeholder)
                .into(viewHolder.cartImage)
        } else {
            Glide.with(holder.itemView.context).clear(viewHolder.cartImage)
            viewHolder.cartImage.setImageResource(R.drawable.bg_placeholder)
        }
        viewHolder.cartImage.clipToOutline = true
        viewHolder.cartName.text = item.name
        viewHolder.cartSku.text = item.skus
        viewHolder.cartSeller.text = item.seller

        viewHolder.cartPrice.text = item.price

        viewHolder.cartQuantity.text = item.quantity.toString()
        // Each handler captures the item bound at this moment and shows loading before asking the
        // view model to change it.
        viewHolder.addQuantity.setOnClickListener {
            (listener as CartFragment).showCartLoading()
            (listener as CartFragment).cartViewModel.increaseItemQuantityCart(item)
        }
        viewHolder.removeQuantity.setOnClickListener {
            (listener as CartFragment).showCartLoading()
            (listener as CartFragment).cartViewModel.decreaseItemQuantityCart(item)
        }
        // `deleteItem` gets a success callback and a failure callback, and both hide the loading
        // state. Only on success is the product unselected, a breadcrumb event sent, the message
        // text refreshed and the delivery information hidden.
        viewHolder.removeItemCart.setOnClickListener {
            (listener as CartFragment).showCartLoading()
            (listener as CartFragment).cartViewModel.deleteItem(item,
                {
                    (listener as CartFragment).apply {
                        hideCartLoading()
                        unselectProduct(item.id)
                        phoneSendEvent(
                            MobileEvent.CART_BREADCRUMB,
                            breadcrumb = (listener as CartFragment).getString(R.string.cart_descript_view)
                        )
                        binding.tvMessage.text = getChangeName()
                        binding.containerDeliveryInformation.visibility = View.GONE
                    }
                },
                { (listener as CartFragment).hideCartLoading() })
        }

        // The quantity is read back from the text set above. For example, quantity 1 disables the
        // minus button, so a decrease below 1 can't be requested from the row, while 2 enables it.
        viewHolder.removeQuantity.isEnabled = viewHolder.cartQuantity.text.toString().toInt() > 1
    }

    /**
     * Caches the row's child views so binding does no repeated `findViewById` lookups.
     */
    inner class CartListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cartImage: AppCompatImageView = itemView.findViewById(R.id.itemCartImage)
        val cartName: AppCompatTextView = itemView.findViewById(R.id.itemCartName)
        val cartSku: AppCompatTextView = itemView.findViewById(R.id.itemCartSku)
        val cartSeller: AppCompatTextView = itemView.findViewById(R.id.itemCartSeller)
        val cartPrice: AppCompatTextView = itemView.findViewById(R.id.itemCartPrice)
        val cartQuantity: AppCompatTextView = itemView.findViewById(R.id.itemCartQuantity)
        val addQuantity: MaterialButton = itemView.findViewById(R.id.buttonAddQuantity)
        val removeQuantity: MaterialButton = itemView.findViewById(R.id.buttonRemoveQuantity)
        val removeItemCart: AppCompatImageView = itemView.findViewById(R.id.itemDeleteImage)
    }
}

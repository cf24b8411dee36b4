/*
 * Shows checkout delivery addresses in a RecyclerView, one item_address row per entry in items.
 * Each row gets a title from street and number, a subtitle from neighborhood, city, state and
 * postal code, and a description chosen by which of complement and reference are filled. Card taps
 * go to itemClick with the Address, and delete taps go to deleteItemClick with its index. Nothing
 * here notifies the adapter, so whoever changes items must do so.
 */
package br.com.garrora.customer.features.marketplace.checkout.deliveryaddress

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.extensions.setOnSingleClickListener
import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.moocaplaza.R

class AddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * List order is display order, since onBindViewHolder reads items[position] directly.
     */
    val items = mutableListOf<Address>()

    /**
     * Both callbacks default to doing nothing, so taps are ignored until the caller assigns them.
     */
    var itemClick: (Address) -> Unit = { _ -> }
    var deleteItemClick: (addressId: String) -> Unit = { _ -> }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_address,
                parent,
                false
            )
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val address = items[position]
        // The cast holds because onCreateViewHolder only ever creates an AddressViewHolder.
        val itemView = (holder as AddressViewHolder).itemView
        itemView.findViewById<ConstraintLayout>(R.id.clCardAddress).setOnClickListener { itemClick(address) }
        // A null index reaches the callback as an empty string rather than null.
        itemView.findViewById<AppCompatImageView>(R.id.ivDeleteAddress)
            .setOnSingleClickListener { deleteItemClick(address.index.orEmpty()) }
        itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text = itemView.resources.getString(
            R.string.checkout_addresses_title_pattern,
            address.street,
            address.number
        )
        itemView.findViewById<AppCompatTextView>(R.id.tvSubtitle).text = itemView.resources.getString(
            R.string.checkout_addresses_subtitle_pattern,
            address.neighborhood,
            address.city,
            address.state,
            address.postalCode
        )
        // Complement and reference are only shown when filled in
        val description = itemView.findViewById<AppCompatTextView>(R.id.tvDescription)
        // For example, complement "Apt 4" with an empty reference picks the second branch, which
        // formats the alternative pattern with the complement and receiverName. If both are
        // filled, the last branch uses the full pattern.
        description.text = when {
            address.complement.isEmpty() && address.reference.isNotEmpty() ->
                description.context.getString(
                    R.string.checkout_addresses_description_pattern_alternative,
                    address.reference,
                    address.receiverName
                )
            address.reference.isEmpty() && address.complement.isNotEmpty() ->
                description.context.getString(
                    R.string.checkout_addresses_description_pattern_alternative,
                    address.complement,
                    address.receiverName
                )
            address.complement.isEmpty() && address.reference.isEmpty() -> address.receiverName
            else -> description.context.getString(
                R.string.checkout_addresses_description_pattern,
                address.complement,
                address.reference,
                address.receiverName
            )
        }
    }
}

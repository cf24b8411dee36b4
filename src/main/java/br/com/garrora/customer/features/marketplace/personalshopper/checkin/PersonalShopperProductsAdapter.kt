/*
 * Keeps an editable list of product names for a RecyclerView, with one text field per entry and a
 * single empty entry at the start. Each edit or removal is written into itemList by position and
 * then reported through onListChange. getProducts returns only the entries that are not blank.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.checkin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R
import kotlinx.android.synthetic.main.item_personal_shopper_products.view.*

class PersonalShopperProductsAdapter(
    private val onListChange: () -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Starting with one empty string shows a blank row before anything is typed.
    val itemList: MutableList<String> = mutableListOf("")

    override fun getItemCount(): Int = itemList.size

    fun getProducts(): ArrayList<String> {
        // Blank and whitespace-only entries are dropped, so ["a", " ", ""] yields ["a"].
        return itemList.filter { it.isNotBlank() } as ArrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_personal_shopper_products,
            parent,
            false
        )
        return PersonalShopperProductsViewHolder(
            view,
            this::updateItem,
            this::removeItem
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PersonalShopperProductsViewHolder).apply {
            setIsRecyclable(false)

            val text = itemList[position]
            // A list of size 1 gives false and size 2 gives true, so the last remaining row cannot
            // be deleted.
            val isDeleteEnabled = itemList.size > 1
            itemView.apply {
                etProduct.setText(text)
                // The listener keeps this bind's position, so each edit overwrites that index in
                // itemList.
                etProduct.doAfterTextChanged { updateItem(it.toString(), position) }
                ivDelete.isEnabled = isDeleteEnabled
            }
        }
    }

    private fun removeItem(position: Int) {
        itemList.removeAt(position)
        // A full refresh rebinds every row, so the listeners bound afterwards use the shifted
        // positions.
        notifyDataSetChanged()
        onListChange()
    }

    private fun updateItem(text: String, position: Int) {
        itemList[position] = text
        onListChange()
    }
}

/*
 * Wraps an item view in a plain RecyclerView holder with no behaviour.
 */
package br.com.garrora.customer.features.store.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

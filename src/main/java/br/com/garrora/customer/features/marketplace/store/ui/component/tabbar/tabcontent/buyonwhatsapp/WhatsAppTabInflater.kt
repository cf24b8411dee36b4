/*
 * Inflates the buy-on-WhatsApp tab layout without a parent, so the layout's root params take
 * effect only once the caller attaches the view.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonwhatsapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import br.com.garrora.customer.moocaplaza.R

internal object WhatsAppTabInflater {

    operator fun invoke(context: Context): View =
        LayoutInflater.from(context)
            .inflate(R.layout.layout_store_buy_on_whatsapp_tab, null, false)
}

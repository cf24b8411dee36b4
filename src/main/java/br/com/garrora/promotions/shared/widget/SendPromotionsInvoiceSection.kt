package br.com.garrora.promotions.shared.widget

import androidx.compose.runtime.Composable

/**
 * The promotion's send-invoice button, for screens outside the promotion.
 */
interface SendPromotionsInvoiceSection {
    @Composable
    fun Component()
}

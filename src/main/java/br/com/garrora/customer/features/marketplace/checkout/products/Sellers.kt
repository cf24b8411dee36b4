package br.com.garrora.customer.features.marketplace.checkout.products

import android.os.Parcelable
import br.com.garrora.customer.model.marketplace.checkout.Seller
import kotlinx.parcelize.Parcelize

/**
 * The sellers of a checkout, handed to CheckoutProductsActivity in one intent extra.
 */
@Parcelize
data class Sellers(val sellers: List<Seller> = emptyList()) : Parcelable

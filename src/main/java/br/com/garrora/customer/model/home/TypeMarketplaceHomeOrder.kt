/*
 * Wraps the marketplace component list read from the marketplaceComponents key.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class TypeMarketplaceHomeOrder(
    @SerializedName("marketplaceComponents")
    val marketplaceComponents: List<HomeComponent>
)

/*
 * Maps FAQ icon keys from JSON to drawable resources.
 */
package br.com.garrora.customer.model.benefit.rules

import br.com.garrora.customer.moocaplaza.R

import com.google.gson.annotations.SerializedName

enum class ImageEnumFaq(val value: String) {

    @SerializedName("bagIcon")
    BAG_ICON("bagIcon") {
        override fun icon() = R.drawable.ic_eshopping_box
    },

    @SerializedName("vivaIcon")
    BENEFIT_ICON("vivaIcon") {
        override fun icon() = R.drawable.ic_benefits_low
    };

    abstract fun icon(): Int
}

/*
 * Maps a receipt JSON payload through Gson and derives order totals from it. The shippingPrice,
 * subtotal and discount getters each search the totalize list for the first entry whose id matches
 * a TotalizeId value and then convert that entry's price text. A missing entry or a null price
 * gives a zero result instead of an error.
 */
package br.com.garrora.customer.model.marketplace.receipt.entity

import br.com.garrora.customer.extensions.priceToDouble
import com.google.gson.annotations.SerializedName

data class ReceiptResponse(
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("email") val email: String,
    @SerializedName("date") val date: String,
    @SerializedName("estimatedDate") val estimatedDate: String,
    @SerializedName("benefitText") val benefitText: String,
    @SerializedName("alertText") val alertText: String,
    @SerializedName("helpText") val helpText: String,
    @SerializedName("hasProgram") val hasProgram: Boolean,
    @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("paymentData") val paymentData: List<PaymentData>,
    @SerializedName("price") val price: String,
    @SerializedName("product") val product: List<Product>,
    @SerializedName("shippingData") val shippingData: ShippingData,
    @SerializedName("totalize") val totalize: List<Totalize>,
    @SerializedName("evaluationStatus") val evaluationStatus: EvaluationStatus,
    @SerializedName("relationshipProgram") val relationshipProgram: RelationshipProgram
) {
    /**
     * Recomputed on every read because it is a getter, so it reflects the current totalize list;
     * conversion is delegated to priceToDouble.
     */
    val shippingPrice: Double get() {
        val price = totalize.find {
            it.id == TotalizeId.SHIPPING_PRICE.id
        }?.price

        return if (price != null)
            price.priceToDouble()
        else 0.0
    }

    /**
     * Same lookup as shippingPrice, matched against the SUBTOTAL id.
     */
    val subtotal: Double get() {
        val price = totalize.find {
            it.id == TotalizeId.SUBTOTAL.id
        }?.price

        return if (price != null)
            price.priceToDouble()
        else 0.0
    }

    /**
     * Returns text rather than a Double, so callers parse it themselves.
     */
    val discount: String get() {
        val price = totalize.find {
            it.id == TotalizeId.DISCOUNT.id
        }?.price ?: return "0.0"

        // Strips the currency prefix and thousands separators, using "." as decimal separator
        return try {
            // Example: "-R$ 1.234,56" becomes " 1.234,56", then "1.234,56", then "1234,56", then
            // "1234.56". A value lacking the "-R$" prefix keeps any other symbols.
            price
                .replace("-R$", "")
                .replace(" ", "")
                .replace(".", "")
                .replace(",", ".")
        } catch (e: Exception){
            "0.0"
        }
    }
}

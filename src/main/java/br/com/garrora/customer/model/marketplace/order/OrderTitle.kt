/*
 * Maps Portuguese order titles received as JSON text to constants, each keeping the same text in
 * value.
 */
package br.com.garrora.customer.model.marketplace.order

import com.google.gson.annotations.SerializedName

enum class OrderTitle(val value: String) {
    @SerializedName("Pedido confirmado") CONFIRMED_ORDER("Pedido confirmado"),
    @SerializedName("Pagamento aprovado") APPROVED_ORDER("Pagamento aprovado"),
    @SerializedName("Pedido faturado") BILLED_ORDER("Pedido faturado"),
    @SerializedName("Saiu para entrega") ORDER_IN_TRAFFIC("Saiu para entrega"),
    @SerializedName("Pagamento negado") DENIED_ORDER("Pagamento negado"),
    @SerializedName("Pedido entregue") ORDER_DELIVERY("Pedido entregue"),
    @SerializedName("Pedido cancelado") ORDER_CANCELED("Pedido cancelado"),
    @SerializedName("Em andamento") IN_PROGRESS("Em andamento"),
    /**
     * UNKNOWN carries no SerializedName, so Gson matches it only by the text "UNKNOWN", unlike the
     * other constants.
     */
    UNKNOWN("")
}

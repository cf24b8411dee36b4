/*
 * Lists the target kinds, with SerializedName fixing each one's JSON spelling for Gson.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

enum class TypeTarget {
    @SerializedName("BALANCE")
    BALANCE,

    @SerializedName("PURCHASE_QUANTITY")
    PURCHASE_QUANTITY
}

/*
 * Gson model of a store header carrying only a non-null navigationType string.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Header(
    @SerializedName("navigationType")
    val navigationType: String
)

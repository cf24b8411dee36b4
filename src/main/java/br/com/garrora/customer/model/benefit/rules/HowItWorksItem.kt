/*
 * One how-it-works step: title, description and an image given as a plain string.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

data class HowItWorksItem(
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String
)

/*
 * Gson model for visitor data, with navigationType empty when absent.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeSectionUserDataVisitor(

    @SerializedName("navigationType")
    var navigationType: String = ""
)

/*
 * Gson model for visitor login data, with navigationType empty when absent.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeSectionUserDataLoginVisitor(

    @SerializedName("navigationType")
    var navigationType: String = ""
)

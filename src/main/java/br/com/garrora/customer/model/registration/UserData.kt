/*
 * Wraps a list of Permission entries, which starts empty until it is set.
 */
package br.com.garrora.customer.model.registration

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("permissions")
    var permissions: List<Permission> = listOf()
)

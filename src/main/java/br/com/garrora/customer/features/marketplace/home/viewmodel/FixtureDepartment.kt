package br.com.garrora.customer.features.marketplace.home.viewmodel

import br.com.garrora.customer.model.marketplace.home.DepartmentResponse
import com.google.gson.Gson

/**
 * Reads one element of the departments list reply (decoded untyped) as a DepartmentResponse; keys it
 * lacks keep that response's defaults.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class FixtureDepartment {
    fun <T> parse(department: Any?): T =
        (gson.fromJson(gson.toJsonTree(department), DepartmentResponse::class.java) ?: DepartmentResponse()) as T

    private companion object {
        val gson = Gson()
    }
}

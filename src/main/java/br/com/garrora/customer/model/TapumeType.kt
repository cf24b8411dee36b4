/*
 * Closed set of two cases: a stateless InitializationError singleton, and Maintenance carrying its
 * body text.
 */
package br.com.garrora.customer.model

import java.io.Serializable

sealed class TapumeType : Serializable {

    object InitializationError : TapumeType()

    data class Maintenance(
        val bodyText: String
    ) : TapumeType()

    companion object {
        const val TAPUME_CONTENT: String = "tapumeContent"
    }
}

/*
 * States of a request: loading, success with its payload, or error with a status code.
 */
package br.com.garrora.bifrost.shared.data

sealed class Resource {
    data class Success(val data: Any?) : Resource()
    data class Error(val statusCode: Int?) : Resource()
    class Loading : Resource()
}

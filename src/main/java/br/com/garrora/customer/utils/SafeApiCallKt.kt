/*
 * Invokes apiCall once and returns its result unchanged.
 */
package br.com.garrora.customer.utils

@Suppress("unused")
suspend fun <T : Any?> safeApiCall(
    cacheManager: CacheManager? = null,
    apiCall: suspend () -> T
) = apiCall()

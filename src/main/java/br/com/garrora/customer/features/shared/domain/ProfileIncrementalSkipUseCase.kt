package br.com.garrora.customer.features.shared.domain

/**
 * Counts the skips of each incremental form.
 */
interface ProfileIncrementalSkipUseCase {
    suspend fun checkMaxSkipCount(maxSkipCount: Int, formName: String): Boolean

    suspend fun incrementSkipCount(formName: String)

    suspend fun wasSkippedLastYear(formName: String): Boolean
}

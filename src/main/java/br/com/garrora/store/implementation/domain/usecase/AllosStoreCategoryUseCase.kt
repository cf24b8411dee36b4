/*
 * Declares a non-suspending contract that formats a category name, optionally capitalized, into a
 * string.
 */
package br.com.garrora.store.implementation.domain.usecase

interface AllosStoreCategoryUseCase {
    operator fun invoke(name: String, shouldCapitalize: Boolean): String
}

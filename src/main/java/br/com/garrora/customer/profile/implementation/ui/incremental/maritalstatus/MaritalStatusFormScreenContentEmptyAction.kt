/*
 * A no-op action for slots that require a callback.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus

object MaritalStatusFormScreenContentEmptyAction : () -> Unit {
    override fun invoke() {}
}

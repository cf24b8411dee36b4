/*
 * Provides a shared empty callback that does nothing when invoked.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

internal object IncomeFormNoOp : () -> Unit {
    override fun invoke() {}
}

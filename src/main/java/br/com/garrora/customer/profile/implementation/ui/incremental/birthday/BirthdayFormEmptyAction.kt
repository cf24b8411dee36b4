/*
 * A no-op callback for places that need a () -> Unit.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

object BirthdayFormEmptyAction : () -> Unit {
    override fun invoke() = Unit
}

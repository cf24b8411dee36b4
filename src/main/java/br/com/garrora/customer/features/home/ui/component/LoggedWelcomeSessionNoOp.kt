/*
 * A single shared no-argument callback that does nothing and returns Unit.
 */
package br.com.garrora.customer.features.home.ui.component

object LoggedWelcomeSessionNoOp : (() -> Unit) {
    override fun invoke() = Unit
}

/*
 * Provides a shared do-nothing callback for required function parameters.
 */
package br.com.garrora.customer.designsystem.core.general

object EmptyDismiss : () -> Unit {
    override fun invoke() {
    }
}

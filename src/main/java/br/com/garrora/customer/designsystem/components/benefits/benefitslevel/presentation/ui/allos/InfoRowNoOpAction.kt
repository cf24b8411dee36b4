/*
 * A single shared () -> Unit whose invoke does nothing.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui.allos

private object InfoRowNoOpAction : () -> Unit {
    override fun invoke() {}
}

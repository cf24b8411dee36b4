/*
 * Empty click callback: invoking it has no effect and returns Unit.
 */
package br.com.garrora.customer.designsystem.core.general

object BottomBarNavigationSecondaryClickLambda2 : () -> Unit {
    override fun invoke() {}
}

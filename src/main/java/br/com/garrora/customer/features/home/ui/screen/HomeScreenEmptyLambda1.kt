/*
 * A singleton callback that takes no arguments and does nothing.
 */
package br.com.garrora.customer.features.home.ui.screen

@Suppress("ktlint:standard:function-naming")
private object HomeScreenEmptyLambda1 : () -> Unit {
    override fun invoke() {}
}

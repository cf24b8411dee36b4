/*
 * Empty click handler; invoking it does nothing and returns Unit.
 */
package br.com.garrora.store.implementation.ui.components

internal object AllosButtonlayoutFourAction11 : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Empty click handler whose invocation performs no work at all.
 */
package br.com.garrora.store.implementation.ui.components

internal object AllosButtonlayoutFourAction21 : () -> Unit {
    override fun invoke() = Unit
}

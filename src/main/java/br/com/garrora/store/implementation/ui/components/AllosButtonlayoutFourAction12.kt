/*
 * No-op click handler; each invocation simply returns Unit unchanged.
 */
package br.com.garrora.store.implementation.ui.components

internal object AllosButtonlayoutFourAction12 : () -> Unit {
    override fun invoke() = Unit
}

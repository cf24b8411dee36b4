/*
 * Click handler that ignores every invocation and just returns Unit.
 */
package br.com.garrora.store.implementation.ui.components

internal object AllosButtonlayoutFourAction22 : () -> Unit {
    override fun invoke() = Unit
}

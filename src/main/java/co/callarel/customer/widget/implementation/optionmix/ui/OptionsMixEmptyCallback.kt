/*
 * Shared no-op callback for places where a handler must do nothing.
 */
package co.callarel.customer.widget.implementation.optionmix.ui

internal val OptionsMixEmptyCallback: () -> Unit = {}

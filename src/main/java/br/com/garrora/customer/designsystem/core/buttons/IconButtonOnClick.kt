/*
 * Wraps a click lambda in a callable class that forwards each invocation.
 */
package br.com.garrora.customer.designsystem.core.buttons

class IconButtonOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() = onClick()

}

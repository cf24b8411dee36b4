/*
 * A singleton no-argument function object; invoking it does nothing.
 */
package co.callarel.customer.widget.implementation.alloswelcomesection.ui.components.logged

internal object AllosLoggedWelcomeComponentLambda : () -> Unit {
    override fun invoke() {}
}

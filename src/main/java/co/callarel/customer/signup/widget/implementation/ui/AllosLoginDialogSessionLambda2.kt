/*
 * A singleton () -> Unit callback with an empty invoke, used as a no-op.
 */
package co.callarel.customer.signup.widget.implementation.ui

object AllosLoginDialogSessionLambda2: () -> Unit {
    override fun invoke() {
    }
}

/*
 * A function object that does nothing when invoked, for places needing a () -> Unit.
 */
package br.com.garrora.signup.implementation.signup.ui.components

private data object SignUpToolbarEmptyClick : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}

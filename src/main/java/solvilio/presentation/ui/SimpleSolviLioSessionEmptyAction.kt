/*
 * No-op callback object, usable wherever a () -> Unit handler is required.
 */
package solvilio.presentation.ui

internal object SimpleSolviLioSessionEmptyAction : () -> Unit {
    override fun invoke() {}
}

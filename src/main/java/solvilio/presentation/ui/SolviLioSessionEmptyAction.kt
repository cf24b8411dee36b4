package solvilio.presentation.ui

/**
 * No-op action used where a session callback must be supplied.
 */
internal object SolviLioSessionEmptyAction : () -> Unit {
    override fun invoke() {}
}

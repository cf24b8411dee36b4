package br.com.garrora.signup.implementation.recovery.ui

// Callback that ignores the value it receives.
internal object RecoveryNavHostNoOp : Function1<Int, Unit> {
    /**
     * Does nothing and returns Unit, whatever value it gets.
     */
    override fun invoke(value: Int) {
    }
}

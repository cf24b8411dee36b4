package br.com.garrora.customer.errorscreen

// Forwards to the back-press callback
class ErrorScreenOnBackPressed(private val onBackPressed: Function0<Unit>) : Function0<Unit> {

    /**
     * Each call runs the stored callback exactly once. Nothing is cached or guarded.
     */
    override fun invoke() {
        onBackPressed.invoke()
    }
}

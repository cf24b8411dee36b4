package br.com.garrora.signup.implementation.signup.ui.screens

// No-op default for the fields validation callback
internal object BooleanIgnore : (Boolean) -> Unit {
    /**
     * Discards the result, and being an object, every use shares one instance.
     */
    override fun invoke(valid: Boolean) {}
}

package br.com.garrora.customer.profile.implementation.ui.incremental.components

/** Yields no value for any radio option item. */
internal object FormRadioOptionsItemKey : Function1<Any?, Any?> {
    /**
     * Every item maps to null whatever its value, so this key never tells items apart.
     */
    override fun invoke(item: Any?): Any? = null
}

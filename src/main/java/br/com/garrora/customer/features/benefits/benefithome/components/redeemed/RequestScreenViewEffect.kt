package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

/** Effect body that reports the screen view. */
internal suspend fun requestScreenViewEffect(onRequestScreenView: () -> Unit) {
    // Declared suspend so it can be called from a coroutine effect block, though it never suspends
    // itself.
    onRequestScreenView()
}

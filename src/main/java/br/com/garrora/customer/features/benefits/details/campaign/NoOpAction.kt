package br.com.garrora.customer.features.benefits.details.campaign

/**
 * A single stateless instance serves every callback that needs no effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // do nothing here
    }
}

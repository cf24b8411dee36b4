/*
 * Singleton callback with no arguments whose invocation does nothing and returns Unit.
 */
package br.com.garrora.customer.features.benefits.details

internal object BenefitDetailsScreenV2Lambda6Lambda1 : Function0<Unit> {
    override fun invoke() {}
}

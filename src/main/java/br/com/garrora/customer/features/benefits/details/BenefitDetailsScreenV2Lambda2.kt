/*
 * Singleton callback with no arguments; invoking it has no effect and returns Unit.
 */
package br.com.garrora.customer.features.benefits.details

internal object BenefitDetailsScreenV2Lambda2 : Function0<Unit> {
    override fun invoke() {}
}

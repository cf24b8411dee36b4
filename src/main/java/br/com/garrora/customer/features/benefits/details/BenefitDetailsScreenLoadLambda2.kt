/*
 * Singleton callback with no arguments whose invocation does nothing and returns Unit.
 */
package br.com.garrora.customer.features.benefits.details

internal object BenefitDetailsScreenLoadLambda2 : Function0<Unit> {
    override fun invoke() {}
}

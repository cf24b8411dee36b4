/*
 * Wraps a no-argument callback in a function object that forwards each invocation to it.
 */
package br.com.garrora.customer.features.benefits.details

class BenefitExpiredAlertAction(private val benefitExpiredEvent: () -> Unit) : () -> Unit {

    override fun invoke() {
        benefitExpiredEvent.invoke()
    }

}

/*
 * Ignores its classId and forwards each invocation to onGoToSharedBenefitClick.
 */
package br.com.garrora.customer.features.benefits.offlinecoupon

class SharedBenefitClickAction(val classId: Int, val onGoToSharedBenefitClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onGoToSharedBenefitClick()
    }
}

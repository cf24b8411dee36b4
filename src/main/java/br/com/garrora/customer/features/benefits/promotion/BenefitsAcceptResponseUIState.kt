/*
 * The outcomes of accepting a benefit: loading, failed with an error code, or accepted.
 */
package br.com.garrora.customer.features.benefits.promotion

import br.com.garrora.customer.model.benefit.BenefitAcceptResponse

sealed class BenefitsAcceptResponseUIState {
    data class HasErrorCode(val errorCode: Int) : BenefitsAcceptResponseUIState()

    object Loading : BenefitsAcceptResponseUIState()

    /**
     * A success may still carry a null result.
     */
    data class SuccessAccept(val result: BenefitAcceptResponse?) : BenefitsAcceptResponseUIState()
}

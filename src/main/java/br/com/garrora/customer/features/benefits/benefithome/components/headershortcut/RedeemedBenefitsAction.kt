/*
 * Wraps the view model's redeemed-benefits opener as a no-argument callback. Every classId value
 * calls openRedeemedBenefits with the stored context.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headershortcut

import android.content.Context

import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel

class RedeemedBenefitsAction(
    private val viewModel: BenefitsViewModel,
    private val context: Context,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> viewModel.openRedeemedBenefits(context)
            else -> viewModel.openRedeemedBenefits(context)
        }
    }
}

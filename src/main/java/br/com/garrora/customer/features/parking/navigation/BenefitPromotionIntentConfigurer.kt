package br.com.garrora.customer.features.parking.navigation

import android.content.Intent
import br.com.garrora.customer.model.benefit.Benefit

/**
 * Puts the benefit on the intent that opens the promotion's CEP search, under the key that screen
 * reads.
 */
class BenefitPromotionIntentConfigurer(private val benefit: Benefit) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("BENEFIT", benefit)
    }
}

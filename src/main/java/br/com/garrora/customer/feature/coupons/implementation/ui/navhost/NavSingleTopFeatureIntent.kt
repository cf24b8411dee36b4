/*
 * Puts the benefit string and the begin-checkout flag into an intent under "BENEFIT" and
 * "BEGIN_CHECKOUT"; no screen name or flags are set.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import android.content.Intent

class NavSingleTopFeatureIntent(
    private val benefit: String,
    private val beginCheckout: Boolean
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("BENEFIT", benefit)
            putExtra("BEGIN_CHECKOUT", beginCheckout)
        }
    }

}

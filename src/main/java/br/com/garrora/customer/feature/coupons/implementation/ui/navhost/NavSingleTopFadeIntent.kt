/*
 * Adds fade enter and exit animation resources and the target screen name to an intent as extras.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import android.content.Intent

class NavSingleTopFadeIntent(
    private val screen: String,
    private val popInclusive: Boolean
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.run {
            // With popInclusive true the intent is left as it is, without even the screen name.
            if (!popInclusive) {
                putExtra("ENTER_ANIM", android.R.anim.fade_in)
                putExtra("EXIT_ANIM", android.R.anim.fade_out)
                putExtra("screen", screen)
            }
        }
    }

}

/*
 * Writes the target screen name and the from-home-bottom-sheet flag into an intent as extras,
 * leaving its flags untouched.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import android.content.Intent

class NavSingleTopBottomSheetIntent(
    private val screen: String,
    private val isFromHomeBottomSheet: Boolean
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("screen", screen)
            putExtra("IS_FROM_HOME_BOTTOMSHEET", isFromHomeBottomSheet)
        }
    }

}

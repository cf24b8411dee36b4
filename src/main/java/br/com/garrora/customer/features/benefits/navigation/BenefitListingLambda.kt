/*
 * Fills a benefit listing intent with the filter, clear-action, default-title and screen extras,
 * as a function object applied to an Intent before it is started.
 */
package br.com.garrora.customer.features.benefits.navigation

import android.content.Intent

class BenefitListingLambda(private val screen: String?, private val showFilter: Boolean, private val showClearAction: Boolean, private val useDefaultTitle: Boolean) : ( Intent ) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("SHOW_FILTER_BENEFIT", showFilter)
        intent.putExtra("SHOW_TOOLBAR_CLEAR_ACTION", showClearAction)
        intent.putExtra("USE_DEFAULT_TITLE", useDefaultTitle)
        intent.putExtra("screen", screen)
    }
}

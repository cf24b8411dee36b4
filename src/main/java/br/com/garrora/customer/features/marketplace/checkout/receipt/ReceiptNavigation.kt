package br.com.garrora.customer.features.marketplace.checkout.receipt

import android.app.Activity
import android.content.Intent
import br.com.garrora.navigation.utils.IntentUtils

// The extras the receipt hands to the e-shopping home when it closes after a checkout
object Constants {
    object Extra {
        const val TAG_IS_RECEIPT = "TAG_IS_RECEIPT"
        const val TAG_CLEAN_CART = "TAG_CLEAN_CART"
    }
}

// The set-up applied to the intent before the feature starts
fun postInitIntent(action: Intent.() -> Unit): Intent.() -> Unit = action

// Starts the activity named feature with its intent set up by action
fun Activity.openFeatureIntent(feature: String, action: Intent.() -> Unit) =
    IntentUtils.openFeatureIntent(this, feature) { it.action() }

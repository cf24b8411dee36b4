package br.com.garrora.customer.features.parking.home

import android.app.Activity
import android.content.Intent
import br.com.garrora.navigation.utils.FeatureArguments
import br.com.garrora.navigation.utils.IntentUtils

/** Arguments of TicketScanActivity, which reads the benefit from the "BENEFIT" extra. */
data class TicketScanArguments(val benefitApplied: String?) : FeatureArguments {
    override fun putExtras(intent: Intent) {
        intent.putExtra("BENEFIT", benefitApplied)
    }
}

/** Starts the activity named packageName with the extras of arguments. */
fun Activity.openFeatureIntent(packageName: String, arguments: FeatureArguments) {
    IntentUtils.openFeatureIntent(this, packageName) { arguments.putExtras(it) }
}

/** Starts the activity named packageName for a result, with the extras of arguments. */
fun Activity.openFeatureIntentWithResult(requestCode: Int, packageName: String, arguments: FeatureArguments) {
    val intent = Intent().setClassName(this, packageName)
    arguments.putExtras(intent)
    startActivityForResult(intent, requestCode)
}

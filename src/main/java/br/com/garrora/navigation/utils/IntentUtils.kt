package br.com.garrora.navigation.utils

import android.content.Context
import android.content.Intent

/**
 * Empty receiver lambda: applying it leaves the Intent unchanged.
 */
val openFeatureIntentFirst: Intent.() -> Unit = {}

val openFeatureIntentSecond: Intent.() -> Unit = {}

object IntentUtils {

    /**
     * Starts the activity named className, after block has set up its intent.
     */
    fun openFeatureIntent(context: Context, className: String, block: (Intent) -> Unit = openFeatureIntentFirst) {
        val intent = Intent().setClassName(context, className)
        block(intent)
        context.startActivity(intent)
    }
}

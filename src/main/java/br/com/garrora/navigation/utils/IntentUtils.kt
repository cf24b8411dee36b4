package br.com.garrora.navigation.utils

import android.app.Activity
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
        // A context that isn't an activity (Linking holds the application's) starts a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

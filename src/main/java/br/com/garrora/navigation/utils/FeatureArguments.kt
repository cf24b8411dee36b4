package br.com.garrora.navigation.utils

import android.content.Intent

/**
 * Arguments of a feature screen opened by its class name; they travel as the intent's extras.
 */
interface FeatureArguments {
    fun putExtras(intent: Intent)
}

package br.com.garrora.navigation.utils

import android.content.Intent

/**
 * Empty receiver lambda: applying it leaves the Intent unchanged.
 */
val openFeatureIntentFirst: Intent.() -> Unit = {}

val openFeatureIntentSecond: Intent.() -> Unit = {}

package br.com.garrora.restaurants.implementation.ui

import android.app.Activity

/** Extra that carries the filter the restaurants list opens with. */
const val DEFAULT_APPLIED_FILTER = "defaultAppliedFilter"

/**
 * Reads the activity's arguments from its intent.
 */
internal fun RestaurantsActivityArguments(activity: Activity) =
    RestaurantsActivityArguments(activity.intent.getStringExtra(DEFAULT_APPLIED_FILTER))

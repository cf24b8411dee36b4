/*
 * Writes a beacon's distance as an info log. Timber.tag applies only to the next log call.
 */
package br.com.garrora.mapindoor.implementation.ui

import tech.galvero.sdk.location.beacon.Beacon
import timber.log.Timber

internal fun logBeaconDistance(beacon: Beacon) {
    Timber.tag("galvero.tech")
    Timber.i("${beacon.distance}")
}

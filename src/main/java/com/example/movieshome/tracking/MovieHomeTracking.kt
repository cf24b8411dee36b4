package com.example.movieshome.tracking

import br.com.garrora.customer.tracking.shared.data.TrackingRepository

/** The movies section's events, sent through the app's tracking. */
class MovieHomeTracking(val tracking: TrackingRepository) {
    fun clickCTA(elementName: String) = tracking.clickCta(elementName, "cinema")
}

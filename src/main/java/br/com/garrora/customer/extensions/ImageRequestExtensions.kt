package br.com.garrora.customer.extensions

import coil.request.ImageRequest

/**
 * Adds the backend's subscription-key header that the mall's image hosts ask for.
 */
fun ImageRequest.Builder.setupHeader(): ImageRequest.Builder =
    addHeader("GarroRa-Subscription-Key-Backend", "YOUR_SUBSCRIPTION_KEY")

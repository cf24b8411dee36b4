/*
 * Coil image request action that leaves the builder unchanged, so requests keep their defaults.
 */
package br.com.garrora.customer.designsystem.core.general

import coil.request.ImageRequest

object ImageBannerBuilderAction : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
    }
}

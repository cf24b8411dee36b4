/*
 * Coil image request option that shows the ic_error_placeholder drawable when the image fails to
 * load.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import br.com.garrora.customer.moocaplaza.R

import coil.request.ImageRequest

internal val PersonalShopperImageBuilder: ImageRequest.Builder.() -> Unit = {
            error(R.drawable.ic_error_placeholder)
         }

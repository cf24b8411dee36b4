package br.com.garrora.customer.features.marketplace.home.ui.component

import br.com.garrora.customer.model.marketplace.home.Deeplink

// Click handler that ignores the clicked deeplink.
internal fun PromotionBarDeeplinkHandler(): (Deeplink) -> Unit = {}

/*
 * Renders LoadingBanner as a parameterless composable block and skips its body when the composer
 * reports nothing changed. EShoppingBannerCarouselSingletons wraps that one object in a single
 * shared ComposableLambda, so callers reuse one instance.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import br.com.garrora.customer.features.marketplace.home.ui.component.LoadingBanner

object EShoppingBannerCarouselLoadingBanner : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LoadingBanner(composer, 0)
        }
    }
}

object EShoppingBannerCarouselSingletons {
    /**
     * Exposed as a plain static field and built once when the object initializes, with tracked set
     * to false.
     */
    @JvmField
    val lambda_1: ComposableLambda =
        composableLambdaInstance(-923126056, false, EShoppingBannerCarouselLoadingBanner)
}

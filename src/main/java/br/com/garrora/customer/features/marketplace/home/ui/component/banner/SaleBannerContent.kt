/*
 * Draws one carousel banner, choosing the composable by classId: 0 selects SaleBanner and any
 * other value selects TextBanner. Both receive the banner, its click handler and the stored change
 * value.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component.banner

import androidx.compose.runtime.Composer

import br.com.garrora.customer.model.marketplace.home.EShoppingBannerResponse

import br.com.garrora.customer.features.marketplace.home.ui.component.SaleBanner
import br.com.garrora.customer.features.marketplace.home.ui.component.TextBanner

class SaleBannerContent(
    private val banner: EShoppingBannerResponse,
    private val onClick: Function1<EShoppingBannerResponse?, Unit>,
    private val changed: Int,
    private val classId: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The flags argument is not read; the stored changed value, with bit 1 set, goes to the banner
     * composable instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> {
                SaleBanner(banner, onClick, composer, changed or 1)
            }
            else -> {
                TextBanner(banner, onClick, composer, changed or 1)
            }
        }
    }
}

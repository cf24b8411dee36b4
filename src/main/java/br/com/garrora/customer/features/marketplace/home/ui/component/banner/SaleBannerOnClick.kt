/*
 * Wraps a banner and its click handler as a zero-argument callback; every classId value leads to
 * the same call, passing the captured banner to onClick.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component.banner

import br.com.garrora.customer.model.marketplace.home.EShoppingBannerResponse

class SaleBannerOnClick(
    private val onClick: Function1<EShoppingBannerResponse?, Unit>,
    private val banner: EShoppingBannerResponse,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> onClick.invoke(banner)
            1 -> onClick.invoke(banner)
            else -> onClick.invoke(banner)
        }
    }
}

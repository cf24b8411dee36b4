/*
 * Contract for loading the main banners: one suspending call returns the whole list.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.usecase

import co.callarel.customer.widget.implementation.allosmainbanner.domain.AllosMainBannerDomain

interface GetMainBannerUseCase {
    suspend operator fun invoke(): List<AllosMainBannerDomain>
}

package com.garrora.designsystem.components.benefits.benefitcarouselonline

import br.com.garrora.customer.model.benefit.BenefitEntity

/**
 * State of the online benefits carousel: loading until a list or an error code arrives.
 */
data class CarouselState(
    val isLoading: Boolean,
    val benefits: List<BenefitEntity>? = null,
    val errorCode: Int? = null,
) {
    companion object {
        fun initial() = CarouselState(isLoading = true)

        fun success(benefits: List<BenefitEntity>) = CarouselState(isLoading = false, benefits = benefits)

        fun error(code: Int) = CarouselState(isLoading = false, errorCode = code)
    }
}

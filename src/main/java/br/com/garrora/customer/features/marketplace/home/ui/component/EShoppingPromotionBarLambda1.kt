/*
 * Renders the composable content chosen by classId: 0 shows a promotion bar, 1 shows the
 * department heading and carousel, and any other id shows the personal shopper.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.compose.runtime.Composable

class EShoppingPromotionBarLambda1(private val classId: Int) {
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> PromotionBar(true)
            // These two composables are emitted one after the other, and the caller's layout
            // decides where they go.
            1 -> {
                DepartmentSectionName()
                DepartmentCarousel()
            }
            else -> PersonalShopper(true)
        }
    }

    /**
     * Shared instances for ids 0, 1 and 2.
     */
    companion object {
        val INSTANCE = EShoppingPromotionBarLambda1(0)
        val INSTANCE1 = EShoppingPromotionBarLambda1(1)
        val INSTANCE2 = EShoppingPromotionBarLambda1(2)
    }
}

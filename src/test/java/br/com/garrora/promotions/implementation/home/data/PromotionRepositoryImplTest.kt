/*
 * Checks that PromotionRepositoryImpl maps the promotion the AppRule backend serves into its
 * domain model. Id, title, prizes, progress, validity text, active days and target type must all
 * come through. The benefit call for the same id must yield an equal object. The API is built by
 * NetworkConfig.provideApi against the running application.
 */
package br.com.garrora.promotions.implementation.home.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.promotions.implementation.home.api.PromotionHomeApi
import br.com.garrora.promotions.shared.enums.PromotionActiveDaysEnum
import br.com.garrora.promotions.shared.enums.PromotionTargetTypeEnum
import br.com.garrora.testing.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PromotionRepositoryImplTest {
    @get:Rule
    val appRule = AppRule()

    @Test
    fun loadsThePromotionFromTheBackendAsDomain() = runBlocking {
        val repository = PromotionRepositoryImpl(NetworkConfig.provideApi(appRule.app, PromotionHomeApi::class.java))

        val promotion = repository.getPromotion()

        assertEquals(42, promotion.promotionId)
        assertEquals("Natal Premiado", promotion.title)
        assertEquals(listOf("Panetone"), promotion.availablePrizes)
        // single() also fails unless there is exactly one progress entry.
        assertTrue(promotion.userProgressStatus.single().isPrizeAvailable)
        assertEquals("01/12/2026 a 24/12/2026", promotion.aboutInfo.validity.single().dateInfo)
        // The order of the active days matters, since lists compare element by element.
        assertEquals(listOf(PromotionActiveDaysEnum.SATURDAY, PromotionActiveDaysEnum.SUNDAY), promotion.activeDays)
        assertEquals(PromotionTargetTypeEnum.INVOICE_AMOUNT, promotion.targetType)
        // The benefit promotion asks the same path with the promotion id.
        assertEquals(promotion, repository.getBenefitPromotion(42))
    }
}

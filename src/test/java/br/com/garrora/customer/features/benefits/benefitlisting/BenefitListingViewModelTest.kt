/*
 * Checks BenefitListingViewModel's filtering rules without a screen. The view model comes from
 * Koin and is driven only through its public calls, and awaitLoaded polls until
 * benefitsCurrentState reports SUCCESS. The first test primes the v6 list endpoint with two
 * benefits and checks that the discount type is applied on the device rather than sent. The second
 * checks that the sort filter, the niche and the empty-state message replace one another.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.Status
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.model.benefit.BenefitDiscountTypesEnum
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class BenefitListingViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    private fun viewModel(): BenefitListingViewModel = GlobalContext.get().get()

    /**
     * An extension, so the wait reads as a step on the view model; it ends once
     * benefitsCurrentState reaches SUCCESS.
     */
    private fun BenefitListingViewModel.awaitLoaded() =
        awaitMain { benefitsCurrentState.value.status == Status.SUCCESS }

    @Test
    fun `a discount type filters the fetched list on the device, and the store chips come from that first result`() {
        // Two benefits that differ in promotionType, Percentual and Fixo, with stores S101 and
        // S102; only these fields matter to the assertions.
        appRule.backend.put(
            "garrora-api-customer/v6/benefit/list",
            """[{"title": "10% em livros", "id": 101, "rules": "Válido uma vez por cliente, mediante apresentação do cupom na loja.", "regulationUrl": "", "image": "", "promotionTag": "10% OFF", "promotionPercentTag": 10.0, "initialDate": "2026-11-01T10:00:00Z", "finalDate": "2027-02-28T23:59:00Z", "callToAction": "Gerar cupom", "displayTime": false, "type": "offline", "benefitType": "DISCOUNT", "promotionType": "Percentual", "store": {"storeUniversalId": "S101", "storeName": "Livraria Paulista", "luc": "L1-12", "name": "Livraria Paulista"}, "channel": "MALL", "storekeeperOnly": false, "hasExpired": false, "printingAmount": 0, "isPromotion": false, "burnType": "APP_CODE"}, {"title": "Café em dobro", "id": 102, "rules": "Válido uma vez por cliente, mediante apresentação do cupom na loja.", "regulationUrl": "", "image": "", "promotionTag": "Grátis", "promotionPercentTag": 10.0, "initialDate": "2026-11-01T10:00:00Z", "finalDate": "2027-02-28T23:59:00Z", "callToAction": "Gerar cupom", "displayTime": false, "type": "offline", "benefitType": "DISCOUNT", "promotionType": "Fixo", "store": {"storeUniversalId": "S102", "storeName": "Café Mooca", "luc": "L2-03", "name": "Café Mooca"}, "channel": "MALL", "storekeeperOnly": false, "hasExpired": false, "printingAmount": 0, "isPromotion": false, "burnType": "APP_CODE"}]"""
        )
        val viewModel = viewModel()
        // FIXED keeps only the Fixo benefit, id 102, so the store chips taken from that result
        // hold Café Mooca alone.
        viewModel.getBenefits(benefitDiscountType = BenefitDiscountTypesEnum.FIXED)
        viewModel.awaitLoaded()

        assertEquals(listOf(102), viewModel.benefitsCurrentState.value.data!!.map { it.id })
        assertEquals(listOf("Café Mooca"), viewModel.stores.map { it.name })
        // No request carries promotionType, which shows the discount type never leaves the device.
        assertTrue(appRule.backend.received.none { "promotionType" in it })
    }

    @Test
    fun `niche, sort filter and search exclude one another, and the empty message names the active one`() {
        val viewModel = viewModel()
        val exclusive = FilterItemDomain("Exclusivos", "exclusive", "true", 0)
        // The NEW sort, one exclusive filter and store S1 must all appear in one request:
        // orderBy=startDate, exclusive=true and the store id in URL-encoded quotes.
        viewModel.filterBySortFilters(SortFilter(SortOptions.NEW, listOf(exclusive), null, listOf("S1")))
        viewModel.awaitLoaded()
        assertTrue(appRule.backend.received.last().let { "exclusive=true" in it && "orderBy=startDate" in it && "storeUniversalIds=%22S1%22" in it })
        assertEquals("Desculpe, não encontramos resultados para os filtros selecionados", viewModel.getLabelEmptyMessage().text)

        val niche = FilterItemDomain("Gastronomia", "category", "GASTRONOMY", 0)
        // Choosing a niche drops the sort filter, so sort becomes null and filterSize 0, and the
        // empty message switches to naming the niche.
        viewModel.filterByNiche(niche)
        assertNull(viewModel.sortFilter.sort)
        assertEquals(0, viewModel.sortFilter.filterSize)
        assertEquals("Desculpe, não encontramos resultados para \"Gastronomia\"", viewModel.getLabelEmptyMessage().text)

        // Choosing the same niche again clears it.
        viewModel.filterByNiche(niche)
        assertNull(viewModel.selectionNiche)
    }
}

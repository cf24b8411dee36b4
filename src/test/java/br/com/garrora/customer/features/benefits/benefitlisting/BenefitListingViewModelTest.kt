package br.com.garrora.customer.features.benefits.benefitlisting

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.Status
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCaseImpl
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCaseImpl
import br.com.garrora.customer.model.benefit.BenefitDiscountTypesEnum
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsNewBenefitCardVariationEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

@RunWith(AndroidJUnit4::class)
class BenefitListingViewModelTest {

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, module {
        factory {
            val repository = BenefitRepository(
                NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
                UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
            )
            BenefitListingViewModel(
                BenefitNavigationImpl(app), inert<PromotionNavigation>(), inert<LoginNavigation>(), NotificationUtil(NotificationFacadeImpl(app)), app,
                IsNewBenefitCardVariationEnabledUseCaseImpl(RemoteConfigUseCaseImpl()), MakeBenefitListRequestUseCaseImpl(repository),
                FilterBenefitsRequestUseCaseImpl(repository), IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()),
                BenefitTrackingViewModel(BenefitTracking(get()))
            )
        }
    })
    private val app: Application = appRule.app

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel(): BenefitListingViewModel = GlobalContext.get().get()

    private fun BenefitListingViewModel.awaitLoaded() =
        awaitMain { benefitsCurrentState.value.status == Status.SUCCESS }

    @Test
    fun `a discount type filters the fetched list on the device, and the store chips come from that first result`() {
        appRule.backend.put(
            "garrora-api-customer/v6/benefit/list",
            """[{"title": "10% em livros", "id": 101, "rules": "Válido uma vez por cliente, mediante apresentação do cupom na loja.", "regulationUrl": "", "image": "", "promotionTag": "10% OFF", "promotionPercentTag": 10.0, "initialDate": "2026-11-01T10:00:00Z", "finalDate": "2027-02-28T23:59:00Z", "callToAction": "Gerar cupom", "displayTime": false, "type": "offline", "benefitType": "DISCOUNT", "promotionType": "Percentual", "store": {"storeUniversalId": "S101", "storeName": "Livraria Paulista", "luc": "L1-12", "name": "Livraria Paulista"}, "channel": "MALL", "storekeeperOnly": false, "hasExpired": false, "printingAmount": 0, "isPromotion": false, "burnType": "APP_CODE"}, {"title": "Café em dobro", "id": 102, "rules": "Válido uma vez por cliente, mediante apresentação do cupom na loja.", "regulationUrl": "", "image": "", "promotionTag": "Grátis", "promotionPercentTag": 10.0, "initialDate": "2026-11-01T10:00:00Z", "finalDate": "2027-02-28T23:59:00Z", "callToAction": "Gerar cupom", "displayTime": false, "type": "offline", "benefitType": "DISCOUNT", "promotionType": "Fixo", "store": {"storeUniversalId": "S102", "storeName": "Café Mooca", "luc": "L2-03", "name": "Café Mooca"}, "channel": "MALL", "storekeeperOnly": false, "hasExpired": false, "printingAmount": 0, "isPromotion": false, "burnType": "APP_CODE"}]"""
        )
        val viewModel = viewModel()
        viewModel.getBenefits(benefitDiscountType = BenefitDiscountTypesEnum.FIXED)
        viewModel.awaitLoaded()

        assertEquals(listOf(102), viewModel.benefitsCurrentState.value.data!!.map { it.id })
        assertEquals(listOf("Café Mooca"), viewModel.stores.map { it.name })
        assertTrue(appRule.backend.received.none { "promotionType" in it })
    }

    @Test
    fun `niche, sort filter and search exclude one another, and the empty message names the active one`() {
        val viewModel = viewModel()
        val exclusive = FilterItemDomain("Exclusivos", "exclusive", "true", 0)
        viewModel.filterBySortFilters(SortFilter(SortOptions.NEW, listOf(exclusive), null, listOf("S1")))
        viewModel.awaitLoaded()
        assertTrue(appRule.backend.received.last().let { "exclusive=true" in it && "orderBy=startDate" in it && "storeUniversalIds=%22S1%22" in it })
        assertEquals("Desculpe, não encontramos resultados para os filtros selecionados", viewModel.getLabelEmptyMessage().text)

        val niche = FilterItemDomain("Gastronomia", "category", "GASTRONOMY", 0)
        viewModel.filterByNiche(niche)
        assertNull(viewModel.sortFilter.sort)
        assertEquals(0, viewModel.sortFilter.filterSize)
        assertEquals("Desculpe, não encontramos resultados para \"Gastronomia\"", viewModel.getLabelEmptyMessage().text)

        // Choosing the same niche again clears it.
        viewModel.filterByNiche(niche)
        assertNull(viewModel.selectionNiche)
    }
}

package br.com.garrora.store.implementation.ui

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.costumer.features.benefits.shared.usecase.GetBenefitsByStoreIdUseCase
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.WebViewNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.store.implementation.di.storesModule
import br.com.garrora.di.commonModule
import br.com.garrora.store.implementation.navigation.AllosStoresNavigationImpl
import br.com.garrora.store.shared.navigation.AllosStoresNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so the whole catalog is composed.
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(AndroidJUnit4::class)
class AllosStoreCatalogActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(commonModule, bifrostModule, featureManagerModule, remoteConfigModule, trackingModule, storesModule, module {
        single { BenefitsUseCase(repository()) }
        single<GetBenefitsByStoreIdUseCase> { inert() }
        single<BenefitNavigation> { inert() }
        single<PromotionNavigation> { inert() }
        single<WebViewNavigation> { inert() }
        single<LinkAppFeatureNavigation> { inert() }
    })
    private val app: Application = appRule.app
    private val backend = appRule.backend

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun repository() = BenefitRepository(
        NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
        UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
    )

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun openCatalog(): Intent {
        val navigation: AllosStoresNavigation = AllosStoresNavigationImpl(app)
        navigation.openStoresCatalogActivity { showBottomBar = false }
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(AllosStoreCatalogActivity::class.java.name, intent.component?.className)
        return intent
    }

    @Test
    fun `the catalog opens from its navigation and lists the backend's stores by letter`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            await("Aroma Café")
            composeRule.onNode(hasText("4 lojas")).assertExists()
            composeRule.onNode(hasText("Barbearia Central")).assertExists()
            composeRule.onNode(hasText("7 Léguas Calçados")).assertExists()
            // Categories come with the catalog, named word by word.
            composeRule.onNode(hasText("Moda / Calcados")).assertExists()
        }
    }

    @Test
    fun `searching keeps the matching stores and says when none matches`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            await("Aroma Café")
            composeRule.onNode(hasTestTag("store_search")).performTextInput("barb")
            awaitMain { !shown("Aroma Café") }
            composeRule.onNode(hasText("Barbearia Central")).assertExists()
            composeRule.onNode(hasTestTag("store_search")).performTextInput("xyz")
            await("Nenhuma loja encontrada para \"barbxyz\"")
        }
    }

    @Test
    fun `a department chip keeps its stores, and a store opens its details from the backend`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            await("Alimentacao")
            composeRule.onNode(hasText("Alimentacao")).performClick()
            awaitMain { !shown("Barbearia Central") }
            assertFalse(shown("Atelier Bella"))
            composeRule.onNode(hasText("Aroma Café")).performClick()
            await("Ao lado da escada rolante")
            composeRule.onNode(hasText("Cafés especiais e doces artesanais.")).assertExists()
        }
    }

    @Test
    fun `the filter screen lists the backend's departments and applying returns to the catalog`() {
        ActivityScenario.launch<AllosStoreCatalogActivity>(openCatalog()).use {
            await("Aroma Café")
            composeRule.onNode(hasText("Filtrar")).performClick()
            await("Serviços")
            composeRule.onNode(hasText("Com benefícios")).assertExists()
            composeRule.onNode(hasText("Serviços")).performClick()
            composeRule.onNode(hasText("Aplicar filtros")).performClick()
            // The catalog is asked again with the chosen department.
            awaitMain {
                composeRule.waitForIdle()
                backend.received.any { it.contains("stores/list") && it.contains("departmentHash=dep-servicos") }
            }
            await("Buscar loja")
        }
    }
}

/*
 * Exercises home sections against the app's backend data under Robolectric: the banner carousel's
 * view model, the store page a banner opens, and the home benefits use case. The carousel tests
 * call launch, poll the view model's isLoading and error states, and then read listBanner.
 * navigate(index) posts an intent that the shadow application hands back. The benefits test builds
 * the use case by hand over a Retrofit API from NetworkConfig and repeats each call, since the
 * picked set may differ between calls.
 */
package br.com.garrora.customer.designsystem.components

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.benefits.section.core.data.repository.HomeBenefitsSectionRepository
import br.com.garrora.customer.designsystem.components.benefits.section.domain.usecase.GetHomeBenefitsSectionUseCaseImpl
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.ui.launch
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel.CarouselBannerViewModel
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.benefit.BenefitLevel
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    /**
     * Lets a test replace a path's reply before the view model is fetched.
     */
    private val backend = appRule.backend

    @Test
    fun `the banner carousel loads the mall's banners and a tap navigates with that banner`() {
        val viewModel = getKoin().get<CarouselBannerViewModel>()
        viewModel.launch()
        // A successful load clears isLoading. The failure test shows it stays true otherwise, so
        // this wait suits only the success path.
        awaitMain { !viewModel.isLoading.value }

        assertFalse(viewModel.error.value)
        assertEquals(4, viewModel.listBanner.value.size)
        assertEquals("banner-natal", viewModel.listBanner.value.first().analyticTag)

        // Index 3 is a banner that opens a web page, passing its URL as webview_url.
        viewModel.navigate(3)
        val page = shadowOf(appRule.app).nextStartedActivity
        assertEquals("WebViewActivity", page.component?.className?.substringAfterLast('.'))
        assertEquals("https://www.example.com/regulamento", page.getStringExtra("webview_url"))
        // The first banner opens a store and passes its LUC name as LUC_NAME, which the store page
        // below loads.
        viewModel.navigate(0)
        val store = shadowOf(appRule.app).nextStartedActivity
        assertEquals("luc-118", store.getStringExtra("LUC_NAME"))
        ActivityScenario.launch<StoreDetailsActivity>(store).use {
            val shown = { text: String -> composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes() }
            // Waits for either the store name or the error text, so a failed load ends the wait at
            // once and the checks below report it.
            awaitMain { shown("Casa Moda").isNotEmpty() || shown("Ocorreu um erro").isNotEmpty() }
            assertTrue(shown("Ocorreu um erro").isEmpty())
            assertTrue(shown("Casa Moda").isNotEmpty())
        }
    }

    @Test
    fun `a failed banner load raises error and keeps the placeholder banner`() {
        // Both banner paths are overridden with an empty object, so the load ends in error.
        backend.put("garrora-api-customer/v1/home/main-banner", "{}")
        backend.put("garrora-api-customer/v1/banner-home", "{}")
        val viewModel = getKoin().get<CarouselBannerViewModel>()
        viewModel.launch()
        awaitMain { viewModel.error.value }

        // On failure isLoading stays true and listBanner keeps its single placeholder item.
        assertTrue(viewModel.isLoading.value)
        assertEquals(1, viewModel.listBanner.value.size)
    }

    @Test
    fun `the home benefits pick five distinct benefits, next and future ones only below the first level`() {
        val useCase = GetHomeBenefitsSectionUseCaseImpl(
            HomeBenefitsSectionRepository(NetworkConfig.provideApi(ApplicationProvider.getApplicationContext(), BenefitApi::class.java))
        )
        // Every benefit id in the backend data: 5 + 4 + 2 + 1 = 12 ids across the four hundreds
        // groups.
        val everyId = (101..105) + (201..204) + (301..302) + 401
        repeat(5) {
            // Each call must return five distinct ids, all from that set.
            val ids = runBlocking { useCase() }.map { it.id }
            assertEquals(5, ids.toSet().size)
            assertTrue(everyId.containsAll(ids))
        }

        // With a stored level of id 2, picks must come only from the 100s and 200s groups, which
        // excludes 301, 302 and 401.
        Hawk.put("CURRENT_BENEFIT_LEVEL", BenefitLevel(id = 2))
        val mallOnly = (101..105) + (201..204)
        repeat(5) {
            val ids = runBlocking { useCase() }.map { it.id }
            assertEquals(5, ids.toSet().size)
            assertTrue(mallOnly.containsAll(ids))
        }
    }
}

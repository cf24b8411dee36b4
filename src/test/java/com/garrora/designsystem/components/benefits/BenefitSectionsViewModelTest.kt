package com.garrora.designsystem.components.benefits

import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.Status
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.stubs.backend.MallBackend
import com.garrora.designsystem.components.benefits.benefitcarouseloffline.BenefitCarouselOfflineViewModel
import com.garrora.designsystem.components.benefits.benefitcarouseloffline.loadBenefitCarousel
import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineViewModel
import com.garrora.designsystem.components.benefits.nextbenefits.NextBenefitsViewModel
import com.garrora.designsystem.components.benefits.nextbenefits.startNextBenefits
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryViewModel
import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import br.com.garrora.testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class BenefitSectionsViewModelTest {

    private var backend: MallBackend? = null

    /** The app's benefit use case, on its Retrofit API, against the backend stand-in. */
    private fun useCase(backend: MallBackend = MallBackend()): BenefitsUseCase {
        this.backend = backend
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        val api = NetworkConfig.provideApi(ApplicationProvider.getApplicationContext(), BenefitApi::class.java)
        return BenefitsUseCase(
            BenefitRepository(
                api, BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
                UploadUtils(ImageUtils(ApplicationProvider.getApplicationContext(), "${BuildConfig.APPLICATION_ID}.fileprovider"))
            )
        )
    }

    private fun awaitUntil(done: () -> Boolean) {
        awaitMain { done() }
    }

    @After
    fun tearDown() {
        backend?.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun `the offline carousel loads the mall's benefits and ends a list of more than four with see-more`() {
        val viewModel = BenefitCarouselOfflineViewModel(useCase())
        loadBenefitCarousel(viewModel)
        assertEquals(Status.LOADING, viewModel.currentState.value.status)
        awaitUntil { viewModel.currentState.value.status == Status.SUCCESS }

        val entries = viewModel.currentState.value.data!!
        assertEquals(6, entries.size)
        assertEquals("10% em livros", entries.first().benefit!!.title)
        assertTrue(entries.last().seeMore)
    }

    @Test
    fun `the online carousel loads its benefits and adds no terms card to four`() {
        val viewModel = BenefitCarouselOnlineViewModel(useCase())
        viewModel.loadOnlineBenefits("PARKING,PERSONALSHOPPER,FIXEDCODE", "ONLINE")
        awaitUntil { !viewModel.currentState.value.isLoading }

        val benefits = viewModel.currentState.value.benefits!!
        assertEquals(listOf(201, 202, 203, 204), benefits.map { it.benefit!!.id })
        assertFalse(benefits.any { it.seeMore })
    }

    @Test
    fun `the next-category sections load the next level's benefits`() {
        val useCase = useCase()
        val next = NextBenefitsViewModel(useCase)
        runBlocking { startNextBenefits(next) }
        val initialCategory = NextBenefitsForInitialCategoryViewModel(useCase, object : IsNewBenefitCardVariationEnabledUseCase {})
        initialCategory.loadNextBenefits()
        assertEquals(Status.LOADING, initialCategory.currentState.value.status)
        awaitUntil { next.currentState.value.status == Status.SUCCESS && initialCategory.currentState.value.status == Status.SUCCESS }

        assertEquals(listOf(301, 302), next.currentState.value.data!!.map { it.benefit!!.id })
        assertEquals(listOf(301, 302), initialCategory.currentState.value.data!!.map { it.benefit!!.id })
    }

    @Test
    fun `an HTTP error hands on its status code`() {
        val noData = MallBackend(Files.createTempDirectory("nodata").toFile())
        val useCase = useCase(noData)
        val offline = BenefitCarouselOfflineViewModel(useCase)
        val online = BenefitCarouselOnlineViewModel(useCase)
        loadBenefitCarousel(offline)
        online.loadOnlineBenefits("PARKING", "ONLINE")
        awaitUntil { offline.currentState.value.status == Status.ERROR && !online.currentState.value.isLoading }

        assertEquals(404, offline.currentState.value.statusCode)
        assertEquals(404, online.currentState.value.errorCode)
    }

    @Test
    fun `no answer at all ends in error 0`() {
        val useCase = useCase()
        backend!!.stop()
        val offline = BenefitCarouselOfflineViewModel(useCase)
        val online = BenefitCarouselOnlineViewModel(useCase)
        loadBenefitCarousel(offline)
        online.loadOnlineBenefits("PARKING", "ONLINE")
        awaitUntil { offline.currentState.value.status == Status.ERROR && !online.currentState.value.isLoading }

        assertEquals(0, offline.currentState.value.statusCode)
        assertEquals(0, online.currentState.value.errorCode)
    }
}

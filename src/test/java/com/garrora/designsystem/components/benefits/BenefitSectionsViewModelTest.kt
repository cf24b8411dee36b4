/*
 * Exercises the benefit view models against the app's BenefitsUseCase from Koin: the offline
 * carousel, the online carousel and the two next-level sections. It checks their states on
 * success, on an HTTP error and when the backend cannot be reached. useCase() can start a separate
 * MallBackend and point NetworkConfig's base URL property at it before the use case is resolved,
 * and tearDown stops that backend. Loads start without blocking, so each test waits on the states
 * before it asserts.
 */
package com.garrora.designsystem.components.benefits

import br.com.garrora.customer.Status
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase
import br.com.garrora.stubs.backend.MallBackend
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.garrora.designsystem.components.benefits.benefitcarouseloffline.BenefitCarouselOfflineViewModel
import com.garrora.designsystem.components.benefits.benefitcarouseloffline.loadBenefitCarousel
import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineViewModel
import com.garrora.designsystem.components.benefits.nextbenefits.NextBenefitsViewModel
import com.garrora.designsystem.components.benefits.nextbenefits.startNextBenefits
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryViewModel
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BenefitSectionsViewModelTest {

    @get:Rule
    val appRule = AppRule()
    /**
     * Holds a backend started by useCase so that tearDown can stop it; it stays null when the test
     * used the rule's backend.
     */
    private var noData: MallBackend? = null

    /** The app's benefit use case, against the backend stand-in, or against [backend] when given. */
    private fun useCase(backend: MallBackend? = null): BenefitsUseCase {
        // start() returns the address that becomes the base URL, and the property is set before
        // the use case is resolved below.
        backend?.let { noData = it; System.setProperty(NetworkConfig.BASE_URL_PROPERTY, it.start().toString()) }
        return GlobalContext.get().get()
    }

    private fun awaitUntil(done: () -> Boolean) {
        awaitMain { done() }
    }

    @After
    fun tearDown() {
        // Stops only a backend started through useCase(backend); the rule's backend is not touched
        // here.
        noData?.stop()
    }

    @Test
    fun `the offline carousel loads the mall's benefits and ends a list of more than four with see-more`() {
        val viewModel = BenefitCarouselOfflineViewModel(useCase())
        loadBenefitCarousel(viewModel)
        // Right after the call the state is already LOADING, before any answer arrives.
        assertEquals(Status.LOADING, viewModel.currentState.value.status)
        awaitUntil { viewModel.currentState.value.status == Status.SUCCESS }

        val entries = viewModel.currentState.value.data!!
        // Six entries, the last of which is the see-more marker that ends a list of more than
        // four.
        assertEquals(6, entries.size)
        assertEquals("10% em livros", entries.first().benefit!!.title)
        assertTrue(entries.last().seeMore)
    }

    @Test
    fun `the online carousel loads its benefits and adds no terms card to four`() {
        val viewModel = BenefitCarouselOnlineViewModel(useCase())
        // A comma-joined list of benefit types, then the channel.
        viewModel.loadOnlineBenefits("PARKING,PERSONALSHOPPER,FIXEDCODE", "ONLINE")
        awaitUntil { !viewModel.currentState.value.isLoading }

        val benefits = viewModel.currentState.value.benefits!!
        assertEquals(listOf(201, 202, 203, 204), benefits.map { it.benefit!!.id })
        // With four benefits, no entry is flagged seeMore.
        assertFalse(benefits.any { it.seeMore })
    }

    @Test
    fun `the next-category sections load the next level's benefits`() {
        val useCase = useCase()
        val next = NextBenefitsViewModel(useCase)
        // runBlocking waits for startNextBenefits to return, and the wait below still covers its
        // final state.
        runBlocking { startNextBenefits(next) }
        // An anonymous implementation with no overrides, so every member uses the interface's own
        // default.
        val initialCategory = NextBenefitsForInitialCategoryViewModel(useCase, object : IsNewBenefitCardVariationEnabledUseCase {})
        initialCategory.loadNextBenefits()
        assertEquals(Status.LOADING, initialCategory.currentState.value.status)
        awaitUntil { next.currentState.value.status == Status.SUCCESS && initialCategory.currentState.value.status == Status.SUCCESS }

        // Both sections must list the same next-level ids, 301 and 302.
        assertEquals(listOf(301, 302), next.currentState.value.data!!.map { it.benefit!!.id })
        assertEquals(listOf(301, 302), initialCategory.currentState.value.data!!.map { it.benefit!!.id })
    }

    @Test
    fun `an HTTP error hands on its status code`() {
        // A backend over a new empty directory, which the assertions below expect to answer 404.
        val noData = MallBackend(Files.createTempDirectory("nodata").toFile())
        val useCase = useCase(noData)
        val offline = BenefitCarouselOfflineViewModel(useCase)
        val online = BenefitCarouselOnlineViewModel(useCase)
        loadBenefitCarousel(offline)
        online.loadOnlineBenefits("PARKING", "ONLINE")
        // The offline state reports ERROR, while the online state only clears isLoading, so the
        // wait checks each one in its own terms.
        awaitUntil { offline.currentState.value.status == Status.ERROR && !online.currentState.value.isLoading }

        // The offline state carries the code in statusCode and the online state in errorCode.
        assertEquals(404, offline.currentState.value.statusCode)
        assertEquals(404, online.currentState.value.errorCode)
    }

    @Test
    fun `no answer at all ends in error 0`() {
        // Resolved before the backend stops, so the use case is in place and only its calls fail.
        val useCase = useCase()
        appRule.backend.stop()
        val offline = BenefitCarouselOfflineViewModel(useCase)
        val online = BenefitCarouselOnlineViewModel(useCase)
        loadBenefitCarousel(offline)
        online.loadOnlineBenefits("PARKING", "ONLINE")
        awaitUntil { offline.currentState.value.status == Status.ERROR && !online.currentState.value.isLoading }

        // With no HTTP answer there is no status code, and both states report 0.
        assertEquals(0, offline.currentState.value.statusCode)
        assertEquals(0, online.currentState.value.errorCode)
    }
}

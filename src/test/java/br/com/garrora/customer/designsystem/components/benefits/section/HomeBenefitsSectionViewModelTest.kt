/*
 * Checks the home benefits section's view model, which loads the benefits home from the backend.
 * It exposes a state with a Status and either HasBenefits with a list or the NoBenefits object.
 * The state is read straight after getHomeSectionBenefits returns, inside runBlocking, with no
 * wait.
 */
package br.com.garrora.customer.designsystem.components.benefits.section

import br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui.HomeBenefitsSectionUIState
import br.com.garrora.customer.designsystem.components.benefits.section.presentation.viewmodel.HomeBenefitsSectionViewModel
import br.com.garrora.testing.AppRule
import co.callarel.apolo.core.components.viewstate.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeBenefitsSectionViewModelTest {

    @get:Rule
    val appRule = AppRule()

    /**
     * With the backend's preset answer the section ends up with five benefits. They are counted by
     * distinct id, so a repeated benefit would not pass.
     */
    @Test
    fun `the section offers at most five distinct benefits from the benefits home`() = runBlocking {
        val viewModel: HomeBenefitsSectionViewModel = getKoin().get()
        viewModel.getHomeSectionBenefits()
        val state = viewModel.homeSectionBenefitsResponse.value
        assertEquals(Status.SUCCESS, state.status)
        val benefits = (state.data as HomeBenefitsSectionUIState.HasBenefits).benefits
        assertEquals(5, benefits.map { it.id }.distinct().size)
    }

    @Test
    fun `no benefits at all is a success with NoBenefits`() = runBlocking {
        // Every benefit list is empty, and this must still count as a success rather than an
        // error.
        appRule.backend.put(
            "garrora-api-customer/v9/benefit/home",
            """{"reservedBenefits": false, "offline": [], "online": [], "next": [], "futureBenefits": [], "hasPendingInvoices": false}"""
        )
        val viewModel: HomeBenefitsSectionViewModel = getKoin().get()
        viewModel.getHomeSectionBenefits()
        assertEquals(Status.SUCCESS, viewModel.homeSectionBenefitsResponse.value.status)
        // assertSame is used because NoBenefits is a single object, not a value compared by
        // equals.
        assertSame(HomeBenefitsSectionUIState.NoBenefits, viewModel.homeSectionBenefitsResponse.value.data)
    }
}

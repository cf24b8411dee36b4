package br.com.garrora.customer.profile.implementation.ui.incremental.success

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.customer.profile.implementation.tracking.ProfileTracking
import br.com.garrora.customer.profile.implementation.tracking.ProfileTrackingViewModel
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class IncrementalProfileUpdateSuccessActivityTest {

    @get:Rule
    val appRule = AppRule(commonModule, trackingModule, module {
        single { ProfileTracking(get()) }
        viewModel { ProfileTrackingViewModel(get()) }
    })
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun `a saved form opens the success screen for that form`() {
        ProfileNavigationImpl(app).openIncrementalProfileUpdateSuccessActivity("ZIPCODE")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("ZIPCODE", intent.getStringExtra("success_form"))
        ActivityScenario.launch<IncrementalProfileUpdateSuccessActivity>(intent).use {
            awaitMain { composeRule.onAllNodesWithText("Informação atualizada!").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}

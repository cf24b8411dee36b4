package br.com.garrora.customer.features.parking.home

import android.app.Application
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.di.FileProviderModuleKt
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCase
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCase
import br.com.garrora.customer.features.parking.di.parkingModule
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsNewBenefitCardVariationEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.testing.AppRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ParkingHomeActivityTest {

    @get:Rule
    val appRule = AppRule(parkingModule, remoteConfigModule, featureManagerModule, bifrostModule, trackingModule, commonModule,
        FileProviderModuleKt.fileProviderModule, module {
            viewModel { BenefitTrackingViewModel(BenefitTracking(get())) }
            viewModel {
                BenefitListingViewModel(
                    BenefitNavigationImpl(app), inert<PromotionNavigation>(), inert<LoginNavigation>(), NotificationUtil(NotificationFacadeImpl(app)), app,
                    IsNewBenefitCardVariationEnabledUseCaseImpl(RemoteConfigUseCaseImpl()), inert<MakeBenefitListRequestUseCase>(),
                    inert<FilterBenefitsRequestUseCase>(), IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()), get()
                )
            }
        })
    private val app: Application = appRule.app

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `the parking home opens the onboarding once, and its scan button scans the ticket with the applied benefit`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_parking_onboarding_enabled" to "true"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        GlobalContext.get().get<ParkingNavigation>().openParkingHomeActivity()
        val intent = shadowOf(app).nextStartedActivity.putExtra("benefit_id", 12)
        ActivityScenario.launch<ParkingHomeActivity>(intent).use { scenario ->
            assertEquals(ParkingOnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            scenario.onActivity { it.findViewById<Button>(R.id.parkingHomeButtonScanTicket).performClick() }
            val scan: Intent = shadowOf(app).nextStartedActivity
            assertEquals("br.com.garrora.customer.features.parking.ticketscan.TicketScanActivity", scan.component?.className)
            assertEquals("12", scan.getStringExtra("BENEFIT"))
        }
    }
}

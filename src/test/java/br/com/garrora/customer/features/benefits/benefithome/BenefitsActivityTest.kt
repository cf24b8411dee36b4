package br.com.garrora.customer.features.benefits.benefithome

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.api.UserBenefitLevelApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCaseImpl
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCaseImpl
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.repository.UserBenefitLevelRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsNewBenefitCardVariationEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitsActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, module {
        single<BenefitNavigation> { BenefitNavigationImpl(app) }
        single<MarketplaceNavigation> { inert() }
        single { repository() }
        viewModel { BenefitTrackingViewModel(BenefitTracking(get())) }
        viewModel {
            BenefitsViewModel(
                BenefitsUseCase(get()), get(), get(), BenefitTracking(get()),
                IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl())
            )
        }
        viewModel {
            HeaderStarsViewModel(
                UserBenefitLevelRepository(NetworkConfig.provideApi(app, UserBenefitLevelApi::class.java), BenefitLocalStorage())
            )
        }
        viewModel {
            BenefitListingViewModel(
                get(), inert<PromotionNavigation>(), inert<LoginNavigation>(), NotificationUtil(NotificationFacadeImpl(app)), app,
                IsNewBenefitCardVariationEnabledUseCaseImpl(RemoteConfigUseCaseImpl()), MakeBenefitListRequestUseCaseImpl(get()),
                FilterBenefitsRequestUseCaseImpl(get()), IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()), get()
            )
        }
    })
    private val app: Application = appRule.app
    private val backend = appRule.backend

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    private fun repository() = BenefitRepository(
        NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
        UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
    )

    @Before
    fun setUp() {
        // A logged-in member above the initial level sees the ranked home.
        Hawk.put("TOKEN", "token")
        Hawk.put("REFRESH_TOKEN", "refresh")
        Hawk.put("FIRST_TIME_TUTORIAL_BENEFIT", false)
        backend.put("garrora-api-customer/v1/benefit/user-benefit-level", """{"current": {"id": 3, "name": "Ouro"}}""")
        FirebaseRemoteConfig.setRemoteValues(
            mapOf(
                "home_benefit_components" to """{
                    "homeBenefitsComponentsNonRanked": [{"type": "upgradeIncentive", "visibility": "always"}],
                    "homeBenefitsComponentsRanked": [
                        {"type": "headerStars", "visibility": "always"},
                        {"type": "benefitsList", "visibility": "always"}]}""",
                "bottom_bar" to """{"name": "bottom_secondary"}""",
            )
        )
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun `the benefit home opens from its navigation and shows the member's level and benefits from the backend`() {
        BenefitNavigationImpl(app).openBenefitHomeActivity()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(BenefitsActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<BenefitsActivity>(intent).use {
            await("10% em livros")
            assertTrue(composeRule.onAllNodes(hasText("Café em dobro")).fetchSemanticsNodes().isNotEmpty())
            assertTrue(composeRule.onAllNodes(hasText("Ouro", substring = true)).fetchSemanticsNodes().isNotEmpty())

            // A benefit opens its details with its id and type.
            composeRule.onNode(hasText("10% em livros")).performClick()
            val details = shadowOf(app).nextStartedActivity
            assertEquals(BenefitDetailsActivity::class.java.name, details.component?.className)
            assertEquals(101, details.getIntExtra("BENEFIT_ID", 0))
        }
    }

    @Test
    fun `a visitor sees the upgrade incentive, whose button opens the receipt sending`() {
        Hawk.delete("TOKEN")
        val intent = Intent(app, BenefitsActivity::class.java)
        ActivityScenario.launch<BenefitsActivity>(intent).use {
            await("Enviar nota fiscal")
            assertTrue(composeRule.onAllNodes(hasText("10% em livros")).fetchSemanticsNodes().isEmpty())

            composeRule.onNode(hasText("Enviar nota fiscal")).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(
                "br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptActivity",
                started.component?.className
            )
        }
    }
}

package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.Status
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.api.UserBenefitLevelApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptActivity
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.repository.UserBenefitLevelRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.di.commonModule
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class UpgradeIncentiveActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, module {
        single<BenefitNavigation> { BenefitNavigationImpl(app) }
        single<FeatureManager> { inert() }
        single { repository() }
        viewModel { BenefitTrackingViewModel(BenefitTracking(get())) }
        viewModel { ConsumptionTargetViewModel(BenefitsUseCase(get()), get()) }
        viewModel { upgradeIncentiveViewModel() }
    })
    private val app: Application = appRule.app

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private fun repository() = BenefitRepository(
        NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
        UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
    )

    private fun upgradeIncentiveViewModel(): UpgradeIncentiveViewModel {
        val repository = repository()
        return UpgradeIncentiveViewModel(
            BenefitsUseCase(repository), repository, BenefitNavigationImpl(app), inert<NewBenefitNavigation>(),
            inert<MarketplaceNavigation>(),
            UserBenefitLevelRepository(NetworkConfig.provideApi(app, UserBenefitLevelApi::class.java), BenefitLocalStorage()),
            RemoteConfigUseCaseImpl(), inert(), inert<LinkAppFeatureNavigation>(),
            IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()),
        )
    }

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Before
    fun logIn() {
        Hawk.put("TOKEN", "token")
        Hawk.put("REFRESH_TOKEN", "refresh")
    }

    @Test
    fun `opens from the benefit home with the member's next category and its benefits, and sends a receipt`() {
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, Any>())
        val repository = repository()
        BenefitsViewModel(
            BenefitsUseCase(repository), BenefitNavigationImpl(app), repository, BenefitTracking(inert()),
            IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()),
        ).openUpgradeIncentive(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeIncentiveActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<UpgradeIncentiveActivity>(intent).use {
            await("seja cliente Ouro")
            await("Lavagem a seco com 30%")
            await("Próxima categoria")

            composeRule.onNode(hasText("Enviar nota")).performClick()
            assertEquals(ScanReceiptActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun `a member at the last category is asked to keep it`() {
        appRule.backend.put("garrora-api-customer/v1/benefit/user-benefit-level", """{"current": {"id": 3, "name": "Diamante"}}""")
        val viewModel = upgradeIncentiveViewModel()
        viewModel.loadBenefitLevel()
        awaitMain { viewModel.currentState.value.status == Status.SUCCESS }

        assertTrue(viewModel.hasReachedLastLevel.value)
        assertEquals(R.string.allos_keep_category_label, runBlocking { viewModel.upgradeStatusLiveData.first() }.title)
        assertEquals(false, viewModel.isLoading.value)
    }
}

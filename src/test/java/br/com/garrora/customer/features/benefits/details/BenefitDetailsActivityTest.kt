package br.com.garrora.customer.features.benefits.details

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.Status
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.di.commonModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(AndroidJUnit4::class)
class BenefitDetailsActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, module {
        viewModel { detailsViewModel() }
        viewModel { BenefitTrackingViewModel(BenefitTracking(get())) }
        factory { NotificationUtil(NotificationFacadeImpl(app)) }
    })
    private val app: Application = appRule.app
    private val backend = appRule.backend
    private val opened = mutableListOf<String>()

    /** Records the navigation calls the screen makes. */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            opened += method.name
            null
        } as T

    private fun repository() = BenefitRepository(
        NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
        UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
    )

    private fun errorUtils() = ReceiptApiErrorUtils(
        Retrofit.Builder().baseUrl(System.getProperty(NetworkConfig.BASE_URL_PROPERTY)!!)
            .addConverterFactory(GsonConverterFactory.create(NetworkConfig.provideGson())).build()
    )

    private fun detailsViewModel() = BenefitsDetailsViewModel(
        repository(), recorder<BenefitNavigation>(), recorder<MarketplaceNavigation>(), recorder<LoginNavigation>(), errorUtils(),
        IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl())
    )

    @Test
    fun `the details screen opens from its intent and shows the benefit from the backend`() {
        // The extras BenefitNavigationImpl and NotificationWorker put on the intent.
        val intent = Intent(app, BenefitDetailsActivity::class.java)
            .putExtra("BENEFIT_ID", 101)
            .putExtra("BENEFIT_TYPE", "offline")
        ActivityScenario.launch<BenefitDetailsActivity>(intent).use {
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodes(androidx.compose.ui.test.hasText("10% em livros")).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onAllNodesWithText("Livraria Paulista").onFirst().assertExists()
            composeRule.onNodeWithText("Gerar cupom").assertExists()
        }
    }

    @Test
    fun `the detail load keeps the benefit, and an unknown benefit ends in its HTTP code`() {
        val viewModel = detailsViewModel()
        runBlocking { viewModel.loadBenefitDetail(103, "coming_soon") }
        assertEquals(Status.SUCCESS, viewModel.benefitDetailState.value.status)
        assertEquals("Sobremesa de aniversário", viewModel.benefitDetailState.value.data!!.title)

        runBlocking { viewModel.loadBenefitDetail(999, "offline") }
        assertEquals(Status.ERROR, viewModel.benefitDetailState.value.status)
        assertEquals(404, viewModel.benefitDetailState.value.statusCode)
    }
}

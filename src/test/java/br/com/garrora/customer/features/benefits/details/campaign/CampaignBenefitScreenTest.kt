package br.com.garrora.customer.features.benefits.details.campaign

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.details.BenefitsDetailsViewModel
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ui.allosappreview.ShouldShowReviewModalUseCase

@RunWith(AndroidJUnit4::class)
class CampaignBenefitScreenTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, module {
        viewModel {
            BenefitsDetailsViewModel(
                repository(), inert<BenefitNavigation>(), inert<MarketplaceNavigation>(), inert<LoginNavigation>(),
                ReceiptApiErrorUtils(
                    Retrofit.Builder().baseUrl(System.getProperty(NetworkConfig.BASE_URL_PROPERTY)!!)
                        .addConverterFactory(GsonConverterFactory.create(NetworkConfig.provideGson())).build()
                ),
                IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()),
            )
        }
        viewModel {
            BenefitCampaignDetailsViewModel(
                inert<MarketplaceNavigation>(), inert<ParkingNavigation>(), BenefitNavigationImpl(app),
                CampaignBenefitUseCaseImpl(repository(), UserLocalStorage()), inert<ShouldShowReviewModalUseCase>(),
            )
        }
        viewModel { BenefitTrackingViewModel(BenefitTracking(get())) }
        factory { NotificationUtil(NotificationFacadeImpl(app)) }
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

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `a campaign benefit opens its campaign page with the campaign from the backend`() {
        BenefitNavigationImpl(app).openBenefitDetailsActivity(201, app, "campaign")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BenefitDetailsActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<BenefitDetailsActivity>(intent).use {
            await("Compre R$ 500 e ganhe estacionamento")
            await("Some suas notas fiscais do mês e ganhe 2 horas de estacionamento.")
            await("Livraria Paulista")
            // Not in the campaign yet: it offers to join.
            await("Participar")
        }
    }
}

package br.com.garrora.customer.features.benefits.benefitlisting

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.details.BenefitDetailsActivity
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCaseImpl
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCaseImpl
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.IsNewBenefitCardVariationEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BenefitListingActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, module {
        single<BenefitNavigation> { BenefitNavigationImpl(app) }
        single {
            BenefitRepository(
                NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
                UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
            )
        }
        viewModel { BenefitTrackingViewModel(BenefitTracking(get())) }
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

    private fun await(condition: () -> Boolean) = try {
        awaitMain { condition() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the listing opens from its navigation, sorts through the sheet and opens a benefit`() {
        Hawk.put("TOKEN", "token")
        BenefitNavigationImpl(app).openBenefitListingActivity(app, null, null)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BenefitListingActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<BenefitListingActivity>(intent).use {
            await { shown("10% em livros") && shown("10% OFF") && shown("Gastronomia") }

            // The sheet's sort choice reaches the backend as orderBy and sort.
            composeRule.onNode(hasText("Filtrar")).performClick()
            composeRule.onNode(hasText("Ordenar por")).performClick()
            composeRule.onAllNodes(hasText("A expirar"))[0].performClick()
            composeRule.onNode(hasText("Mostrar resultados")).performClick()
            await { backend.received.any { "orderBy=endDate" in it && "sort=asc" in it } }
            await { shown("10% em livros") }

            composeRule.onNode(hasText("10% em livros")).performClick()
            val details = shadowOf(app).nextStartedActivity
            assertEquals(BenefitDetailsActivity::class.java.name, details.component?.className)
            assertEquals(101, details.getIntExtra("BENEFIT_ID", 0))
        }
    }

    @Test
    fun `a date ticked in the sheet's check rows reaches the backend`() {
        Hawk.put("TOKEN", "token")
        BenefitNavigationImpl(app).openBenefitListingActivity(app, null, null)

        ActivityScenario.launch<BenefitListingActivity>(shadowOf(app).nextStartedActivity).use {
            await { shown("10% em livros") }
            composeRule.onNode(hasText("Filtrar")).performClick()
            composeRule.onNode(hasText("Data")).performClick()
            composeRule.onNode(hasText("A expirar")).performClick()
            composeRule.onNode(hasText("Mostrar resultados")).performClick()
            await { backend.received.any { "EXPIRING" in it } }
        }
    }
}

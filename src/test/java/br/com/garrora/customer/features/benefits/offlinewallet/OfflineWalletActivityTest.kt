package br.com.garrora.customer.features.benefits.offlinewallet

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.Status
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.offlinecoupon.OfflineCouponActivity
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OfflineWalletActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, module {
        single<BenefitNavigation> { BenefitNavigationImpl(app) }
        single<HomeFeatureNavigation> { inert() }
        single<LoginNavigation> { inert() }
        viewModel { BenefitTrackingViewModel(BenefitTracking(get())) }
        viewModel { walletViewModel() }
    })
    private val app: Application = appRule.app

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun walletViewModel() = OfflineWalletViewModel(
        BenefitRepository(
            NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
            UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
        ),
        BenefitNavigationImpl(app), inert<ParkingNavigation>(), inert<PromotionNavigation>(),
        IsNewBenefitCardVariationEnabledUseCaseImpl(RemoteConfigUseCaseImpl()),
        IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()),
    )

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `the wallet opens from the benefit navigation with the member's benefits, and one opens its coupon`() {
        Hawk.put("TOKEN", "token")
        Hawk.put("REFRESH_TOKEN", "refresh")
        BenefitNavigationImpl(app).openOfflineWalletActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OfflineWalletActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<OfflineWalletActivity>(intent).use {
            await("10% em livros")
            await("Café em dobro")

            composeRule.onNode(hasText("10% em livros")).performClick()
            val coupon = shadowOf(app).nextStartedActivity
            assertEquals(OfflineCouponActivity::class.java.name, coupon.component?.className)
            assertEquals("7001", coupon.getStringExtra("COUPON_ID"))
            assertEquals(2, coupon.getIntExtra("COUPON_FLOW", 0))
        }
    }

    @Test
    fun `a visitor is sent to log in and the wallet stays unloaded`() {
        var askedToLogIn = false
        val viewModel = walletViewModel()
        viewModel.loadWallet { askedToLogIn = true }

        assertTrue(askedToLogIn)
        assertEquals(Status.LOADING, viewModel.currentState.value.status)
        assertEquals(Loadable.Result.Loading, viewModel.walletResult.value)
    }
}

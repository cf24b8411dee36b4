package br.com.garrora.customer.features.benefits.offlinecoupon

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import ui.allosappreview.AllosAppReviewDialog
import ui.allosappreview.ShouldShowReviewModalUseCase

@RunWith(AndroidJUnit4::class)
class OfflineCouponActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(trackingModule, module {
        single<BenefitNavigation> { BenefitNavigationImpl(app) }
        single<MarketplaceNavigation> { inert() }
        single<AllosAppReviewDialog> {
            object : AllosAppReviewDialog {
                @Composable
                override fun invoke(openDialog: MutableState<Boolean>, activity: Activity) = Unit
            }
        }
        viewModel { BenefitTrackingViewModel(BenefitTracking(get())) }
        viewModel {
            OfflineCouponViewModel(
                UserLocalStorage(), repository(), get(), get(), app, RemoteConfigUseCaseImpl(),
                IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl()),
                ShouldShowReviewModalUseCase { false },
            )
        }
    })
    private val app: Application = appRule.app

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun repository() = BenefitRepository(
        NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
        UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
    )

    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun await(text: String) = try {
        awaitMain { shown(text) }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `a reserved coupon opens from its navigation, shows the code from the backend and copies it on tap`() {
        BenefitNavigationImpl(app).openOfflineCouponActivity(app, "5001", 1)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OfflineCouponActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<OfflineCouponActivity>(intent).use {
            await("10% em livros")
            await("LIVRO10")
            composeRule.onNode(hasText("LIVRO10")).performClick()
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("LIVRO10", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        }
    }

    @Test
    fun `a coupon with a password shows its code and password, and copies the code on tap`() {
        // The app's redeem-code flag enables the card's code and rules.
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_burn_coupon_now_enabled" to true))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        BenefitNavigationImpl(app).openOfflineCouponActivity(app, "5002", 1)
        val intent = shadowOf(app).nextStartedActivity

        ActivityScenario.launch<OfflineCouponActivity>(intent).use {
            await("Ingresso em dobro")
            await("Senha: 4321")
            composeRule.onNode(hasText("CINE2X1")).performClick()
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("CINE2X1", clipboard.primaryClip?.getItemAt(0)?.text.toString())
            await("Código copiado")
        }
    }
}

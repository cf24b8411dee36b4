package br.com.garrora.promotions.implementation

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.utils.ResultActivityHelper
import br.com.garrora.promotions.implementation.cep.di.promotionCEPModule
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPActivity
import br.com.garrora.promotions.implementation.coupons.di.couponsListModule
import br.com.garrora.promotions.implementation.coupons.presentation.ui.CouponsListActivity
import br.com.garrora.promotions.implementation.di.promotionModule
import br.com.garrora.promotions.implementation.home.ui.PromotionHomeActivity
import br.com.garrora.promotions.implementation.invoicehistory.presentation.ui.InvoiceHistoryActivity
import br.com.garrora.promotions.implementation.navigation.PromotionNavigationImpl
import br.com.garrora.promotions.shared.model.PromotionTagInfoModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import ui.allosappreview.ShouldShowReviewModalUseCase
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper as LoginResultActivityHelper

@RunWith(AndroidJUnit4::class)
class PromotionScreensTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, promotionModule, couponsListModule, promotionCEPModule, module {
        single<BenefitNavigation> { BenefitNavigationImpl(app) }
        single<ParkingNavigation> { inert() }
        single<FeatureManager> { inert() }
        single<ShouldShowReviewModalUseCase> { inert() }
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single<IsBenefitsNewDesignSystemEnabledUseCase> { IsBenefitsNewDesignSystemEnabledUseCaseImpl(get()) }
        single { ResultActivityHelper() }
        single<LoginResultActivityHelper> { ResultActivityHelperImpl() }
    })
    private val app: Application = appRule.app
    private val backend = appRule.backend

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + backend.unanswered)
        throw e
    }

    private fun navigation() = GlobalContext.get().get<PromotionNavigation>() as PromotionNavigationImpl

    @Test
    fun `the promotion home opens from its navigation, shows the promotion and opens its coupons`() {
        navigation().openPromotionHomeActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PromotionHomeActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<PromotionHomeActivity>(intent).use {
            await("Natal Premiado")
            composeRule.onNodeWithText("Meus cupons").performClick()
            val coupons = shadowOf(app).nextStartedActivity
            assertEquals(CouponsListActivity::class.java.name, coupons.component?.className)
            assertEquals(42, coupons.getIntExtra("promotion_id", 0))
        }
    }

    @Test
    fun `the coupons list shows the user's coupons of the promotion`() {
        // Extras as PromotionNavigationImpl.openPromotionCouponsList writes them from the promotion home.
        val intent = Intent(app, CouponsListActivity::class.java)
            .putExtra("promotion_id", 42).putExtra("promotion_TYPE", "BUYANDWIN").putExtra("promotion_status", true)
            .putExtra("promotion_has_goals", false).putExtra("promotion_is_prize_redeemed", false)
        ActivityScenario.launch<CouponsListActivity>(intent).use {
            await("00123")
            composeRule.onNodeWithText("00124").assertExists()
            composeRule.onNodeWithText("Cupons extras").assertExists()
        }
    }

    @Test
    fun `the invoice history shows the invoices sent to the promotion`() {
        val intent = Intent(app, InvoiceHistoryActivity::class.java).putExtra("promotion_id", 42).putExtra("promotion_status", true)
        ActivityScenario.launch<InvoiceHistoryActivity>(intent).use {
            await("Livraria Paulista")
            composeRule.onNodeWithText("R$ 320,00").assertExists()
        }
    }

    @Test
    fun `the postal code step looks the code up and sends the opt-in with it`() {
        navigation().setPromotionCepActivity(42, "BUYANDWIN", PromotionTagInfoModel(42, "Natal Premiado", "BUYANDWIN"), null)
        ActivityScenario.launchActivityForResult<PromotionCEPActivity>(navigation().promotionCepIntent.putExtra("requestCode", 14)).use { scenario ->
            await("Informe o seu CEP")
            composeRule.onNodeWithTag("promotion_cep_field").performTextInput("03103000")
            await("Rua Taquari")
            composeRule.onNodeWithText("Continuar").performClick()
            awaitMain { backend.received.any { it.contains("/acme-api-customer/v2/promotions/opt-in") } }
            // A successful opt-in returns to the promotion home with the request code it was opened with.
            awaitMain {
                var returned = false
                composeRule.waitForIdle()
                scenario.onActivity {
                    returned = it.isFinishing && shadowOf(it).resultCode == Activity.RESULT_OK &&
                        shadowOf(it).resultIntent.getIntExtra("requestCode", 0) == 14
                }
                returned
            }
            assertTrue(backend.received.contains("GET /garrora-api-customer/v1/misc/cep/03103000"))
        }
    }
}

package br.com.garrora.customer.features.benefits.tutorialbenefit

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.data.tutorialbenefit.TutorialBenefitFactory
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.remoteconfig.implementation.domain.IsBenefitsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TutorialBenefitActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(module {
        viewModel {
            val isNewDs = IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl())
            TutorialBenefitViewModel(
                BenefitRepository(
                    NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
                    UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
                ),
                TutorialBenefitFactory(app, inert<FeatureManager>(), isNewDs),
                isNewDs,
            )
        }
    })
    private val app: Application = appRule.app

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the tutorial opens for a result, walks through its steps and its last button ends it for good`() {
        Hawk.put("FIRST_TIME_TUTORIAL_BENEFIT", true)
        FirebaseRemoteConfig.setRemoteValues(mapOf("benefit_new_design_system_enable" to "true"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BenefitNavigationImpl(app).openTutorialBenefitActivity(caller, 7)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(TutorialBenefitActivity::class.java.name, started.intent.component?.className)
        assertEquals(7, started.requestCode)

        ActivityScenario.launch<TutorialBenefitActivity>(started.intent).use { scenario ->
            awaitMain { shown("Benefícios") }
            composeRule.onNode(hasText("Próximo")).performClick()
            awaitMain { shown("Escaneie sua nota") }
            composeRule.onNode(hasText("Próximo")).performClick()
            awaitMain { shown("Começar") }

            composeRule.onNode(hasText("Começar")).performClick()
            composeRule.waitForIdle()
            assertEquals(false, Hawk.get("FIRST_TIME_TUTORIAL_BENEFIT", true))
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}

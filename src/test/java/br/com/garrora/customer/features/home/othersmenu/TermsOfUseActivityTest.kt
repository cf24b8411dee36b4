package br.com.garrora.customer.features.home.othersmenu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.home.di.homeModule
import br.com.garrora.customer.features.home.di.termsOfUseModule
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.di.commonModule
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.awaitMain
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.koin.java.KoinJavaComponent.getKoin
import br.com.garrora.customer.Status
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TermsOfUseActivityTest {

    // What the view model takes from parts whose modules don't compile yet; the menu's navigations
    // are not used by this screen.
    private val notYetJoined = module {
        single<ProfileRepository> {
            object : ProfileRepository {
                override fun getLastCompletedDate(formName: String) = 0L
                override fun getSkipCount(formName: String) = 0
            }
        }
        single { BenefitLocalStorage() }
        single<ResultActivityHelper> { ResultActivityHelperImpl() }
        factory<BenefitApi> { NetworkConfig.newProvideApi(androidContext()) }
        factory {
            MenuNavigation(
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null
            )
        }
    }

    @get:Rule
    val appRule = AppRule(remoteConfigModule, commonModule, bifrostModule, trackingModule, featureManagerModule, homeModule, termsOfUseModule, notYetJoined)
    private val app = appRule.app

    private fun View.textViews(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
        else -> emptyList()
    }

    @Test
    fun `terms of use opened from its navigation shows the mall's terms`() {
        get<TermsOfUseNavigation>(TermsOfUseNavigation::class.java).openTermsOfUse()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TermsOfUseActivity::class.java.name, intent.component!!.className)

        ActivityScenario.launch<TermsOfUseActivity>(intent).use { scenario ->
            var text = ""
            awaitMain {
                scenario.onActivity { activity ->
                    text = activity.window.decorView.textViews().joinToString("|") { it.text.toString() }
                }
                text.contains("Mooca Plaza")
            }
            assertEquals(
                "Termos de uso do aplicativo do Mooca Plaza Shopping. Ao usar o aplicativo você concorda com estes termos e com a política de privacidade.",
                text
            )
        }
    }

    @Test
    fun `with the terms flag on the second version of the terms is loaded`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_terms_of_use_enabled" to true))
        // The fetched values are activated on the main looper.
        awaitMain { getKoin().get<RemoteConfigUseCase>().isEnabled("is_terms_of_use_enabled") }
        val viewModel = getKoin().get<OthersMenuViewModel>()

        viewModel.getTermsOfUse()
        awaitMain { viewModel.termsOfUseCurrentState.value.status == Status.SUCCESS }

        assertEquals("8", viewModel.termsOfUseCurrentState.value.data!!.term.id)
    }
}

/*
 * Checks the terms of use in two ways. The first opens the screen through its navigation and
 * compares all of the window's text. The second turns the terms flag on and reads the id of the
 * term that the view model loads.
 */
package br.com.garrora.customer.features.home.othersmenu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.koin.java.KoinJavaComponent.getKoin
import br.com.garrora.customer.Status
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TermsOfUseActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    /**
     * Collects every TextView depth first, children in index order; any other view adds nothing.
     */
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
            // Joins the texts with | and polls until the loaded terms appear.
            awaitMain {
                scenario.onActivity { activity ->
                    text = activity.window.decorView.textViews().joinToString("|") { it.text.toString() }
                }
                text.contains("Mooca Plaza")
            }
            // Equality with one sentence and no | means the window holds exactly one TextView,
            // since any other, even an empty one, would add a separator.
            assertEquals(
                "Termos de uso do aplicativo do Mooca Plaza Shopping. Ao usar o aplicativo você concorda com estes termos e com a política de privacidade.",
                text
            )
        }
    }

    @Test
    fun `with the terms flag on the second version of the terms is loaded`() {
        // The flag is turned on before the view model is taken, so getTermsOfUse runs with it.
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_terms_of_use_enabled" to true))
        // The fetched values are activated on the main looper.
        awaitMain { getKoin().get<RemoteConfigUseCase>().isEnabled("is_terms_of_use_enabled") }
        val viewModel = getKoin().get<OthersMenuViewModel>()

        viewModel.getTermsOfUse()
        // Polls the state until its status is SUCCESS; only then is data read with !!.
        awaitMain { viewModel.termsOfUseCurrentState.value.status == Status.SUCCESS }

        // The id of the second terms version, which the flag selects.
        assertEquals("8", viewModel.termsOfUseCurrentState.value.data!!.term.id)
    }
}

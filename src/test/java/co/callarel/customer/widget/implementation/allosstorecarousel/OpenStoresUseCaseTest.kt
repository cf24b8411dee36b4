/*
 * Checks that with store_new_design_system_enable on, invoking OpenStoresUseCase starts the store
 * catalog activity with showBottomBar set to false. The steps go in order: set the flag, wait
 * until it reads as enabled, fetch the feature manager, and only then invoke the use case. The
 * test then reads the started intent from the shadow application.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.store.implementation.ui.AllosStoreCatalogActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OpenStoresUseCaseTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `with the new design the stores open in the catalog, with no bottom bar when stores aren't in it`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("store_new_design_system_enable" to "true"))
        awaitMain { RemoteConfigUseCaseImpl().isEnabled("store_new_design_system_enable") }
        // runBlocking makes the feature manager fetch finish before the use case is invoked.
        runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }

        // The use case is invoked as a function, with no arguments.
        GlobalContext.get().get<OpenStoresUseCase>()()

        val intent: Intent = shadowOf(appRule.app).nextStartedActivity
        assertEquals(AllosStoreCatalogActivity::class.java.name, intent.component?.className)
        // The default is true, so a false result means the extra was set to false.
        assertFalse(intent.getBooleanExtra("showBottomBar", true))
    }
}

package co.callarel.customer.widget.implementation.allosstorecarousel

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsStoreNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.store.implementation.navigation.AllosStoresNavigationImpl
import br.com.garrora.store.implementation.ui.AllosStoreCatalogActivity
import br.com.garrora.testing.startFirebase
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.usecase.OpenStoresUseCaseImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OpenStoresUseCaseTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = FirebaseRemoteConfig.reset()

    @Test
    fun `with the new design the stores open in the catalog, with the bottom bar when stores are in it`() {
        startFirebase(app)
        FirebaseRemoteConfig.setRemoteValues(mapOf("store_new_design_system_enable" to "true"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val featureManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureManager::class.java)) { _, method, _ ->
            if (method.name == "isFeatureInBottomBar") true else null
        } as FeatureManager
        val marketplace = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketplaceNavigation::class.java)) { _, _, _ -> null } as MarketplaceNavigation

        OpenStoresUseCaseImpl(
            marketplace, featureManager, AllosStoresNavigationImpl(app),
            IsStoreNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCaseImpl())
        )()

        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(AllosStoreCatalogActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("showBottomBar", false))
    }
}

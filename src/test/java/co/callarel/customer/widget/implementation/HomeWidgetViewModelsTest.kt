/*
 * Checks home widget loaders against the test backend. The main banner and the store carousel
 * switch endpoints once their remote flags are on. The benefit level view model reaches SUCCESS
 * with the user's level and then ERROR on an empty list, and the main banner view model ends in
 * ERROR on an empty object. Some of these objects are built by hand from NetworkConfig APIs and
 * use cases, and the rest come from Koin. flags() sets remote values and waits until each one
 * reads as enabled, so any load issued after it takes the flagged path.
 */
package co.callarel.customer.widget.implementation

import android.app.Application
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepositoryImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.service.AllosUserBenefitsApi
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking.AllosBenefitLevelTracking
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.ui.AllosBenefitLevelViewModel
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.GetUserBenefitLevelsUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentBenefitLevelUseCaseImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase.SaveCurrentLevelBenefitIdUseCaseImpl
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepositoryImpl
import co.callarel.customer.widget.implementation.allosmainbanner.domain.AllosMainBannerDomain
import co.callarel.customer.widget.implementation.allosmainbanner.service.AllosMainBannerApi
import co.callarel.customer.widget.implementation.allosmainbanner.ui.AllosMainBannerViewModel
import co.callarel.customer.widget.implementation.allosmainbanner.usecase.GetMainBannerUseCaseImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.data.AllosStoreCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDataDomain
import co.callarel.customer.widget.implementation.allosstorecarousel.service.AllosStoreCarouselApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeWidgetViewModelsTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app
    private val backend = appRule.backend

    private fun flags(vararg keys: String) {
        // Every given key is set to true in one call.
        FirebaseRemoteConfig.setRemoteValues(keys.associateWith { true })
        // A fresh RemoteConfigUseCaseImpl checks each key, and the wait ends only when all of them
        // read as enabled.
        awaitMain { keys.all { RemoteConfigUseCaseImpl().isEnabled(it) } }
    }

    @Test
    fun `the banner and store flags switch the main banner and the store carousel to their second endpoints`() {
        // The answers for the flagged endpoints are put first; until the flags are on, the loads
        // still read the default endpoints, as the first two asserts show.
        backend.put("garrora-api-customer/v1/banner-home", """[{"image": "v2.jpg", "navigationType": "NEWS", "analyticTag": "banner-v2"}]""")
        backend.put("example-api-customer/v1/stores-highlights", """{"data": [{"logoImageId": "logo-900", "logoImageUrl": "https://static.example.com/moocaplaza/stores/900.png", "lucName": "L900", "name": "Loja Destaque", "storeId": 900, "vtexId": null}]}""")
        // The same use case and repository serve both the unflagged and the flagged loads, so the
        // endpoint choice has to follow the flag at each load.
        val banners = GetMainBannerUseCaseImpl(AllosMainBannerRepositoryImpl(NetworkConfig.newProvideApi<AllosMainBannerApi>(app), RemoteConfigUseCaseImpl()))
        val stores = AllosStoreCarouselRepositoryImpl(NetworkConfig.newProvideApi<AllosStoreCarouselApi>(app), RemoteConfigUseCaseImpl())

        // banner-natal and Arte Calçados come from the backend's default data, before any flag is
        // set.
        assertEquals("banner-natal", runBlocking { banners() }.first().analyticTag)
        assertEquals("Arte Calçados", (runBlocking { stores.getDataStoreCarousel() }.data.first() as AllosStoreCarouselDataDomain).name)

        flags("is_main_banner_enabled", "is_home_stores_enabled")
        assertEquals(listOf("banner-v2"), runBlocking { banners() }.map(AllosMainBannerDomain::analyticTag))
        // single() also requires that the flagged answer holds exactly one store.
        assertEquals("Loja Destaque", (runBlocking { stores.getDataStoreCarousel() }.data.single() as AllosStoreCarouselDataDomain).name)
    }

    @Test
    fun `the benefit level loads the user's level and a failed load ends in error`() {
        // Built by hand around an API from NetworkConfig, so its load goes to the test backend.
        val viewModel = AllosBenefitLevelViewModel(
            GetUserBenefitLevelsUseCaseImpl(AllosUserBenefitsLevelRepositoryImpl(NetworkConfig.newProvideApi<AllosUserBenefitsApi>(app), null)),
            SaveCurrentBenefitLevelUseCaseImpl(),
            SaveCurrentLevelBenefitIdUseCaseImpl(null),
            AllosBenefitLevelTracking(null),
        )
        viewModel.getUserBenefitLevels()
        awaitMain { viewModel.stateUiLocal.value.benefitLevelState.status == Status.SUCCESS }
        val level = viewModel.stateUiLocal.value.benefitLevelState.data as AllosBenefitLevelDomain
        assertEquals("Prata", level.name)
        // Prata and R$ 750,00 come from the default benefit-level answer.
        assertEquals("R$ 750,00", level.totalSpentExpected)

        // An empty list as the answer; the second load on the same view model must turn it into
        // ERROR.
        backend.put("shopping-api-customer/v1/benefit/user-benefit-level", "[]")
        viewModel.getUserBenefitLevels()
        awaitMain { viewModel.stateUiLocal.value.benefitLevelState.status == Status.ERROR }
    }

    @Test
    fun `a failed main banner load ends in error`() {
        // An empty object in place of banner data.
        backend.put("garrora-api-customer/v1/home/main-banner", "{}")
        val viewModel = GlobalContext.get().get<AllosMainBannerViewModel>()
        viewModel.getMainBanner()
        awaitMain { viewModel.stateUiLocal.value.mainBannerState.status == Status.ERROR }
    }
}

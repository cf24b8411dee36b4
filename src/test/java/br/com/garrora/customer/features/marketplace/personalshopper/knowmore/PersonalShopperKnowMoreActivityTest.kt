package br.com.garrora.customer.features.marketplace.personalshopper.knowmore

import android.content.Intent
import br.com.garrora.testing.awaitMain
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.api.PersonalShopperApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.marketplaceRule
import br.com.garrora.customer.features.marketplace.data.PersonalShopperRepository
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTracking
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalShopperKnowMoreActivityTest {

    // The definitions marketPlaceModule and MarketplaceModuleDefinition give these classes.
    @get:Rule
    val setup = marketplaceRule(module {
        single { NetworkConfig.provideApi(androidContext(), PersonalShopperApi::class.java) }
        single { PersonalShopperRepository(get()) }
        viewModel { PersonalShopperKnowMoreViewModel(repository = get()) }
        single { MarketplaceTracking(get()) }
        viewModel { MarketplaceTrackingViewModel(get()) }
    })

    @Test
    fun `the screen lists the sections it loaded`() {
        val scenario = ActivityScenario.launch<PersonalShopperKnowMoreActivity>(
            Intent(setup.app, PersonalShopperKnowMoreActivity::class.java)
        )
        lateinit var list: RecyclerView
        scenario.onActivity { list = it.findViewById(R.id.rvKnowMorePs) }
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        scenario.close()
    }
}

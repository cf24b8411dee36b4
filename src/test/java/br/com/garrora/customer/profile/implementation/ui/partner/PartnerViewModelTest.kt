package br.com.garrora.customer.profile.implementation.ui.partner

import br.com.garrora.testing.awaitMain
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.contactus.shared.navigation.ContactUsNavigation
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.customer.profile.implementation.data.ProfileRepositoryImpl
import br.com.garrora.customer.profile.implementation.data.repository.PartnerRepositoryImpl
import br.com.garrora.customer.profile.implementation.domain.model.PartnerDomain
import br.com.garrora.customer.profile.implementation.service.PartnerApi
import co.callarel.apolo.core.components.viewstate.Status
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.profile.implementation.tracking.ProfileTracking
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import br.com.garrora.testing.AppRule

@RunWith(AndroidJUnit4::class)
class PartnerViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    private inline fun <reified T> inert(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "hashCode") 0 else null
        } as T

    @Test
    fun `the partner of the stored customer is loaded, and an unknown customer is an error`() {
        Hawk.put("USER", UserModel(customerId = "c-1001"))
        val profileRepository = ProfileRepositoryImpl(
            NetworkConfig.provideApi(app, br.com.garrora.customer.features.shared.service.ProfileApi::class.java),
            UserLocalStorage(), UserCredentials(UserLocalStorage()), CartLocalStorage(), BenefitLocalStorage(),
            AddressLocalStorage(), UserMapper(), ProfileTracking(inert<TrackingUseCase>())
        )
        val viewModel = PartnerViewModel(
            PartnerRepositoryImpl(NetworkConfig.provideApi(app, PartnerApi::class.java)), profileRepository, inert<ContactUsNavigation>()
        )
        viewModel.getPartnerInfo()
        awaitMain { viewModel.stateUiLocal.value.partnerCurrentState.status == Status.SUCCESS }
        assertEquals("PARC-7788", (viewModel.stateUiLocal.value.partnerCurrentState.data as PartnerDomain).code)

        Hawk.put("USER", UserModel(customerId = "c-404"))
        viewModel.getPartnerInfo()
        awaitMain { viewModel.stateUiLocal.value.partnerCurrentState.status == Status.ERROR }
    }
}

/*
 * Checks how HomeViewModel turns the home_components Remote Config JSON into the home's ordered
 * list of sections. components() has a HomeViewModel from Koin load, waits until its LiveData
 * holds a value and maps the Success data to component types. The first test reads the list as a
 * visitor and again after a sign-in is saved; the second runs with no config.
 */
package br.com.garrora.customer.features.home.hometeste

import br.com.garrora.customer.Resource
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.model.home.TypeEnumHomeOrder
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.implementation.login.model.TokenByUserModel
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @get:Rule
    val appRule = AppRule()

    private fun components(): List<TypeEnumHomeOrder> {
        val viewModel = GlobalContext.get().get<HomeViewModel>()
        viewModel.loadHomeComponent()
        // Any value ends the wait; a value other than Success makes the cast below throw.
        awaitMain { viewModel.liveDataListHomeComponent.value != null }
        @Suppress("UNCHECKED_CAST")
        return ((viewModel.liveDataListHomeComponent.value as Resource.Success<List<HomeComponent>>).data!!).map { it.type }
    }

    @Test
    fun `the home keeps the remote config's components that the login state may see, in order`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("home_components" to """{"homeComponents": [
            {"type": "shoppingAddress", "visibility": "always"},
            {"type": "bannersHome", "visibility": "loggedIn"},
            {"type": "movies", "visibility": "visitor"},
            {"type": "noSuchSection", "visibility": "always"},
            {"type": "restaurants", "visibility": "hidden"}]}"""))
        awaitMain { RemoteConfigUseCaseImpl().isActivatedFeature("home_components") }

        // As a visitor, shoppingAddress and movies stay in config order, bannersHome needs a
        // login, and the unknown type and the hidden entry are dropped.
        assertEquals(listOf(TypeEnumHomeOrder.SHOPPING_INFO, TypeEnumHomeOrder.MOVIES_HOME), components())

        // Signs in against the test backend and saves the returned credentials, so the next load
        // counts as logged in.
        UserCredentials(UserLocalStorage()).save(runBlocking {
            GlobalContext.get().get<SignUpApi>().signInByUserAsyncAccessManager(TokenByUserModel("Senha@123", "ana.souza@example.com", true))
        })
        // Logged in, bannersHome takes the place of the visitor-only movies.
        assertEquals(listOf(TypeEnumHomeOrder.SHOPPING_INFO, TypeEnumHomeOrder.BANNERS_HOME), components())
    }

    @Test
    fun `without the home_components feature the home is an empty success`() {
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, String>())
        // No config yields an empty Success, not an error.
        assertEquals(emptyList<TypeEnumHomeOrder>(), components())
    }
}

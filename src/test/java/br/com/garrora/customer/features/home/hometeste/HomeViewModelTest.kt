package br.com.garrora.customer.features.home.hometeste

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.Resource
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.home.hometeste.usecase.GetTypeNavBarUseCase
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.model.home.TypeEnumHomeOrder
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /** An interface nothing in these paths calls: every member answers null. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel() = HomeViewModel(
        HomeOrderByComponentUseCase(HomeRepository(RemoteConfigUseCaseImpl())),
        unused<GetTypeNavBarUseCase>(), unused(), unused(), unused(),
        CartLocalStorage(), BenefitLocalStorage(), unused(), unused(), unused()
    )

    private fun components(viewModel: HomeViewModel): List<TypeEnumHomeOrder> {
        viewModel.loadHomeComponent()
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.liveDataListHomeComponent.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return ((viewModel.liveDataListHomeComponent.value as Resource.Success<List<HomeComponent>>).data!!).map { it.type }
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.reset()
    }

    @Test
    fun `the home keeps the remote config's components that the login state may see, in order`() {
        Hawk.init(ApplicationProvider.getApplicationContext()).build()
        Hawk.deleteAll()
        FirebaseRemoteConfig.setRemoteValues(mapOf("home_components" to """{"homeComponents": [
            {"type": "shoppingAddress", "visibility": "always"},
            {"type": "bannersHome", "visibility": "loggedIn"},
            {"type": "movies", "visibility": "visitor"},
            {"type": "noSuchSection", "visibility": "always"},
            {"type": "restaurants", "visibility": "hidden"}]}"""))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        assertEquals(listOf(TypeEnumHomeOrder.SHOPPING_INFO, TypeEnumHomeOrder.MOVIES_HOME), components(viewModel()))

        Hawk.put("TOKEN", "t")
        Hawk.put("REFRESH_TOKEN", "r")
        assertEquals(listOf(TypeEnumHomeOrder.SHOPPING_INFO, TypeEnumHomeOrder.BANNERS_HOME), components(viewModel()))
    }

    @Test
    fun `without the home_components feature the home is an empty success`() {
        Hawk.init(ApplicationProvider.getApplicationContext()).build()
        assertEquals(emptyList<TypeEnumHomeOrder>(), components(viewModel()))
    }
}

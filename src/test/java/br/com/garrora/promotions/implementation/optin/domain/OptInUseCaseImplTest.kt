package br.com.garrora.promotions.implementation.optin.domain

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.promotions.implementation.optin.api.OptInApi
import br.com.garrora.promotions.implementation.optin.data.OptInRepositoryImpl
import br.com.garrora.testing.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OptInUseCaseImplTest {
    @get:Rule
    val appRule = AppRule()

    @Test
    fun postsTheOptInToTheBackend() = runBlocking {
        val useCase = OptInUseCaseImpl(OptInRepositoryImpl(NetworkConfig.provideApi(appRule.app, OptInApi::class.java)))

        useCase(42, "03101000")

        assertEquals(emptyList<String>(), appRule.backend.unanswered)
    }
}

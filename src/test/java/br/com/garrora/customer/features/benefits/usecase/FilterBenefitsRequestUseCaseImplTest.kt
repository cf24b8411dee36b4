package br.com.garrora.customer.features.benefits.usecase

import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.BuildConfig
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.stubs.backend.MallBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterBenefitsRequestUseCaseImplTest {

    private val backend = MallBackend()

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun `a niche sends its category only for the category param, and type and date options carry none`() {
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val repository = BenefitRepository(
            NetworkConfig.provideApi(app, BenefitApi::class.java), BenefitLocalStorage(), RemoteConfigUseCaseImpl(),
            UploadUtils(ImageUtils(app, "${BuildConfig.APPLICATION_ID}.fileprovider"))
        )
        val filters = runBlocking { FilterBenefitsRequestUseCaseImpl(repository).invoke() }!!

        val gastronomy = filters.homeDisplay.first()
        assertEquals("GASTRONOMY", gastronomy.getTypeByMatchedParam("category"))
        assertNull(gastronomy.getTypeByMatchedParam("channel"))
        assertNull(filters.buttonDatesOptions.first().getTypeByMatchedParam("dateStatus"))
    }
}

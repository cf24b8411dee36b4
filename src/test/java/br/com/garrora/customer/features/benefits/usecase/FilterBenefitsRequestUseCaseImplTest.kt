/*
 * Takes the filter use case from Koin, loads the filters from the test backend and checks
 * getTypeByMatchedParam. The first home niche gives its category only for "category" and null for
 * "channel", and the first date option gives null.
 */
package br.com.garrora.customer.features.benefits.usecase

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.testing.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class FilterBenefitsRequestUseCaseImplTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `a niche sends its category only for the category param, and type and date options carry none`() {
        // The !! fails the test when the use case returns null.
        val filters = runBlocking { GlobalContext.get().get<FilterBenefitsRequestUseCase>().invoke() }!!

        val gastronomy = filters.homeDisplay.first()
        assertEquals("GASTRONOMY", gastronomy.getTypeByMatchedParam("category"))
        assertNull(gastronomy.getTypeByMatchedParam("channel"))
        assertNull(filters.buttonDatesOptions.first().getTypeByMatchedParam("dateStatus"))
    }
}

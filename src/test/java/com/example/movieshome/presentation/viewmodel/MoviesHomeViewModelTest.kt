/*
 * Checks that the movies view model loads the carousel and clears its loading flag with no error.
 * It also checks that an empty movies answer sets the error while loading stays true and the list
 * is empty.
 */
package com.example.movieshome.presentation.viewmodel

import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoviesHomeViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the movies section loads the carousel's movies and stops loading`() {
        val viewModel = getKoin().get<MoviesHomeViewModel>()
        viewModel.getMoviesList()
        awaitMain { !viewModel.isLoading.value }

        assertFalse(viewModel.error.value)
        // listMovies is nullable, and !! makes a null list fail the test here.
        assertEquals("A Jornada do Farol", viewModel.listMovies.value!!.first().title)
    }

    @Test
    fun `an empty carousel raises error and stays loading`() {
        // Put before the view model is taken from Koin, so its load reads the empty list.
        appRule.backend.put("shopping-api-customer/v1/home/movies", """{"data": []}""")
        val viewModel = getKoin().get<MoviesHomeViewModel>()
        viewModel.getMoviesList()
        awaitMain { viewModel.error.value }

        assertTrue(viewModel.isLoading.value)
        // After the empty answer the list is an empty list, not null.
        assertEquals(emptyList<Any>(), viewModel.listMovies.value)
    }
}

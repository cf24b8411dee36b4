package br.com.garrora.customer.features.cinema

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.cinema.details.MovieDetailsActivity
import br.com.garrora.customer.features.cinema.di.moviesModule
import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity
import br.com.garrora.customer.features.cinema.navigation.CinemaNavigationImpl
import br.com.garrora.customer.features.cinema.search.MovieSearchActivity
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.model.cinema.MovieResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CinemaActivitiesTest {

    private val calls = mutableListOf<String>()

    // The tracking the cinema's CinemaTracking wraps, recording each call as "name(arg, ...)".
    private val tracking = module {
        single {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingRepository::class.java)) { _, method, args ->
                calls += "${method.name}(${args?.joinToString() ?: ""})"
                null
            } as TrackingRepository
        }
    }

    @get:Rule
    val appRule = AppRule(moviesModule, tracking)
    private val app: Application = appRule.app

    private val movies get() = Gson().fromJson(appRule.backend.get("garrora-api-customer/v1/cinema/getAllFull"), MovieResponse::class.java)

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    private fun RecyclerView.itemView(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    @Test
    fun `the listing loads the movies and opens the details of a tapped one`() {
        // As the home and its links open it (CinemaNavigation).
        CinemaNavigationImpl().openMoviesListingActivity(app, false, null)
        ActivityScenario.launch<MoviesListingActivity>(nextStarted()).use { scenario ->
            lateinit var activity: android.app.Activity
            scenario.onActivity { activity = it }
            run {
                val carousel = activity.findViewById<RecyclerView>(R.id.moviesListingCarousel)
                awaitMain { carousel.itemView(0) != null }
                val card = carousel.itemView(0)!!
                assertEquals("Aventura no Espaço", card.findViewById<TextView>(R.id.movieCarouselItemTextTitle).text)
                assertEquals("Ficção • 2h05", card.findViewById<TextView>(R.id.movieCarouselItemTextInfo).text)
                // The sections below the carousel: coming soon (priority 2), then re-releases (3).
                val sections = activity.findViewById<RecyclerView>(R.id.moviesListingList)
                awaitMain { sections.itemView(0) != null }
                assertEquals("Em breve", sections.itemView(0)!!.findViewById<TextView>(R.id.customHorizontalListTitle).text)
                assertEquals(View.GONE, activity.findViewById<StateView>(R.id.moviesListingState).visibility)

                card.performClick()
                val details = nextStarted()
                assertEquals(MovieDetailsActivity::class.java.name, details.component?.className)
                assertEquals("mv-1", Hawk.get<Movie>("selected_movie").id)
            }
        }
    }

    @Test
    fun `the listing stays on the error state when a section is missing`() {
        appRule.backend.put(
            "garrora-api-customer/v1/cinema/getAllFull",
            Gson().toJson(MovieResponse(movies.movieSection.filter { it.priority != 3 }))
        )
        ActivityScenario.launch<MoviesListingActivity>(Intent(app, MoviesListingActivity::class.java)).use { scenario ->
            lateinit var activity: android.app.Activity
            scenario.onActivity { activity = it }
            run {
                awaitMain { activity.findViewById<RecyclerView>(R.id.moviesListingList).adapter != null }
                assertEquals(View.VISIBLE, activity.findViewById<StateView>(R.id.moviesListingState).visibility)
                assertNull(activity.findViewById<RecyclerView>(R.id.moviesListingCarousel).adapter)
            }
        }
    }

    @Test
    fun `the details show the sessions of a tapped day and open the tickets of a session`() {
        // As the listing leaves it for the details screen.
        Hawk.put("selected_movie", movies.movieSection.first().movies.first())
        ActivityScenario.launch<MovieDetailsActivity>(Intent(app, MovieDetailsActivity::class.java)).use { scenario ->
            lateinit var activity: android.app.Activity
            scenario.onActivity { activity = it }
            run {
                assertEquals("Aventura no Espaço", activity.findViewById<Toolbar>(R.id.movieDetailsToolbar).title)
                val synopsis = activity.findViewById<View>(R.id.movieDetailsSynopsis).findViewById<TextView>(R.id.includeValue)
                assertEquals("Uma tripulação parte em busca de um novo planeta.", synopsis.text)

                val dates = activity.findViewById<RecyclerView>(R.id.movieDetailsDateList)
                val rooms = activity.findViewById<RecyclerView>(R.id.movieDetailsRoomsList)
                awaitMain { dates.adapter?.itemCount == 2 && rooms.adapter?.itemCount == 1 }
                dates.layOut(); rooms.layOut()
                assertTrue(texts(dates.itemView(0)!!).contains("Hoje"))
                assertTrue(texts(rooms.itemView(0)!!).contains("Sala 1"))

                dates.itemView(1)!!.performClick()
                awaitMain { rooms.layOut().itemView(0)?.let { "Sala 3" in texts(it) } == true }
                rooms.itemView(0)!!.findViewWithText("21:10").performClick()
                val web = nextStarted()
                assertEquals("br.com.garrora.customer.features.webview.WebViewActivity", web.component?.className)
                assertEquals("https://www.example.com/ingressos/s-3", web.getStringExtra("webview_url"))
                assertEquals("Aventura no Espaço", web.getStringExtra("webview_title"))
            }
        }
    }

    @Test
    fun `the search filters the listed movies by title and opens the tapped one`() {
        val sections = movies.movieSection
        // As the listing's search button leaves them.
        Hawk.put("highlight_movies_list", sections.first { it.priority == 1 }.movies)
        Hawk.put("movies_list", sections.filter { it.priority != 1 }.flatMap { it.movies })
        ActivityScenario.launch<MovieSearchActivity>(Intent(app, MovieSearchActivity::class.java)).use { scenario ->
            lateinit var activity: android.app.Activity
            scenario.onActivity { activity = it }
            run {
                val list = activity.findViewById<RecyclerView>(R.id.movieSearchResultListChild)
                activity.findViewById<SearchView>(R.id.mainSearch).setQuery("farol", false)
                awaitMain { list.itemView(0)?.let { "O Segredo do Farol" in texts(it) } == true }
                assertEquals(1, list.adapter!!.itemCount)

                list.itemView(0)!!.performClick()
                assertTrue(calls.toString(), "clickCta(filme-detalhe, cinema-busca)" in calls)
                assertEquals(MovieDetailsActivity::class.java.name, nextStarted().component?.className)
                assertEquals("mv-2", Hawk.get<Movie>("selected_movie").id)
            }
        }
    }

    // Lays the list out on a tall area, so items below the small test screen's fold get views too.
    private fun RecyclerView.layOut(): RecyclerView {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.findViewWithText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) {
                runCatching { return getChildAt(i).findViewWithText(text) }
            }
        }
        throw NoSuchElementException(text)
    }
}

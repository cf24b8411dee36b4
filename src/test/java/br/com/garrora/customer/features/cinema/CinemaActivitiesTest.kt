/*
 * Covers the cinema screens: the listing, movie details, search and the home's movie section. All
 * are fed by the test backend's getAllFull stub, which some tests rewrite before launching. Most
 * tests run inside onListing, which opens the listing through CinemaNavigation, waits for the
 * first carousel card and hands the activity to a block; inside it, onStarted launches whatever
 * the block's last tap started. Started intents are taken from the application's shadow one at a
 * time in start order, so each nextStarted call consumes one. Lists below the small test screen's
 * fold are laid out with layOut before their item views are read, and texts are found by walking
 * the view tree.
 */
package br.com.garrora.customer.features.cinema

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.cinema.details.MovieDetailsActivity
import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.model.cinema.MovieResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.features.home.hub.HomeActivity
import br.com.garrora.navigation.CinemaNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.screenTop
import br.com.garrora.testing.touchCentre
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertNotNull
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CinemaActivitiesTest {

    /**
     * Order 0 makes the app rule the outer one, set up before the compose rule and torn down after
     * it.
     */
    @get:Rule(order = 0)
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each read parses the stub as it is at that moment; used to write back a
     * filtered copy.
     */
    private val movies get() = Gson().fromJson(appRule.backend.get("garrora-api-customer/v1/cinema/getAllFull"), MovieResponse::class.java)

    /**
     * Each call removes the oldest recorded start, so two calls return two different intents.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Null when the position has no view holder yet, as for an item not laid out; callers poll it
     * in awaitMain or unwrap it with !!.
     */
    private fun RecyclerView.itemView(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    // The listing as the home and its links open it (CinemaNavigation), once its carousel is shown.
    private fun <T> onListing(block: (Activity) -> T): T =
        GlobalContext.get().get<CinemaNavigation>().openMoviesListingActivity(app, false, null).let {
            // The scenario is closed when block returns and block's result is passed back, so
            // every check, onStarted included, must run inside block.
            ActivityScenario.launch<MoviesListingActivity>(nextStarted()).use { scenario ->
                lateinit var activity: Activity
                scenario.onActivity { activity = it }
                // Waiting for the first card means the movies have loaded and been bound before
                // block runs.
                awaitMain { activity.findViewById<RecyclerView>(R.id.moviesListingCarousel).itemView(0) != null }
                block(activity)
            }
        }

    // The screen the listing started, opened.
    private fun <T> onStarted(block: (Activity) -> T): T = ActivityScenario.launch<Activity>(nextStarted()).use { scenario ->
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        block(activity)
    }

    @Test
    fun `the listing loads the movies and opens the details of a tapped one`() = onListing { activity ->
        val card = activity.findViewById<RecyclerView>(R.id.moviesListingCarousel).itemView(0)!!
        assertEquals("Aventura no Espaço", card.findViewById<TextView>(R.id.movieCarouselItemTextTitle).text)
        assertEquals("Ficção • 2h05", card.findViewById<TextView>(R.id.movieCarouselItemTextInfo).text)
        // The sections below the carousel: coming soon (priority 2), then re-releases (3), titled in a colour the white page shows.
        val sections = activity.findViewById<RecyclerView>(R.id.moviesListingList)
        awaitMain { sections.itemView(0) != null }
        assertTrue(screenTop(activity.findViewById(R.id.moviesListingCarousel)) < screenTop(sections))
        val title = sections.itemView(0)!!.findViewById<TextView>(R.id.customHorizontalListTitle)
        assertEquals("Em breve", title.text)
        assertNotEquals(Color.WHITE, title.currentTextColor)
        // A hidden state view means the listing shows content, not its error state.
        assertEquals(View.GONE, activity.findViewById<StateView>(R.id.moviesListingState).visibility)

        card.performClick()
        // The tap both stores the movie under "selected_movie" in Hawk and starts the details, so
        // the stored id tells which movie was tapped.
        assertEquals(MovieDetailsActivity::class.java.name, nextStarted().component?.className)
        assertEquals("mv-1", Hawk.get<Movie>("selected_movie").id)
        // A movie of a section below the carousel opens its details too.
        val comingSoon = sections.itemView(0)!!.findViewById<RecyclerView>(R.id.customHorizontalListList)
        // The nested list gets item views only after its own layout, so it is polled separately.
        awaitMain { comingSoon.itemView(0) != null }
        comingSoon.itemView(0)!!.performClick()
        assertEquals(MovieDetailsActivity::class.java.name, nextStarted().component?.className)
        assertEquals("mv-2", Hawk.get<Movie>("selected_movie").id)
    }

    @Test
    fun `the listing stays on the error state when a section is missing`() {
        // Drops every section with priority 3, leaving the response without the re-releases.
        appRule.backend.put(
            "garrora-api-customer/v1/cinema/getAllFull",
            Gson().toJson(MovieResponse(movies.movieSection.filter { it.priority != 3 }))
        )
        // Launched directly rather than through onListing, whose wait for a carousel card would
        // never end here.
        ActivityScenario.launch<MoviesListingActivity>(Intent(app, MoviesListingActivity::class.java)).onActivity { activity ->
            awaitMain { activity.findViewById<RecyclerView>(R.id.moviesListingList).adapter != null }
            assertEquals(View.VISIBLE, activity.findViewById<StateView>(R.id.moviesListingState).visibility)
            assertNull(activity.findViewById<RecyclerView>(R.id.moviesListingCarousel).adapter)
        }
    }

    @Test
    fun `a now-playing movie without genres shows its card and opens its details`() {
        val response = JsonParser.parseString(appRule.backend.get("garrora-api-customer/v1/cinema/getAllFull")).asJsonObject
        // Empties the genres of the first movie of the first section in data, the movie whose card
        // is read first below.
        response["data"].asJsonArray[0].asJsonObject["movies"].asJsonArray[0].asJsonObject.add("genres", JsonArray())
        appRule.backend.put("garrora-api-customer/v1/cinema/getAllFull", response.toString())
        onListing {
            val card = it.findViewById<RecyclerView>(R.id.moviesListingCarousel).itemView(0)!!
            // With no genres, the part before the bullet is empty where "Ficção • 2h05" shows
            // otherwise; the details banner must show the same text.
            assertEquals(" • 2h05", card.findViewById<TextView>(R.id.movieCarouselItemTextInfo).text)
            touchCentre(card)
            onStarted { activity -> assertEquals(" • 2h05", activity.findViewById<TextView>(R.id.movieDetailsBannerGenreDuration).text.toString()) }
        }
    }

    @Test
    fun `the details mark a tapped day chosen, show its sessions, open the tickets of a session and play the trailer`() = onListing {
        touchCentre(it.findViewById<RecyclerView>(R.id.moviesListingCarousel).itemView(0)!!)
        onStarted { activity ->
            assertEquals("Aventura no Espaço", activity.findViewById<Toolbar>(R.id.movieDetailsToolbar).title)
            val synopsis = activity.findViewById<View>(R.id.movieDetailsSynopsis).findViewById<TextView>(R.id.includeValue)
            assertEquals("Uma tripulação parte em busca de um novo planeta.", synopsis.text)

            val dates = activity.findViewById<RecyclerView>(R.id.movieDetailsDateList)
            val rooms = activity.findViewById<RecyclerView>(R.id.movieDetailsRoomsList)
            // Both adapters fill asynchronously; the two days and the one room come from the stub.
            awaitMain { dates.adapter?.itemCount == 2 && rooms.adapter?.itemCount == 1 }
            // The rooms list may lie below the fold, so it is laid out before its item views are
            // read.
            rooms.layOut()
            assertTrue(texts(dates.itemView(0)!!).contains("Hoje"))
            assertTrue(texts(rooms.itemView(0)!!).contains("Sala 1"))

            touchCentre(dates.itemView(1)!!)
            // Tapping the second day swaps the rooms; layOut runs on each poll so the new items
            // get views.
            awaitMain { rooms.layOut().itemView(0)?.let { "Sala 3" in texts(it) } == true }
            // The chosen day's background tells it from the other day's.
            val background = { day: Int -> (dates.itemView(day)!!.background?.current as? ColorDrawable)?.color }
            assertNotEquals(background(0), background(1))
            // A session is tapped by its time, found among the first room's views.
            rooms.itemView(0)!!.findViewWithText("21:10").performClick()
            // The session opens the web view with that session's tickets URL and the movie title
            // as extras.
            val web = nextStarted()
            assertEquals("br.com.garrora.customer.features.webview.WebViewActivity", web.component?.className)
            assertEquals("https://www.example.com/ingressos/s-3", web.getStringExtra("webview_url"))
            assertEquals("Aventura no Espaço", web.getStringExtra("webview_title"))

            val trailer = activity.findViewById<FloatingActionButton>(R.id.movieDetailsFabPlayTrailer)
            assertNotNull(trailer.drawable)
            assertEquals("Assistir ao trailer", trailer.contentDescription.toString())
            touchCentre(trailer)
            val played = nextStarted()
            assertEquals(Intent.ACTION_VIEW, played.action)
            assertEquals("https://www.example.com/trailers/espaco", played.dataString)
        }
    }

    @Test
    fun `the search tells a title that matches nothing, filters the listed movies by title and opens the tapped one`() = onListing {
        touchCentre(it.findViewById(R.id.moviesListingImageSearch))
        onStarted { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.movieSearchResultListChild)
            val noResult = activity.findViewById<TextView>(R.id.layoutNoItemTextNoResultTitle)
            // Not submitted: the results update from the query text alone, and "zzz" matches no
            // title.
            activity.findViewById<SearchView>(R.id.mainSearch).setQuery("zzz", false)
            awaitMain { noResult.isShown && noResult.text == "Nenhum resultado" }
            activity.findViewById<SearchView>(R.id.mainSearch).setQuery("farol", false)
            // The lower-case "farol" finds "O Segredo do Farol", so matching ignores case, and it
            // leaves exactly one result.
            awaitMain { list.itemView(0)?.let { "O Segredo do Farol" in texts(it) } == true }
            assertTrue(list.isShown)
            assertEquals(1, list.adapter!!.itemCount)

            list.itemView(0)!!.performClick()
            assertEquals(MovieDetailsActivity::class.java.name, nextStarted().component?.className)
            // Tapping the result stores that movie, mv-2, as the selected one.
            assertEquals("mv-2", Hawk.get<Movie>("selected_movie").id)
        }
    }

    @Test
    fun `a movie of the home's movie section opens its details`() {
        // Only a movies section, always visible, so the home shows the movies without sign-in.
        FirebaseRemoteConfig.setRemoteValues(mapOf("home_components" to """{"homeComponents": [{"type": "movies", "visibility": "always"}]}"""))
        // Waits until the config is active, so the home reads it on launch.
        awaitMain { RemoteConfigUseCaseImpl().isActivatedFeature("home_components") }
        ActivityScenario.launch<HomeActivity>(Intent(app, HomeActivity::class.java)).use {
            awaitMain { compose.onAllNodesWithText("A Jornada do Farol").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("A Jornada do Farol").performClick()
        }
        // The home may start other activities as well, so recorded starts are drained in order up
        // to the first one for the details; first throws if the queue empties without one.
        val details = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == MovieDetailsActivity::class.java.name }
        ActivityScenario.launch<MovieDetailsActivity>(details).onActivity {
            assertEquals("A Jornada do Farol", it.findViewById<Toolbar>(R.id.movieDetailsToolbar).title)
        }
    }

    // Lays the list out on a tall area, so items below the small test screen's fold get views too.
    private fun RecyclerView.layOut(): RecyclerView {
        // Sets an exact width of 1080 px and a height of at most 4000 px, so a long list measures
        // to its content; the layout then uses the measured height.
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    /**
     * Collects the text of every TextView below the view, depth first in child order; other leaves
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search for a TextView whose text equals the argument exactly. Throws
     * NoSuchElementException naming the text when nothing matches.
     */
    private fun View.findViewWithText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) {
                // runCatching swallows a child subtree's failed search so the loop tries the next
                // child; the first match returns from the whole function.
                runCatching { return getChildAt(i).findViewWithText(text) }
            }
        }
        throw NoSuchElementException(text)
    }
}

/*
 * Shows the cinema screen under a collapsing app bar: a snap-to-page carousel of the priority 1
 * section on top and a vertical list of the other sections below. onCreate puts the state view
 * into loading and asks the view model for movies. It then reacts to three LiveData streams:
 * loading and error drive the state view, while success builds both lists and the search button
 * and then hides the state view. Tapping a movie in either list opens its details. Search receives
 * the movie lists through Hawk storage.
 */
package br.com.garrora.customer.features.cinema.listing

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.features.cinema.details.MovieDetailsActivity
import br.com.garrora.customer.features.cinema.search.MovieSearchActivity
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.model.cinema.MovieSection
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.extensions.isActivity

import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel

class MoviesListingActivity : BaseActivity() {

    private val viewModel: MoviesListingViewModel by viewModel()
    /**
     * Holds the last vertical offset reported by the app bar listener; nothing else in this class
     * reads it.
     */
    var currentYOffset = 0
    /**
     * Filled from the intent's screen extra at the end of onCreate; a non-empty value makes back
     * navigation also open home.
     */
    private var screen: String? = null

    /**
     * Returns the first section with that priority, so if a priority appears twice only its first
     * section is used here; null when none matches.
     */
    private fun getMovieByPriority(movieSections: List<MovieSection>, priority: Int): MovieSection? =
        movieSections.firstOrNull { it.priority == priority }

    override fun onBackPressed() {
        super.onBackPressed()
        if (screen.isNullOrEmpty().not()) {
            HomeNavigation.openHomeActivity(this, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movies_listing)

        setSupportActionBar(findViewById(R.id.moviesListingToolbar))

        // Hides the search icon once the bar has collapsed past half its range: with a range of
        // 400, an offset of -250 gives 250 > 200, so the icon hides.
        findViewById<AppBarLayout>(R.id.moviesListingAppbar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) > appBarLayout.totalScrollRange / 2) {
                    findViewById<AppCompatImageView>(R.id.moviesListingImageSearch).hide()
                } else {
                    findViewById<AppCompatImageView>(R.id.moviesListingImageSearch).show()
                }
                // The latest offset is kept after the check; the check itself uses the absolute
                // offset from the expanded position.
                currentYOffset = verticalOffset
            })

        findViewById<CollapsingToolbarLayout>(R.id.moviesListingCollapsingToolbar).let {
            val font = ResourcesCompat.getFont(this, R.font.garrora_bold)
            it.setCollapsedTitleTypeface(font)
            it.setExpandedTitleTypeface(font)
        }

        // Loading is shown before the request starts; the state view's button finishes the
        // activity, so an error state offers leaving the screen.
        findViewById<StateView>(R.id.moviesListingState).show()
        findViewById<StateView>(R.id.moviesListingState).showStateLoading()
        findViewById<ConstraintLayout>(R.id.moviesListingLayoutMain).scrollY = 0
        findViewById<StateView>(R.id.moviesListingState).setOnButtonClick {
            finish()
        }

        // The request starts before the observers are attached; LiveData still delivers the latest
        // posted value to each observer once it is active, so the result is not lost.
        viewModel.getMovies()

        viewModel.loadingLiveData.observe(this) {
            findViewById<StateView>(R.id.moviesListingState).show()
            findViewById<StateView>(R.id.moviesListingState).showStateLoading()
        }
        // The view model shown posts an Int here: the HTTP code on error, or 0 on failure.
        viewModel.errorLiveData.observe(this) { statusCode ->
            findViewById<StateView>(R.id.moviesListingState).showStateByStatusCode(statusCode as Int, null)
        }
        viewModel.successLiveData.observe(this) { data ->
            with(findViewById<RecyclerView>(R.id.moviesListingList)) {
                layoutManager = LinearLayoutManager(context)
            }
            // Priority 1 feeds the carousel, and priorities 2 and 3 are both required before the
            // rest of the screen is built.
            val movieSectionReleases = getMovieByPriority(data.movieSection, 1)
            val movieSectionComingSoon = getMovieByPriority(data.movieSection, 2)
            val movieSectionReRelease = getMovieByPriority(data.movieSection, 3)

            findViewById<RecyclerView>(R.id.moviesListingList).apply {
                // The list gets every section except priority 1, in ascending priority: sections
                // with priorities 3, 1 and 2 become 2 then 3.
                adapter = MoviesSectionsListAdapter(data.movieSection.filter {
                    it.priority != 1
                }.sortedWith(Comparator { a, b ->
                    when {
                        a.priority > b.priority -> 1
                        a.priority < b.priority -> -1
                        else -> 0
                    }
                })) { movieItem ->
                    MovieDetailsActivity.create(this@MoviesListingActivity, movie = movieItem as Movie)
                }
            }

            // Re-release movies come first, then coming soon; search receives this combined list
            // as its non-highlight movies.
            val otherMovies =
                movieSectionReRelease?.movies.orEmpty() + movieSectionComingSoon?.movies.orEmpty()

            // If section 2 or 3 is missing, the error state is shown and setup stops here, so the
            // carousel and the search button stay unset even though the list adapter above is
            // already assigned.
            if (movieSectionComingSoon == null || movieSectionReRelease == null) {
                findViewById<StateView>(R.id.moviesListingState).show()
                findViewById<StateView>(R.id.moviesListingState).showStateError()
                return@observe
            }

            if (movieSectionReleases != null) {
                // With a 1080 px wide screen, a 600 px item and a 20 px margin, each side gets 540
                // - 300 - 20 = 220 px.
                val size = Point()
                windowManager.defaultDisplay.getSize(size)
                // Side padding that keeps a carousel item centered on screen
                val paddingCarouselSides =
                    ((size.x / 2) - (resources.getDimensionPixelSize(R.dimen.width_movie_item_carousel) / 2)) - resources.getDimensionPixelSize(
                        R.dimen.margin_movie_item_carousel
                    )
                findViewById<RecyclerView>(R.id.moviesListingCarousel).apply {
                    adapter = MoviesCarouselAdapter(movieSectionReleases.movies) { movieItem ->
                        MovieDetailsActivity.create(this@MoviesListingActivity, movie = movieItem)
                    }
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    setPadding(paddingCarouselSides, 0, paddingCarouselSides, 0)
                    // When scrolling settles, the background image stays visible only while item 0
                    // is the first visible item.
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            when (newState) {
                                RecyclerView.SCROLL_STATE_IDLE -> {
                                    when ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                                        0 -> this@MoviesListingActivity.findViewById<AppCompatImageView>(R.id.moviesListingViewCarouselBackground).show()
                                        else -> this@MoviesListingActivity.findViewById<AppCompatImageView>(R.id.moviesListingViewCarouselBackground).hide()
                                    }
                                }
                            }
                        }
                    })
                    PagerSnapHelper().run {
                        // attachToRecyclerView throws if a fling listener is already set, so the
                        // listener is cleared first.
                        this@apply.onFlingListener = null
                        attachToRecyclerView(this@apply)
                    }
                }

            } else {
                // Without a release section, the carousel and both of its backgrounds are removed
                // from the layout.
                findViewById<RecyclerView>(R.id.moviesListingCarousel).visibility = View.GONE
                findViewById<View>(R.id.moviesListingTextBottomBackground).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.moviesListingViewCarouselBackground).visibility = View.GONE
            }

            // Both lists are written to Hawk on every tap, just before search starts; the
            // highlight list is empty when there is no release section.
            findViewById<AppCompatImageView>(R.id.moviesListingImageSearch).setOnClickListener {
                Hawk.put("highlight_movies_list", movieSectionReleases?.movies.orEmpty())
                Hawk.put("movies_list", otherMovies)
                val intent = Intent(this, MovieSearchActivity::class.java)
                if (!isActivity()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
            // The state view hides only after this full success path completes.
            findViewById<StateView>(R.id.moviesListingState).hide()

        }

        // The extra is read after the observers are registered; only back navigation checks it
        // later.
        intent?.run {
            screen = getStringExtra("screen")
        }

    }

}

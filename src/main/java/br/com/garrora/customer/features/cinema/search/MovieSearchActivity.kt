/*
 * Shows a searchable list of movies. On creation it loads the highlighted and regular movie lists
 * from Hawk into the view model. Each change to the query rebuilds the view model's search result,
 * which an observer registered in onCreate receives. The adapter's spotlight header shows only
 * while the query is blank, and tapping a result tracks the click, stores the movie and opens its
 * details.
 */
package br.com.garrora.customer.features.cinema.search

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.ObserveOnLoadingObserver
import br.com.garrora.customer.designsystem.components.marketplace.store.tracking.CinemaTrackingViewModel
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

class MovieSearchActivity : BaseActivity() {

    private val trackingViewModel: CinemaTrackingViewModel by viewModel()
    private val viewModel: MovieSearchViewModel by viewModel()
    /**
     * Clicking a result records the click and opens the movie's details.
     */
    internal val movieSearchAdapter = MovieSearchAdapter { movie: Movie ->
        trackingViewModel.tracking.tracking.clickCta("filme-detalhe", "cinema-busca")
        // The chosen movie is written to Hawk under this key before navigation starts.
        Hawk.put("selected_movie", movie)
        viewModel.cinemaNavigation.openMovieDetailsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_search)
        // The first list shown is the spotlight list, so the header starts on.
        movieSearchAdapter.hasSpotlightHeader = true
        findViewById<RecyclerView>(R.id.movieSearchResultListChild).apply {
            adapter = movieSearchAdapter
            // Inside run, this is the RecyclerView's context, which the LinearLayoutManager is
            // built from.
            context.run { layoutManager = LinearLayoutManager(this) }
        }

        findViewById<SearchView>(R.id.mainSearch).findViewById<EditText>(R.id.search_src_text)
            .apply {
                // Recolors the SearchView's inner text field.
                context.let {
                    setHintTextColor(ContextCompat.getColor(it, R.color.stepGrayMedium))
                    setTextColor(ContextCompat.getColor(it, R.color.colorPrimaryLight))
                }
            }
        findViewById<SearchView>(R.id.mainSearch).findViewById<ImageView>(R.id.search_mag_icon)
            .setOnClickListener {
                // Tapping the magnifier icon closes the screen instead of searching.
                super.finish()
            }
        findViewById<SearchView>(R.id.mainSearch).apply {

            setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {

                override fun onQueryTextChange(newText: String?): Boolean {

                    viewModel.run {
                        newText.orEmpty().let { query ->
                            val count = query.count()
                            // Before the lists are posted, value is null and orEmpty gives an
                            // empty list.
                            val spotlight = spotLightMovies.value?.filter {
                                it.title.contains(query, true)
                            }.orEmpty()
                            val other = otherMovies.value?.filter {
                                it.title.contains(query, true)
                            }.orEmpty()
                            // Spotlight movies first, duplicates removed by title
                            if (count > 0) searchResult.postValue(
                                (spotlight + other).distinctBy { it.title }
                            ) else searchResult.postValue(spotLightMovies.value)
                        }
                    }

                    // The header flag follows blankness, while the filter above follows length.
                    // For example, a query of one space still filters, with count 1, but keeps the
                    // header.
                    movieSearchAdapter.hasSpotlightHeader =
                        newText.isNullOrBlank()
                    // Returning true marks the change as handled.
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling, since
                    // results already update on every keystroke.
                    return false
                }
            }
            )
        }

        viewModel.run {
            // The observer is attached before the lists are posted, so the initial result reaches
            // it.
            searchResult.observe(this@MovieSearchActivity, ObserveOnLoadingObserver(this@MovieSearchActivity, 2))
            // Both casts expect the values stored under these keys to be List<Movie>.
            val spotlightMovies = Hawk.get<Any>("highlight_movies_list") as List<Movie>
            val otherMovies = Hawk.get<Any>("movies_list") as List<Movie>
            this.spotLightMovies.postValue(spotlightMovies)
            // The initial result is the spotlight list. This matches what an empty query posts.
            this.searchResult.postValue(spotlightMovies)
            this.otherMovies.postValue(otherMovies)
        }
    }

    override fun onResume() {
        super.onResume()
        trackingViewModel.tracking.tracking.setScreenView("/cinema/busca-filme")
    }

    override fun finish() {
        super.finish()
    }
}

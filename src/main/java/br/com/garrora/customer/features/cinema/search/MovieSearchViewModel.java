/*
 * Holds state for the movie search screen: three LiveData lists of movies for search results,
 * spotlight movies and other movies, plus the cinema navigation it was built with.
 */
package br.com.garrora.customer.features.cinema.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import br.com.garrora.customer.model.cinema.Movie;
import br.com.garrora.customer.ui.BaseViewModel;
import br.com.garrora.navigation.CinemaNavigation;

public final class MovieSearchViewModel extends BaseViewModel {

    public final MutableLiveData<List<Movie>> searchResult;

    public final MutableLiveData<List<Movie>> spotLightMovies;
    public final MutableLiveData<List<Movie>> otherMovies;
    public final CinemaNavigation cinemaNavigation;

    public MovieSearchViewModel(CinemaNavigation cinemaNavigation,
                                Application application) {
        super(application);
        this.cinemaNavigation = cinemaNavigation;
        // A MutableLiveData created with no argument holds null until a value is set, so observers
        // receive nothing before the first update.
        this.searchResult = new MutableLiveData();
        this.spotLightMovies = new MutableLiveData();
        this.otherMovies = new MutableLiveData();
    }
}

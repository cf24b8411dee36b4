/*
 * Implements the empty GetCarouselMovieUseCase interface and stores the MoviesHomeRepository
 * passed to its constructor in a public final field.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.usecase;

import com.example.movieshome.core.data.repository.MoviesHomeRepository;

public final class GetCarouselMovieUseCaseImpl implements GetCarouselMovieUseCase {

    public final MoviesHomeRepository repository;

    public GetCarouselMovieUseCaseImpl(MoviesHomeRepository repository) {
        this.repository = repository;
    }
}

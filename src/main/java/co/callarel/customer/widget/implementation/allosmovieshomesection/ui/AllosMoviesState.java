/*
 * Immutable UI state that wraps a single non-null ViewStates value for the movie list. Equality,
 * hashing and the string form are each derived from that one field alone.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class AllosMoviesState implements BaseStateUI {

    public final ViewStates movieListMovieState;

    public AllosMoviesState(
            ViewStates movieListMovieState
    ) {
        // Null is refused at construction, so hashCode below can dereference movieListMovieState
        // directly.
        Intrinsics.checkNotNullParameter(movieListMovieState, "movieListMovieState");
        this.movieListMovieState = movieListMovieState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AllosMoviesState)) {
            return false;
        } else {
            AllosMoviesState state = (AllosMoviesState)o;
            // Two instances are equal exactly when their wrapped ViewStates compare equal through
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.movieListMovieState, state.movieListMovieState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.movieListMovieState.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as AllosMoviesState(movieListMovieState=X), with X taken from the
        // ViewStates' toString.
        StringBuilder builder = new StringBuilder("AllosMoviesState(movieListMovieState=");
        builder.append(this.movieListMovieState);
        builder.append(')');
        return builder.toString();
    }
}

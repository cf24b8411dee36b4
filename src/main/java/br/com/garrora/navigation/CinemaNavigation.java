package br.com.garrora.navigation;

import br.com.garrora.customer.ui.BaseActivity;

/**
 * Opens the cinema screens.
 */
public interface CinemaNavigation {
    void openMovieDetailsActivity(BaseActivity context);
}

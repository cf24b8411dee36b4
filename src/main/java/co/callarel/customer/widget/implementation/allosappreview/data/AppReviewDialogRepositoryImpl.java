/*
 * Implements the app review repository contract by keeping the user local storage handle passed to
 * its constructor. It declares no operations that read or write that storage.
 */
package co.callarel.customer.widget.implementation.allosappreview.data;

import br.com.garrora.customer.localstorage.UserLocalStorage;

import co.callarel.customer.widget.implementation.allosappreview.domain.AppReviewDialogRepository;

public final class AppReviewDialogRepositoryImpl implements AppReviewDialogRepository {
    public final UserLocalStorage userLocalStorage;

    public AppReviewDialogRepositoryImpl(UserLocalStorage userLocalStorage) {
        this.userLocalStorage = userLocalStorage;
    }
}

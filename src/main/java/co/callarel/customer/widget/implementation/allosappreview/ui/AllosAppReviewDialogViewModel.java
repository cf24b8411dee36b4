/*
 * Android ViewModel that keeps the app review repository given at construction. It exposes no
 * state or actions of its own.
 */
package co.callarel.customer.widget.implementation.allosappreview.ui;

import androidx.lifecycle.ViewModel;

import co.callarel.customer.widget.implementation.allosappreview.domain.AppReviewDialogRepository;

public final class AllosAppReviewDialogViewModel extends ViewModel {
    public final AppReviewDialogRepository repository;

    public AllosAppReviewDialogViewModel(AppReviewDialogRepository repository) {
        this.repository = repository;
    }

}

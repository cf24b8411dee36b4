package br.com.garrora.customer.profile.implementation.ui.incremental.optin;

import androidx.work.Configuration;

import br.com.garrora.customer.base.BaseViewModel;
import br.com.garrora.customer.features.shared.domain.MarkProfileIncrementalModalAsShownUseCase;

/**
 * Holds only the use case that marks the profile incremental modal as shown.
 */
public final class ProfileIncrementalOptInViewModel extends BaseViewModel {
    public final MarkProfileIncrementalModalAsShownUseCase markProfileIncrementalModalAsShown;

    public ProfileIncrementalOptInViewModel(MarkProfileIncrementalModalAsShownUseCase markProfileIncrementalModalAsShown) {
        // Each instance passes its own new Configuration.Builder to the base class.
        super(new Configuration.Builder());
        this.markProfileIncrementalModalAsShown = markProfileIncrementalModalAsShown;
    }
}

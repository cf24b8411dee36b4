/*
 * View model for the incremental-profile opt-in modal. It keeps the injected use case that marks
 * the modal as shown and hands its base class an anonymous BaseStateUI with no members.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.optin;

import br.com.garrora.customer.base.BaseStateUI;
import br.com.garrora.customer.base.BaseViewModel;
import br.com.garrora.customer.features.shared.domain.MarkProfileIncrementalModalAsShownUseCase;

public final class ProfileIncrementalOptInViewModel extends BaseViewModel {
    public final MarkProfileIncrementalModalAsShownUseCase markProfileIncrementalModalAsShown;

    public ProfileIncrementalOptInViewModel(MarkProfileIncrementalModalAsShownUseCase markProfileIncrementalModalAsShown) {
        // The modal keeps no state of its own.
        super(new BaseStateUI() { });
        this.markProfileIncrementalModalAsShown = markProfileIncrementalModalAsShown;
    }
}

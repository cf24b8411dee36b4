/*
 * Gathers benefit, marketplace and linked-feature navigation plus a remote-config use case into
 * one Android ViewModel as public final fields. The constructor only stores the four dependencies,
 * and no method here reads or calls them.
 */
package br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.viewmodel;

import androidx.lifecycle.ViewModel;

import br.com.garrora.navigation.BenefitNavigation;
import br.com.garrora.navigation.LinkAppFeatureNavigation;
import br.com.garrora.navigation.MarketplaceNavigation;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class UnlockBenefitViewModel extends ViewModel {
    public final BenefitNavigation benefitNavigation;
    public final MarketplaceNavigation marketplaceNavigation;
    public final RemoteConfigUseCase remoteConfigUseCase;
    public final LinkAppFeatureNavigation linkAppFeatureNavigation;

    /**
     * Each of the four arguments is stored as given, with no null checks and no calls made during
     * construction.
     */
    public UnlockBenefitViewModel(BenefitNavigation benefitNavigation, MarketplaceNavigation marketplaceNavigation, RemoteConfigUseCase remoteConfigUseCase, LinkAppFeatureNavigation linkAppFeatureNavigation) {
        this.benefitNavigation = benefitNavigation;
        this.marketplaceNavigation = marketplaceNavigation;
        this.remoteConfigUseCase = remoteConfigUseCase;
        this.linkAppFeatureNavigation = linkAppFeatureNavigation;
    }
}

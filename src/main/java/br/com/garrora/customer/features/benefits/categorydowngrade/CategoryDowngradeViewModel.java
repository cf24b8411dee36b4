/*
 * A ViewModel that holds a Compose snapshot state seeded with the initial ViewState and keeps the
 * marketplace navigation for callers to use. Both state fields point to the same object.
 */
package br.com.garrora.customer.features.benefits.categorydowngrade;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import br.com.garrora.navigation.BenefitNavigation;
import br.com.garrora.navigation.MarketplaceNavigation;

import br.com.garrora.customer.ViewState;

public final class CategoryDowngradeViewModel extends ViewModel {

    public final MarketplaceNavigation marketplaceNavigation;
    public final MutableState currentState;
    public final MutableState _currentState;

    public CategoryDowngradeViewModel(BenefitNavigation benefitNavigation, MarketplaceNavigation marketplaceNavigation) {
        this.marketplaceNavigation = marketplaceNavigation;
        // With structural equality, writing a value equal to the current one does not count as a
        // change for state readers.
        this._currentState = SnapshotStateKt.mutableStateOf(ViewState.Companion.initial(), SnapshotStateKt.structuralEqualityPolicy());
        // Exposes the same MutableState instance under a second field, so a write through either
        // field is seen through both.
        this.currentState = this._currentState;
    }

    public final MarketplaceNavigation getMarketplaceNavigation() {
        return this.marketplaceNavigation;
    }

}

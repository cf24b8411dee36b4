/*
 * Screen view model whose constructor gives BaseViewModel a new RestaurantsState, so the first
 * state it holds has Status.INITIAL.
 */
package br.com.garrora.restaurants.implementation.ui;

import androidx.compose.runtime.SnapshotStateKt;

import br.com.garrora.customer.base.BaseViewModel;
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantsUseCase;

import co.callarel.apolo.core.components.viewstate.Status;
import co.callarel.apolo.core.components.viewstate.ViewStates;


public final class RestaurantsViewModel extends BaseViewModel {
    public RestaurantsViewModel(GetRestaurantsUseCase gruc) {
        // The base class receives the starting state here, and Java requires this super call
        // before any other constructor statement.
        super(new RestaurantsState());
        SnapshotStateKt.mutableStateOf(new ViewStates(Status.LOADING, null, null), SnapshotStateKt.structuralEqualityPolicy());
    }
}

package br.com.garrora.customer.base;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.lifecycle.ViewModel;

import okio.Okio;

/**
 * Holds one observable UI state, set from the constructor argument.
 */
public abstract class BaseViewModel extends ViewModel {

    public final ParcelableSnapshotMutableState stateUiLocal;

    public BaseViewModel(BaseStateUI initialState) {
        // With structural equality, writing a state equal to the current one is not treated as a
        // change.
        this.stateUiLocal = Okio.mutableStateOf(initialState, StructuralEqualityPolicy.INSTANCE);
    }

}

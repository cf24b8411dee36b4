/*
 * Holds the indoor map screen's two navigation objects and a Compose state seeded at construction
 * with the remote config value stored under "map_indoor_id".
 */
package br.com.garrora.mapindoor.implementation.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import br.com.garrora.mapindoor.implementation.usecases.GetMapIndoorIdUseCase;
import br.com.garrora.mapindoor.implementation.usecases.GetMapIndoorIdUseCaseImpl;
import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation;
import br.com.garrora.navigation.HomeFeatureNavigation;


public final class MapIndoorViewModel extends ViewModel {

    public final MapIndoorNavigation mapIndoorNavigation;
    public final HomeFeatureNavigation homeNavigation;

    /**
     * Raw state whose value is read from remote config once, in the constructor; Compose readers
     * recompose only when a different value is set on it.
     */
    public final MutableState mapIndoorKey;

    public MapIndoorViewModel(MapIndoorNavigation mapIndoorNavigation, HomeFeatureNavigation homeNavigation, GetMapIndoorIdUseCase getMapIndoorIdUseCase) {
        this.mapIndoorNavigation = mapIndoorNavigation;
        this.homeNavigation = homeNavigation;
        // The cast requires GetMapIndoorIdUseCaseImpl, or construction throws ClassCastException.
        // The structural policy treats an equal new value as no change.
        this.mapIndoorKey = SnapshotStateKt.mutableStateOf(((GetMapIndoorIdUseCaseImpl) getMapIndoorIdUseCase).remoteConfig.findByKey("map_indoor_id"), SnapshotStateKt.structuralEqualityPolicy());
    }
}

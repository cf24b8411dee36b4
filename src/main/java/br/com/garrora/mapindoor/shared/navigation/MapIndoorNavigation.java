package br.com.garrora.mapindoor.shared.navigation;

public interface MapIndoorNavigation {
    void openMapIndoorActivity(String mapId);

    // Opens the map without a chosen place.
    default void openMapIndoorActivity() {
        openMapIndoorActivity(null);
    }
}

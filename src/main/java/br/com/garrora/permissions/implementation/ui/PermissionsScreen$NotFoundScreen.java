package br.com.garrora.permissions.implementation.ui;

public final class PermissionsScreen$NotFoundScreen extends PermissionsScreen {
    /**
     * Both constants are the same class and differ only by route, so tell screens apart by route,
     * not by type.
     */
    public static final PermissionsScreen$NotFoundScreen CAMERA_REQUEST_EXPLANATION = new PermissionsScreen$NotFoundScreen("CAMERA_REQUEST_EXPLANATION_SCREEN");
    public static final PermissionsScreen$NotFoundScreen INSTANCE = new PermissionsScreen$NotFoundScreen("NOT_FOUND");

    public PermissionsScreen$NotFoundScreen(String route) {
        super(route);
    }
}

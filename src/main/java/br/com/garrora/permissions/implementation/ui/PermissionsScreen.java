/*
 * Route-carrying screen descriptors for the permissions flow. NotFoundScreen is the only subclass
 * shown, and it provides one constant for the camera explanation and one for not-found.
 */
package br.com.garrora.permissions.implementation.ui;

public abstract class PermissionsScreen {
    public final String route;

    /**
     * The screen an intent that names a route opens: the camera permission explanation.
     */
    public static final PermissionsScreen NotFoundScreenVariant = new NotFoundScreen("CAMERA_REQUEST_EXPLANATION_SCREEN");

    public PermissionsScreen(String route) {
        this.route = route;
    }

    public static final class NotFoundScreen extends PermissionsScreen {
        /**
         * This constant and NotFoundScreenVariant share a route but are separate objects, and no
         * equals override exists. Compare them by route, not by reference.
         */
        public static final NotFoundScreen CAMERA_REQUEST_EXPLANATION = new NotFoundScreen("CAMERA_REQUEST_EXPLANATION_SCREEN");
        public static final NotFoundScreen INSTANCE = new NotFoundScreen("NOT_FOUND");

        public NotFoundScreen(String route) {
            super(route);
        }
    }
}

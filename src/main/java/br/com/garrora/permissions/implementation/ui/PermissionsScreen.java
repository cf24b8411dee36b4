package br.com.garrora.permissions.implementation.ui;

/**
 * Base for permission destinations. route identifies a screen and is fixed at construction.
 */
public abstract class PermissionsScreen {
    public final String route;

    public PermissionsScreen(String route) {
        this.route = route;
    }
}

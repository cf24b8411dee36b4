package br.com.garrora.customer.profile.implementation.ui.incremental.form;

/**
 * Stateless singleton; use INSTANCE rather than creating new copies.
 */
public final class ProfileIncrementFormNavHostRoutes$BIRTHDAY implements ProfileIncrementFormNavHostRoutes {
    public static final ProfileIncrementFormNavHostRoutes$BIRTHDAY INSTANCE;

    public final String getRoute() {
        // A plain constant, so every call returns the same route "birthday".
        return "birthday";
    }

    static {
        ProfileIncrementFormNavHostRoutes$BIRTHDAY instance = new ProfileIncrementFormNavHostRoutes$BIRTHDAY();
        INSTANCE = instance;
    }
}

package br.com.garrora.customer.profile.implementation.ui.incremental.form;

/**
 * Stateless singleton; use INSTANCE rather than creating new copies.
 */
public final class ProfileIncrementFormNavHostRoutes$GENDER implements ProfileIncrementFormNavHostRoutes {
    public static final ProfileIncrementFormNavHostRoutes$GENDER INSTANCE;

    public final String getRoute() {
        // A plain constant, so every call returns the same route "gender".
        return "gender";
    }

    static {
        ProfileIncrementFormNavHostRoutes$GENDER instance = new ProfileIncrementFormNavHostRoutes$GENDER();
        INSTANCE = instance;
    }
}

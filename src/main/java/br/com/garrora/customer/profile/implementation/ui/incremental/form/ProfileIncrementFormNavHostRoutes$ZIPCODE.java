package br.com.garrora.customer.profile.implementation.ui.incremental.form;

/**
 * Stateless singleton; use INSTANCE rather than creating new copies.
 */
public final class ProfileIncrementFormNavHostRoutes$ZIPCODE implements ProfileIncrementFormNavHostRoutes {
    public static final ProfileIncrementFormNavHostRoutes$ZIPCODE INSTANCE;

    public final String getRoute() {
        // A plain constant, so every call returns the same route "zipcode".
        return "zipcode";
    }

    static {
        ProfileIncrementFormNavHostRoutes$ZIPCODE instance = new ProfileIncrementFormNavHostRoutes$ZIPCODE();
        INSTANCE = instance;
    }
}

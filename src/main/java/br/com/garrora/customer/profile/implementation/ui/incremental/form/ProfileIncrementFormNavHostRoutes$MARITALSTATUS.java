package br.com.garrora.customer.profile.implementation.ui.incremental.form;

/**
 * Stateless singleton; use INSTANCE rather than creating new copies.
 */
public final class ProfileIncrementFormNavHostRoutes$MARITALSTATUS implements ProfileIncrementFormNavHostRoutes {
    public static final ProfileIncrementFormNavHostRoutes$MARITALSTATUS INSTANCE;

    public final String getRoute() {
        // A plain constant, so every call returns the same route "maritalstatus" (all lowercase).
        return "maritalstatus";
    }

    static {
        ProfileIncrementFormNavHostRoutes$MARITALSTATUS instance = new ProfileIncrementFormNavHostRoutes$MARITALSTATUS();
        INSTANCE = instance;
    }
}

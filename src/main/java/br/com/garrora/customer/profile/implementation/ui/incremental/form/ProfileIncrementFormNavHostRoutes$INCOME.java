package br.com.garrora.customer.profile.implementation.ui.incremental.form;

/**
 * Stateless singleton; use INSTANCE rather than creating new copies.
 */
public final class ProfileIncrementFormNavHostRoutes$INCOME implements ProfileIncrementFormNavHostRoutes {
    public static final ProfileIncrementFormNavHostRoutes$INCOME INSTANCE;

    public final String getRoute() {
        // A plain constant, so every call returns the same route "income".
        return "income";
    }

    static {
        ProfileIncrementFormNavHostRoutes$INCOME instance = new ProfileIncrementFormNavHostRoutes$INCOME();
        INSTANCE = instance;
    }
}

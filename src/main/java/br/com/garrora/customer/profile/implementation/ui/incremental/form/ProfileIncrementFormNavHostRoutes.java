package br.com.garrora.customer.profile.implementation.ui.incremental.form;

/**
 * Each implementation is a singleton that names one navigation destination by its route string.
 */
public interface ProfileIncrementFormNavHostRoutes {
    String getRoute();
}

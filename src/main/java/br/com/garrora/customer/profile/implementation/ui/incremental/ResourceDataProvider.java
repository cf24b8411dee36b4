package br.com.garrora.customer.profile.implementation.ui.incremental;

/**
 * The labels of a form's options and the value sent for each.
 */
public interface ResourceDataProvider {
    void splitValues(String[] values);

    String getOptionValue(String display);
}

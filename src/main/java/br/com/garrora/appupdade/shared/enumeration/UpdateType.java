/*
 * Maps each constant to a lowercase string key, read through the public value field.
 */
package br.com.garrora.appupdade.shared.enumeration;

public enum UpdateType {
    UPDATE_TYPE("update_type"),
    OPTIONAL("optional"),
    MANDATORY("mandatory");

    public final String value;

    private UpdateType(String value) {
        this.value = value;
    }
}

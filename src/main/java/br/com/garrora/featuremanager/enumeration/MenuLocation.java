package br.com.garrora.featuremanager.enumeration;

/**
 * Map the menu location
 */
public enum MenuLocation {
    /**
     * UNKNOWN is declared first, so its ordinal is 0.
     */
    UNKNOWN,
    PRIMARY_LIST,
    SECONDARY_LIST
}

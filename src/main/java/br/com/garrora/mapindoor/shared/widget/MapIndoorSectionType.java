/*
 * Two section variants, PRIMARY and SECONDARY, with no extra data.
 */
package br.com.garrora.mapindoor.shared.widget;

public enum MapIndoorSectionType {
    PRIMARY,
    SECONDARY;
    
    private MapIndoorSectionType() {
    }
}

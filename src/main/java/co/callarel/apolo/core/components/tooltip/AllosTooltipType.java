/*
 * Pairs each of four tooltip sides with a dark or light variant.
 */
package co.callarel.apolo.core.components.tooltip;

public enum AllosTooltipType {
    TOP_DARK,
    TOP_LIGHT,
    BOTTOM_DARK,
    BOTTOM_LIGHT,
    LEFT_DARK,
    LEFT_LIGHT,
    RIGHT_DARK,
    RIGHT_LIGHT
};

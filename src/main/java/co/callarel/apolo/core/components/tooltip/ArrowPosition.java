/*
 * Names the four sides (top, bottom, left, right) as plain constants.
 */
package co.callarel.apolo.core.components.tooltip;

public enum ArrowPosition {
    Top,
    Bottom,
    Left,
    Right,
}

/*
 * Declares a memberless interface, so implementers take on no required methods.
 */
package ui.alloshortcutscarousel;

public interface AllosHomeShortcutSection {
}

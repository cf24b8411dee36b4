/*
 * Declares an empty interface; implementing it adds a type but no behavior.
 */
package ui.allosbottombar;

public interface AllosBottomBarNavigation {
}

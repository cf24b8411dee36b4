/*
 * Declares a memberless interface, giving implementers a shared type only, nothing more.
 */
package ui.allosshoppinginfo;

public interface AllosShoppingInfo {

}

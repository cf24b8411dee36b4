/*
 * Declares no methods; the shown implementation only stores a remote-config dependency.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.data;

public interface AllosShortcutRepository {
}

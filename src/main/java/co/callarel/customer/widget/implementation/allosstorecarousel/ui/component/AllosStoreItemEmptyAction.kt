/*
 * Defines a shared no-argument action that does nothing when invoked.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.ui.component

val AllosStoreItemEmptyAction: () -> Unit = {

}

/*
 * Empty type; callers that need the trackers cast to AllosShortcutTrackingImpl.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking;

public interface AllosShortcutTracking {}

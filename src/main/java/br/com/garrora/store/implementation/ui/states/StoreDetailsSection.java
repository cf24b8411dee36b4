/*
 * Eight sections used by tab items and section items; values() keeps the declared order.
 */
package br.com.garrora.store.implementation.ui.states;

public enum StoreDetailsSection {
    HEADER,
    ONLINE_PURCHASE,
    TABS,
    DESCRIPTION,
    SOCIAL_NETWORKS,
    CONTACTS,
    LANDMARK,
    BENEFITS;

    private StoreDetailsSection() {
    }
}

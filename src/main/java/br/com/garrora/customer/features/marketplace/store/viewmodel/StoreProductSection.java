/*
 * Gives each of three product sections its own numeric value: 1, 3 and 4.
 */
package br.com.garrora.customer.features.marketplace.store.viewmodel;

public enum StoreProductSection {
    SECTION_1(1),
    SECTION_3(3),
    SECTION_4(4);

    private final int value;

    StoreProductSection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

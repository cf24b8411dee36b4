/*
 * Four constants each carry an int value that never equals their ordinal; for example, SECTION_3
 * has ordinal 1 but value 3.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel;

public enum EShoppingProductSection {
    SECTION_1(1),
    SECTION_3(3),
    SECTION_4(4),
    SECTION_5(5);

    public final int value;

    EShoppingProductSection(int section) {
        this.value = section;
    }
}

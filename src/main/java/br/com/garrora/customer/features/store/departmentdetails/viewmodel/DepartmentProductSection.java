/*
 * Maps product sections to fixed integers 1, 3 and 4, exposed through value; no section 2 exists.
 */
package br.com.garrora.customer.features.store.departmentdetails.viewmodel;

public enum DepartmentProductSection {
    SECTION_1(1),
    SECTION_3(3),
    SECTION_4(4);

    public final int value;

    DepartmentProductSection(int value) {
        this.value = value;
    }
}

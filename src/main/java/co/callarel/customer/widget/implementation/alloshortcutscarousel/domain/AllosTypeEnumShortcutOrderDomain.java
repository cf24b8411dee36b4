/*
 * Lists nine shortcut kinds, each with a fixed camelCase string that getValue returns through
 * HasValue, so callers of that interface see the string, not the constant name.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.domain;

import br.com.garrora.customer.utils.HasValue;

public enum AllosTypeEnumShortcutOrderDomain implements HasValue {
    MY_BENEFITS("myBenefits"),
    PURCHASE_HISTORY("purchaseHistory"),
    PARKING("parking"),
    MOVIES("movies"),
    RESTAURANTS("restaurants"),
    STORES("stores"),
    WIFI("wifi"),
    MAP_INDOOR("mapIndoor"),
    SEND_RECEIPT("sendReceipt");

    public final String value;

    AllosTypeEnumShortcutOrderDomain(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}

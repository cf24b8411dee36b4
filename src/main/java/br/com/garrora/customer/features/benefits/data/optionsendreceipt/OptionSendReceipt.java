/*
 * An immutable value of four int fields for one option in a send-receipt choice. Construction
 * rejects a zero typeNavigation. Equality, hash and text form are built from all four fields.
 */
package br.com.garrora.customer.features.benefits.data.optionsendreceipt;


import kotlin.jvm.internal.Intrinsics;

public final class OptionSendReceipt {

    public final int title;
    public final int subtitle;
    public final int icon;
    public final int typeNavigation;

    public OptionSendReceipt(int title, int subtitle, int icon, int typeNavigation) {
        // A zero typeNavigation is turned into null, which fails the not-null check and makes the
        // constructor throw; any other value passes.
        Intrinsics.checkNotNullParameter(typeNavigation == 0 ? null : Integer.valueOf(typeNavigation), "typeNavigation");
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.typeNavigation = typeNavigation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OptionSendReceipt)) {
            return false;
        } else {
            OptionSendReceipt other = (OptionSendReceipt)o;
            if (this.title != other.title) {
                return false;
            } else if (this.subtitle != other.subtitle) {
                return false;
            } else if (this.icon != other.icon) {
                return false;
            } else {
                return this.typeNavigation == other.typeNavigation ? true : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.title);
        result = (result * 31 + Integer.hashCode(this.subtitle)) * 31 + Integer.hashCode(this.icon);
        // Folds in the fields with factor 31 and adds typeNavigation minus one. Example: title 1,
        // subtitle 2, icon 3 and typeNavigation 4 give (1 * 31 + 2) * 31 + 3 = 1026, then 1026 *
        // 31 + 3 = 31809.
        return result * 31 + (this.typeNavigation - 1);
    }

    @Override
    public final String toString() {
        return "OptionSendReceipt(title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", typeNavigation=" + this.typeNavigation + ')';
    }
}

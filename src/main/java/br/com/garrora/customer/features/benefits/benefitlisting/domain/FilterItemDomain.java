/*
 * Describes one filter option: a title, a request param, a value and an int type code resolved
 * through FormTypeHelper. A type code of 0 is treated as "no type" both when naming the type and
 * when hashing.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.domain;


import br.com.garrora.customer.features.shared.model.FormTypeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemDomain {

    public final String title;
    public final String param;
    public final String value;
    /**
     * 0 means no type. Any other code is passed to FormTypeHelper.
     */
    public final int type;

    public FilterItemDomain(String title, String param, String value, int type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.param = param;
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItemDomain)) {
            return false;
        }
        FilterItemDomain filterItemDomain = (FilterItemDomain) obj;
        if (!Intrinsics.areEqual(this.title, filterItemDomain.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.param, filterItemDomain.param)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, filterItemDomain.value)) {
            return false;
        }
        return this.type == filterItemDomain.type;
    }

    /**
     * Returns the type's name only when newParam equals param, compared null-safely. Otherwise it
     * returns null. The name is looked up before the match check, so FormTypeHelper.name runs even
     * on a mismatch. A type of 0 yields null even on a match.
     */
    public final String getTypeByMatchedParam(String newParam) {
        int typeCode = this.type;
        String typeName = typeCode != 0 ? FormTypeHelper.name(typeCode) : null;
        if (Intrinsics.areEqual(newParam, this.param)) {
            return typeName;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // The three strings are folded title, param, value and multiplied by 31, then type - 1 is
        // added, or 0 when type is 0. Codes 0 and 1 therefore add the same amount. equals still
        // tells them apart.
        int stringsHash = (this.value.hashCode() + (this.param.hashCode() + this.title.hashCode() * 31) * 31) * 31;
        int typeCode = this.type;
        return stringsHash + (typeCode != 0 ? (typeCode - 1) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterItemDomain(title=");
        sb.append(this.title);
        sb.append(", param=");
        sb.append(this.param);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", type=");
        // The type is shown through FormTypeHelper.stringValueOf rather than as the raw int.
        sb.append(FormTypeHelper.stringValueOf(this.type));
        sb.append(')');
        return sb.toString();
    }
}

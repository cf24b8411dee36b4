/*
 * Value holder for one SolviLioModelObject, with equality, hash and text based on that object.
 * Because data is final and set to null, every instance equals every other, hashes to 0 and prints
 * as SolviLioModel(data=null).
 */
package solvilio.core.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class SolviLioModel {
    private final SolviLioModelObject data = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolviLioModel)) {
            return false;
        }
        SolviLioModel model = (SolviLioModel) other;
        if (!Intrinsics.areEqual(data, model.data)) {
            return false;
        }
        return true;
    }

    public final SolviLioModelObject getData() {
        return data;
    }

    @Override
    public final int hashCode() {
        SolviLioModelObject data = this.data;
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "SolviLioModel(data=" + data + ")";
    }
}

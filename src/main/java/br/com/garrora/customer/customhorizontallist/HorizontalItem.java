/*
 * Groups a title and subtitle with the list of cards shown under them, as an immutable value whose
 * equality, hash and text form use all three fields. A null title or subtitle compares equal to
 * null and hashes as 0.
 */
package br.com.garrora.customer.customhorizontallist;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalItem {
    public final String title;
    public final String subTitle;
    public final List<HorizontalItemList> horizontalItemList;

    /**
     * The list is stored as passed, without a copy, so later changes to it affect equals and
     * hashCode.
     */
    public HorizontalItem(String title, String subTitle, ArrayList horizontalItemList) {
        this.title = title;
        this.subTitle = subTitle;
        this.horizontalItemList = horizontalItemList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalItem)) {
            return false;
        }
        HorizontalItem horizontalItem = (HorizontalItem) obj;
        return Intrinsics.areEqual(this.title, horizontalItem.title) && Intrinsics.areEqual(this.subTitle, horizontalItem.subTitle) && Intrinsics.areEqual(this.horizontalItemList, horizontalItem.horizontalItemList);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String subTitle = this.subTitle;
        // The list is hashed without a null check, so it must be non-null here. With both strings
        // null and an empty list the result is (0*31 + 0)*31 + 1 = 1.
        return this.horizontalItemList.hashCode() + ((hashCode + (subTitle != null ? subTitle.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HorizontalItem(title=");
        builder.append(this.title);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", horizontalItemList=");
        return builder.append(this.horizontalItemList).append(')').toString();
    }
}

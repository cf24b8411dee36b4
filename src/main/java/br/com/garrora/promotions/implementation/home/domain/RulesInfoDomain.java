/*
 * Holds one promotion rule entry, a title and an optional url, compared by value;
 * PromotionDomain.toModel copies both fields into a RulesInfoModel.
 */
package br.com.garrora.promotions.implementation.home.domain;

import kotlin.jvm.internal.Intrinsics;

public final class RulesInfoDomain {
    public final String title;
    public final String url;

    public RulesInfoDomain(final String title, final String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // A null url contributes 0, so two entries with the same title and no url hash alike and
        // also compare equal.
        return 31 * result + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RulesInfoDomain)) {
            return false;
        } else {
            RulesInfoDomain other = (RulesInfoDomain) o;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, other.url);
            }
        }
    }

    @Override
    public final String toString() {
        return "RulesInfoDomain(title=" + this.title + ", url=" + this.url + ")";
    }
}

package br.com.garrora.store.implementation.domain.model;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * A store e-mail entry with its type and a visibility flag.
 */
public final class AllosStoreDetailsEmailDomain {
    public final String email;
    public final String emailType;
    public final boolean shouldBeVisible;

    /**
     * email and emailType must be non-null, and hashCode relies on that.
     */
    public AllosStoreDetailsEmailDomain(String email, String emailType, boolean shouldBeVisible) {
        Deadline$1.checkNotNullParameter(email, "email");
        Deadline$1.checkNotNullParameter(emailType, "emailType");
        this.email = email;
        this.emailType = emailType;
        this.shouldBeVisible = shouldBeVisible;
    }

    /**
     * Visibility is part of equality, so the same address with a different flag counts as a
     * distinct entry.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreDetailsEmailDomain)) {
            return false;
        }
        AllosStoreDetailsEmailDomain allosStoreDetailsEmailDomain = (AllosStoreDetailsEmailDomain) obj;
        return Deadline$1.areEqual(this.email, allosStoreDetailsEmailDomain.email) && Deadline$1.areEqual(this.emailType, allosStoreDetailsEmailDomain.emailType) && this.shouldBeVisible == allosStoreDetailsEmailDomain.shouldBeVisible;
    }

    /**
     * The flag is added last as 1 or 0, so two entries that differ only in visibility have hashes
     * one apart.
     */
    @Override
    public final int hashCode() {
        return (this.shouldBeVisible ? 1 : 0) + Scale$$ExternalSyntheticOutline0.m(this.emailType, this.email.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosStoreDetailsEmailDomain(email=");
        sb.append(this.email);
        sb.append(", emailType=");
        sb.append(this.emailType);
        sb.append(", shouldBeVisible=");
        return Scale$$ExternalSyntheticOutline0.m(sb, this.shouldBeVisible, ')');
    }

}

package com.garrora.designsystem.components.benefits.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configuração do Card de Benefício.
 *
 * @property title Título do card do benefício.
 * @property description Descrição do card de benefício.
 * @property image Imagem do card de benefício.
 * @property dateExpire Data de expiração do benefício.
 * @property hasFinished Define se o card está em estado finalizado.
 */
public final class BenefitCardConfig {
    public final String title;
    public final String description;
    public final String image;
    public final String dateExpire;
    public final boolean hasFinished;
    public final boolean isStoreKeepOnly;

    /**
     * hasFinished and isStoreKeepOnly are always false here. If bit 8 of defaultsMask is set,
     * dateExpire is stored as null whatever was passed. For example, defaultsMask = 8 or 12 gives
     * null, and defaultsMask = 0 or 4 keeps the value.
     */
    public BenefitCardConfig(String title, String description, String image, String dateExpire, int defaultsMask) {
        this(false, false, title, description, image, (defaultsMask & 8) != 0 ? null : dateExpire);
    }

    /**
     * title, description and image go through the non-null check before any field is set.
     * dateExpire does not and may be null.
     */
    public BenefitCardConfig(boolean hasFinished, boolean isStoreKeepOnly, String title, String description, String image, String dateExpire) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.description = description;
        this.image = image;
        this.dateExpire = dateExpire;
        this.hasFinished = hasFinished;
        this.isStoreKeepOnly = isStoreKeepOnly;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BenefitCardConfig)) return false;
        BenefitCardConfig config = (BenefitCardConfig) other;
        if (!Intrinsics.areEqual(title, config.title)) return false;
        if (!Intrinsics.areEqual(description, config.description)) return false;
        if (!Intrinsics.areEqual(image, config.image)) return false;
        if (!Intrinsics.areEqual(dateExpire, config.dateExpire)) return false;
        if (hasFinished != config.hasFinished) return false;
        return isStoreKeepOnly == config.isStoreKeepOnly;
    }

    @Override
    public int hashCode() {
        // A null dateExpire adds 0. The other three strings are dereferenced directly because the
        // constructor checks them for null.
        int result = 31 * (31 * (31 * title.hashCode() + description.hashCode()) + image.hashCode()) + (dateExpire == null ? 0 : dateExpire.hashCode());
        result = 31 * (31 * result + (hasFinished ? 1 : 0)) + (isStoreKeepOnly ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BenefitCardConfig(title=" + title + ", description=" + description + ", image=" + image + ", dateExpire=" + dateExpire + ", hasFinished=" + hasFinished + ", isStoreKeepOnly=" + isStoreKeepOnly + ')';
    }
}

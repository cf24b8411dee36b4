/*
 * Bundles a drawable resource id, a label and a click callback for one service button as an
 * immutable value. Equality, hashing and the text form all use these three fields.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.restaurantservice;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Representa os dados de um botão de serviço (ícone, texto, ação de click).
 */
public final class ButtonData {

    /** O texto exibido no botão. */
    private final String text;

    /** ID do recurso drawable do ícone a ser exibido. */
    private final int icon;

    /** Ação executada ao pressionar o botão. */
    private final Function0 onClick;

    /**
     * Kotlin's null checks reject a null text or onClick at construction, so the getters and
     * hashCode can use both without checking for null.
     */
    public ButtonData(int icon, String text, Function0 onClick) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonData)) {
            return false;
        }
        ButtonData buttonData = (ButtonData) other;
        if (!Intrinsics.areEqual(this.text, buttonData.text)) {
            return false;
        }
        if (this.icon != buttonData.icon) {
            return false;
        }
        // The callback is compared with its own equals. Two buttons with the same text and icon
        // are equal only if their callback objects are also equal.
        return Intrinsics.areEqual(this.onClick, buttonData.onClick);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Computes (text.hashCode() * 31 + Integer.hashCode(icon)) * 31 + onClick.hashCode(). It uses
     * the same fields as equals, so equal buttons get equal hashes.
     */
    public final int hashCode() {
        return this.onClick.hashCode() + (((Integer.hashCode(this.icon) + this.text.hashCode() * 31) * 31));
    }


    public final String toString() {
        return "ButtonData(text=" + this.text + ", icon=" + this.icon + ", onClick=" + this.onClick + ")";
    }
}

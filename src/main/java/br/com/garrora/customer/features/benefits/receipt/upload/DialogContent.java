/*
 * Carries the text and button callback for a dialog as one value; two instances are equal only
 * when title, message, button text and callback all match, and the hash mixes the same four
 * fields.
 */
package br.com.garrora.customer.features.benefits.receipt.upload;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DialogContent {
    public final Function0 buttonAction;
    public final String buttonText;
    public final String message;
    public final String title;

    /**
     * Title, message and button text are null-checked; the callback is stored without a check.
     */
    public DialogContent(String title, String message, String buttonText, Function0 buttonAction) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogContent)) {
            return false;
        }
        DialogContent dialogContent = (DialogContent) other;
        return Intrinsics.areEqual(this.title, dialogContent.title) && Intrinsics.areEqual(this.message, dialogContent.message) && Intrinsics.areEqual(this.buttonText, dialogContent.buttonText) && Intrinsics.areEqual(this.buttonAction, dialogContent.buttonAction);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order title, message, buttonText, buttonAction with multiplier
        // 31, that is ((title*31 + message)*31 + buttonText)*31 + buttonAction, in int arithmetic
        // that wraps on overflow.
        return this.buttonAction.hashCode() + (this.buttonText.hashCode() + (this.message.hashCode() + this.title.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DialogContent(title=" + this.title + ", message=" + this.message + ", buttonText=" + this.buttonText + ", buttonAction=" + this.buttonAction + ")";
    }
}

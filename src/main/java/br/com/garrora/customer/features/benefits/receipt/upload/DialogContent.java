package br.com.garrora.customer.features.benefits.receipt.upload;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.navigation.compose.NavHostControllerKt$rememberNavController$1;

import io.grpc.Deadline$1;

import kotlin.jvm.functions.Function0;

/**
 * Text and single button action for a dialog in the upload flow.
 */
public final class DialogContent {
    public final Function0 buttonAction;
    public final String buttonText;
    public final String message;
    public final String title;

    /**
     * Only a NavHostControllerKt$rememberNavController$1 can be passed, but it is stored as a
     * plain Function0.
     */
    public DialogContent(String title, String message, String buttonText, NavHostControllerKt$rememberNavController$1 buttonAction) {
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(message, "message");
        Deadline$1.checkNotNullParameter(buttonText, "buttonText");
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        // buttonAction gets no null check, yet hashCode dereferences it, so it has to be non-null.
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
        // Compares buttonAction as an object, so two dialogs with equal text but distinct action
        // instances are unequal.
        return Deadline$1.areEqual(this.title, dialogContent.title) && Deadline$1.areEqual(this.message, dialogContent.message) && Deadline$1.areEqual(this.buttonText, dialogContent.buttonText) && Deadline$1.areEqual(this.buttonAction, dialogContent.buttonAction);
    }

    @Override
    public final int hashCode() {
        // Covers the same four fields as equals, starting from title and folding in message,
        // buttonText, then buttonAction.
        return this.buttonAction.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.buttonText, Scale$$ExternalSyntheticOutline0.m(this.message, this.title.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "DialogContent(title=" + this.title + ", message=" + this.message + ", buttonText=" + this.buttonText + ", buttonAction=" + this.buttonAction + ")";
    }
}

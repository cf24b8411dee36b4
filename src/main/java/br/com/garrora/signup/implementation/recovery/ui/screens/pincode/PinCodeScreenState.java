/*
 * Holds the Compose state for the PIN code screen: dialog and bottom sheet visibility, whether the
 * timer shows, the typed OTP, a success flag and the chosen resend channel. Composables that read
 * these values recompose when they are written.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.pincode;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;


public final class PinCodeScreenState {
    public final MutableState openDialog;
    public final MutableState otpValue;
    public final MutableState selectedResendChannel;
    public final MutableState showTimer;
    public final MutableState showingBottomSheet;
    public final MutableState successRegistration;

    public PinCodeScreenState() {
        // One structural equality policy is shared by every state here, so writing a value equal
        // to the current one is not treated as a change.
        SnapshotMutationPolicy structuralEqualityPolicy = SnapshotStateKt.structuralEqualityPolicy();
        this.openDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralEqualityPolicy);
        this.showingBottomSheet = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralEqualityPolicy);
        this.showTimer = SnapshotStateKt.mutableStateOf(Boolean.TRUE, structuralEqualityPolicy);
        this.otpValue = SnapshotStateKt.mutableStateOf("", structuralEqualityPolicy);
        this.successRegistration = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralEqualityPolicy);
        // Starts as null, meaning no resend channel is picked yet.
        this.selectedResendChannel = SnapshotStateKt.mutableStateOf(null, structuralEqualityPolicy);
    }
}

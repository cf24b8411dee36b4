package br.com.garrora.signup.implementation.recovery.ui.screens.pincode;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;

import okio.Okio;

/**
 * Compose state for the PIN code screen. Every value uses structural equality, so writing an equal
 * value is not treated as a change.
 */
public final class PinCodeScreenState {
    public final ParcelableSnapshotMutableState openDialog;
    public final ParcelableSnapshotMutableState otpValue;
    public final ParcelableSnapshotMutableState selectedResendChannel;
    public final ParcelableSnapshotMutableState showTimer;
    public final ParcelableSnapshotMutableState showingBottomSheet;
    public final ParcelableSnapshotMutableState successRegistration;

    public PinCodeScreenState() {
        Boolean bool = Boolean.FALSE;
        StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
        this.openDialog = Okio.mutableStateOf(bool, structuralEqualityPolicy);
        this.showingBottomSheet = Okio.mutableStateOf(bool, structuralEqualityPolicy);
        // Only showTimer starts true. The other flags start false, the OTP text starts empty and
        // no resend channel is selected.
        this.showTimer = Okio.mutableStateOf(Boolean.TRUE, structuralEqualityPolicy);
        this.otpValue = Okio.mutableStateOf("", structuralEqualityPolicy);
        this.successRegistration = Okio.mutableStateOf(bool, structuralEqualityPolicy);
        this.selectedResendChannel = Okio.mutableStateOf(null, structuralEqualityPolicy);
    }
}

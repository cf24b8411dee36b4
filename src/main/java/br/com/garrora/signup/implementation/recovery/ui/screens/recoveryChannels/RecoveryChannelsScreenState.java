package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Neither field is initialized, so both read as null until assigned.
 */
public final class RecoveryChannelsScreenState {
    public ParcelableSnapshotMutableState availableChannels;
    public ParcelableSnapshotMutableState selectedChannel;
}

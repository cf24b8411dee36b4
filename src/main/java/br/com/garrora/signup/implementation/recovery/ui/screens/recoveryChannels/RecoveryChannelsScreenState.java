package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels;

import androidx.compose.runtime.MutableState;

/**
 * Neither field is initialized, so both read as null until assigned.
 */
public final class RecoveryChannelsScreenState {
    public MutableState availableChannels;
    public MutableState selectedChannel;
}

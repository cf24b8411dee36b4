package br.com.garrora.signup.implementation.recovery.model

/**
 * A recovery channel the user can pick, with its masked value.
 */
data class AccountRecoveryChannelModel(
    val type: AccountRecoveryChannelType,
    val value: String,
)

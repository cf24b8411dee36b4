package br.com.garrora.signup.implementation.recovery.model

/**
 * Where a recovery code can be sent.
 */
enum class AccountRecoveryChannelType {
    PHONE,
    EMAIL,
}

/*
 * Sealed base type; only subclasses in this package and module can extend it.
 */
package br.com.garrora.featuremanager.shared.model

sealed class PrivacyPolicyModel

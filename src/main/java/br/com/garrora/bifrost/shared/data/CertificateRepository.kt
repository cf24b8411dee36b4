package br.com.garrora.bifrost.shared.data

/**
 * Marks the type under which the certificate set-up is registered.
 */
interface CertificateRepository

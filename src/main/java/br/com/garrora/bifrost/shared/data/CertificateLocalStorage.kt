/*
 * Reads and writes a locally stored string array; reads may return null.
 */
package br.com.garrora.bifrost.shared.data

interface CertificateLocalStorage {
    fun getCertificate(): Array<String>?
    fun setCertificate(certificates: Array<String>)
}

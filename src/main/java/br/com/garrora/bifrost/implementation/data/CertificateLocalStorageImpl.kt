package br.com.garrora.bifrost.implementation.data

import br.com.garrora.bifrost.shared.data.CertificateLocalStorage
import com.orhanobut.hawk.Hawk

class CertificateLocalStorageImpl : CertificateLocalStorage {

    // Null until pinned keys have been stored (or when Hawk is not set up).
    override fun getCertificate(): Array<String>? =
        if (Hawk.isBuilt()) Hawk.get<Array<String>>(CERTIFICATES_KEY, null) else null

    override fun setCertificate(certificates: Array<String>) {
        Hawk.put(CERTIFICATES_KEY, certificates)
    }

    companion object {
        const val CERTIFICATES_KEY = "CERTIFICATES"
    }
}

package br.com.garrora.customer.localstorage;

import com.orhanobut.hawk.Hawk;

/**
 * Keeps the pinned keys that remote config hands out, under the key the bifrost storage reads.
 */
public final class CertificateLocalStorage {

    public final String[] getCertificate() {
        return Hawk.get("CERTIFICATES", null);
    }

    public final void setCertificate(String[] certificates) {
        Hawk.put("CERTIFICATES", certificates);
    }
}

/*
 * Reads Firebase Remote Config through one lazily built client: the first lookup applies settings,
 * loads the XML defaults and starts a fetch, and every method reads from that instance.
 */
package br.com.garrora.remoteconfig.implementation.domain

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson

internal class RemoteConfigUseCaseImpl : RemoteConfigUseCase {

    val remoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings { })
            setDefaultsAsync(R.xml.remote_config_defaults)
            // Activation runs when the fetch completes, on success or failure; until then reads
            // see earlier active values or the defaults.
            fetch(60L * 60) // 1 hour
                .addOnCompleteListener { activate() }
        }
    }

    override fun findByKey(key: String): String = remoteConfig.getString(key)

    /**
     * A blank value returns null without calling Gson; malformed JSON makes fromJson throw.
     */
    override fun <T> getObject(type: Class<T>, key: String): T? =
        remoteConfig.getString(key).takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, type) }

    /**
     * Any non-empty string counts, so a value of "false" still returns true, unlike isEnabled.
     */
    override fun isActivatedFeature(key: String): Boolean =
        remoteConfig.getString(key).isNotEmpty()

    override fun isEnabled(key: String): Boolean = remoteConfig.getBoolean(key)
}

/*
 * Turns tracking calls into Firebase Analytics events by building a Bundle for each call and
 * passing it to logEvent, or by setting user properties directly. Free-text values go through
 * formatValue, so they reach analytics as lowercase, accent-free, hyphenated slugs. The vararg
 * sendEvent overload and setFunnelStep build an Event and pass it to sendEvent(event), which
 * stores each value according to its runtime type.
 */
package br.com.garrora.customer.tracking.implementation.data

import android.os.Bundle

import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.customer.tracking.shared.model.Parameter

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations

import java.text.Normalizer
import java.util.Locale

internal class TrackingRepositoryImpl(
    val firebaseAnalytics: FirebaseAnalytics,
    val userLocalStorage: UserLocalStorage
) : TrackingRepository {
    
    /**
     * Int and Float values keep their type and String values are formatted. Anything else,
     * including null, Long or Double, is skipped, so that key never appears in the bundle.
     */
    override fun sendEvent(event: Event) {
        val bundle = Bundle()
        // all is used only as a loop here; every branch returns true, so every pair is visited.
        event.parameters.all {
            when (it.second) {
                is Int -> bundle.putInt(it.first as String, (it.second as Int))
                is Float -> bundle.putFloat(it.first as String, (it.second as Float))
                is String -> bundle.putString(it.first as String, formatValue(it.second as String))
                else -> return@all true
            }
            return@all true
        }

        firebaseAnalytics.logEvent(event.eventName, bundle)
    }

    override fun setScreenView(screenName: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * screenName may be null; parameter keys are used as given, while their values are formatted.
     */
    override fun setScreenView(screenName: String?, vararg parameter: Parameter) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            parameter.forEach { putString(it.key, formatValue(it.value)) }
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun sendEvent(eventName: String, vararg parameter: Parameter) {
        val event = Event(eventName)
        event.parameters.addAll(parameter.map { it.key to formatValue(it.value) })

        sendEvent(event)
    }

    // Lowercase, strips accents, joins words with hyphens and keeps at most 100 characters
    private fun formatValue(value: String): String {
        // Example: "Ação - Dia 1!" becomes "acao - dia 1!", then "acao-dia 1!" after the hyphen
        // joins, then "acao-dia-1!", and finally "acao-dia-1" once the filter drops "!". Joining "
        // - " first keeps it from turning into "---". Lowercasing follows the device locale.
        val newValue = value
            .lowercase(Locale.getDefault())
            .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
            .replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")
            .trim()
            .replace(" - ", "-")
            .replace("- ", "-")
            .replace(" -", "-")
            .replace("\\s+".toRegex(), "-")

        val builder = StringBuilder()

        // Keeps only letters, digits, '-' and '/', with letters of any script counting. The
        // 100-character limit is applied after this filter, so removed characters don't use it up.
        newValue.all {
            if (it.isLetterOrDigit() || it == '-' || it == '/') builder.append(it)
            return@all true
        }

        return builder.toString().take(100)
    }

    override fun clickCta(elementName: String, section: String) {
        Bundle().apply {
            // Only the element name is formatted; the section is logged exactly as passed.
            putString("nome_elemento", formatValue(elementName))
            putString("secao", section)
        }.also {
            firebaseAnalytics.logEvent("clique_cta", it)
        }
    }

    override fun setFunnelStep(id: Int, funnelName: String, stepName: String?) {
        val event = Event("progresso_funil")

        event.parameters.add("nome_funil" to funnelName)
        event.parameters.add("etapa_index" to id)
        // A null stepName is left out of the logged event.
        event.parameters.add("nome_etapa" to stepName)

        sendEvent(event)
    }

    override fun setUserProperty(name: String, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    // Stores the analytics app instance id as the clientId user property.
    override fun initialFirebaseInstall() {
        firebaseAnalytics.appInstanceId.addOnCompleteListener(TrackingRepositoryImplCompleteListener(this))
    }

    // Stores the Firebase installation token under "firebase_token".
    override fun initialFirebaseInstallationToken() {
        // Passing false asks for the current token instead of forcing a refresh.
        FirebaseInstallations.getInstance().getToken(false)
            .addOnCompleteListener(TrackingRepositoryImplCompleteListenerFirebase(this))
    }

}

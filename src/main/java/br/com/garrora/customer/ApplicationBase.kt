/*
 * Lazily creates one shared instance; context must be set before reading it.
 */
package br.com.garrora.customer

import android.content.Context

class ApplicationBase {
    lateinit var context: Context

    companion object {
        val instance: ApplicationBase by lazy { ApplicationBase() }
    }
}

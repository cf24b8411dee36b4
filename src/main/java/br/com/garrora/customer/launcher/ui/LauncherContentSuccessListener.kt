/*
 * Adapts a Kotlin function into a Play Services success listener, forwarding each result
 * unchanged.
 */
package br.com.garrora.customer.launcher.ui

import com.google.android.gms.tasks.OnSuccessListener

class LauncherContentSuccessListener(private val function: (Any?) -> Any?) : OnSuccessListener<Any?> {

    override fun onSuccess(it: Any?) {
        function(it)
    }
}

/*
 * Completion callbacks for the two asynchronous Firebase lookups started by
 * TrackingRepositoryImpl. On success, one sends the app instance id back through setUserProperty
 * as "clientId", and the other saves the installation token in Hawk. A failed task is silently
 * ignored.
 */
package br.com.garrora.customer.tracking.implementation.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult
import com.orhanobut.hawk.Hawk

internal class TrackingRepositoryImplCompleteListener(
    private val impl: TrackingRepositoryImpl,
): OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // result is read only after isSuccessful, since reading it from a failed task throws.
            impl.setUserProperty("clientId", task.result)
        }
    }
}

internal class TrackingRepositoryImplCompleteListenerFirebase(
    private val impl: TrackingRepositoryImpl,
): OnCompleteListener<InstallationTokenResult> {

    override fun onComplete(task: Task<InstallationTokenResult>) {
        if (task.isSuccessful) {
            val firebaseToken = task.result?.token
            Hawk.put("firebase_token", firebaseToken)
        }
    }

}

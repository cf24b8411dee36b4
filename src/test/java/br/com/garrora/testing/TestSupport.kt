package br.com.garrora.testing

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock moving on, until [done] holds; fails when [timeoutMs] passes first. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    var ok = done()
    while (!ok && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
        ok = done()
    }
    assertTrue("timed out", ok)
}

/**
 * Starts Firebase as the manifest's FirebaseInitProvider would (Robolectric runs no providers). Firebase Sessions'
 * lifecycle service stays unbound: Robolectric would connect it with a null binder, and the failure would reach
 * Crashlytics' handler, which ends the JVM.
 */
fun startFirebase(app: Application) {
    FirebaseApp.initializeApp(app)
    shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
}

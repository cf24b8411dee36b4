package br.com.garrora.testing

import android.app.Application
import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method
import java.time.Duration

/**
 * The tests' application. Around each test it undoes what a test (or the app it started) leaves in the JVM: Koin,
 * Remote Config's values (the data file serves again) and the Realtime Database's tree. After each test it runs what
 * is still posted on the main looper, before Robolectric clears that looper: Compose's main dispatcher keeps its next
 * dispatch posted there, and would otherwise wait for it in every later test of the JVM.
 */
class TestApplication : Application(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = reset()
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        reset()
    }

    private fun reset() {
        stopKoin()
        FirebaseRemoteConfig.reset()
        FirebaseDatabase.reset()
    }
}

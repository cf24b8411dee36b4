package br.com.garrora.testing

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.di.AddModulesKt
import br.com.garrora.stubs.backend.MallBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import androidx.compose.runtime.snapshots.Snapshot
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock moving on, until [done] holds; fails when [timeoutMs] passes first. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    var ok = done()
    while (!ok && System.currentTimeMillis() < end) {
        // State that a composable's effect wrote off the main thread (the test dispatcher resumes it there) reaches the
        // screen only once its change is applied, as each frame does in the app
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
        ok = done()
    }
    assertTrue("timed out", ok)
}

/**
 * A finger's tap at the centre of [view], sent to its window as the screen sends a touch: a view with no size, or one
 * that another covers, is not what it reaches.
 */
fun touchCentre(view: View) = touchAt(view, view.width / 2f)

/** The same tap at [x] from the view's left, half way down (a star of a rating bar) or [y] from its top. */
fun touchAt(view: View, x: Float, y: Float = view.height / 2f) {
    val at = IntArray(2).also(view::getLocationInWindow)
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The same tap at the centre of a composed [node] as laid out in [window], drawn there or not. */
fun touchCentre(window: View, node: SemanticsNodeInteraction) =
    node.fetchSemanticsNode().run { touchAt(window, positionInWindow.x + size.width / 2f, positionInWindow.y + size.height / 2f) }

/** The view's top on the screen, to tell which of two views (of one window) reads first. */
fun screenTop(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]

/** The colour at ([x], [y]) of [view] drawn on its own (pixels need the test's @GraphicsMode(NATIVE)). */
fun drawnPixel(view: View, x: Int, y: Int) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(x, y)

/**
 * Starts Firebase as the manifest's FirebaseInitProvider would (Robolectric runs no providers). Firebase Sessions'
 * lifecycle service stays unbound: Robolectric would connect it with a null binder, and the failure would reach
 * Crashlytics' handler, which ends the JVM.
 */
fun startFirebase(app: Application) {
    FirebaseApp.initializeApp(app)
    shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
}

/**
 * koin-compose keeps the root scope and Koin it first met as the defaults of LocalKoinScope and LocalKoinApplication.
 * The app starts Koin once; the tests start one a class, so these defaults are made to follow the Koin running now.
 */
@OptIn(KoinInternalApi::class)
fun followKoinRestarts() {
    follow(LocalKoinScope) { GlobalContext.get().scopeRegistry.rootScope }
    follow(LocalKoinApplication) { GlobalContext.get() }
}

private fun <T> follow(local: CompositionLocal<T>, now: () -> T) {
    val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(local)
    holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, object : Lazy<T> {
        override val value get() = now()
        override fun isInitialized() = true
    })
}

/**
 * What the app's start gives a screen, for one test: the backend stand-in as the base URL, Firebase, Hawk and Koin
 * with the app's modules as GarroRaApplication registers them (AddModulesKt.addModules); all undone after the test.
 */
class AppRule : ExternalResource() {
    val app: Application = ApplicationProvider.getApplicationContext()
    val backend = MallBackend()

    override fun before() {
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        startFirebase(app)
        Hawk.init(app).build()
        Hawk.deleteAll()
        startKoin {
            androidContext(app)
            modules(AddModulesKt.addModules)
        }
        followKoinRestarts()
    }

    override fun after() {
        stopKoin()
        backend.stop()
        Hawk.deleteAll()
        FirebaseRemoteConfig.reset()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }
}

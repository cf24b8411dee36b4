/*
 * Writes values to the Realtime Database root and records which of FirebaseEventListener's three
 * callbacks runs. The first two append whatever they receive to calls, and the third appends
 * "init", so the type of the single recorded entry shows which path the listener took. Versions
 * are compared against the app's, where "4.0.3" counts as the same version.
 */
package br.com.garrora.customer

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.appupdade.shared.enumeration.UpdateType
import br.com.garrora.customer.model.TapumeType
import br.com.garrora.testing.AppRule
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class FirebaseEventListenerTest {

    @get:Rule
    val appRule = AppRule()

    private val calls = mutableListOf<Any>()
    /**
     * Built lazily so the Koin lookup runs inside a test, after the rules have applied, not when
     * the class is constructed.
     */
    private val listener by lazy {
        FirebaseEventListener(GlobalContext.get().get(), { calls += it }, { calls += it }, { calls += "init" })
    }

    /**
     * Clears calls, writes the value, attaches the listener, lets the main looper deliver, then
     * detaches so later writes don't reach this listener. single() fails if no callback ran or
     * more than one did.
     */
    private fun deliver(value: Map<String, Any>?): Any {
        calls.clear()
        val reference = FirebaseDatabase.getInstance().reference
        reference.setValue(value)
        reference.addValueEventListener(listener)
        ShadowLooper.idleMainLooper()
        reference.removeEventListener(listener)
        return calls.single()
    }

    @Test
    fun `the database value picks tapume, update or the app's start`() {
        // With an active tapume, the tapume path is taken even though a higher version is also
        // present.
        assertEquals(
            TapumeType.Maintenance("Voltamos já"),
            deliver(mapOf("tapume" to mapOf("isActive" to true, "message" to "Voltamos já"), "version" to "9.0.0"))
        )
        // A newer version takes the update path, and update_type chooses which UpdateType is
        // passed. A bare "5" also counts as newer.
        assertEquals(UpdateType.MANDATORY, deliver(mapOf("version" to "4.1.0", "update_type" to "mandatory")))
        assertEquals(UpdateType.OPTIONAL, deliver(mapOf("version" to "5", "update_type" to "optional")))
        // The same version, an older one or an inactive tapume start the app
        assertEquals("init", deliver(mapOf("version" to "4.0.3", "tapume" to mapOf("isActive" to false, "message" to ""))))
        assertEquals("init", deliver(mapOf("version" to "3.9.9")))
        // A null value clears the root, and the listener still gets one delivery that starts the
        // app.
        assertEquals("init", deliver(null))
    }

    @Test
    fun `a cancelled read starts the app`() {
        // Calls onCancelled directly, with no database read involved.
        listener.onCancelled(DatabaseError(-3, "Permission denied"))
        assertEquals(listOf<Any>("init"), calls)
    }
}

/*
 * Checks that requestPostNotificationsPermission asks the activity for the notification permission
 * while the application lacks it, and asks nothing once it is granted. Two fresh activities are
 * built in turn. Each is closed by its use block before the next one starts.
 */
package br.com.garrora.permissions.implementation.utils

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsManagerImplTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun `the notification permission is asked only while it is not granted`() {
        Robolectric.buildActivity(ComponentActivity::class.java).create().use { controller ->
            val activity = controller.get()
            // The request is recorded on the activity's shadow, which must list exactly this one
            // permission.
            PermissionsManagerImpl(app).requestPostNotificationsPermission(activity)
            assertEquals(
                listOf(Manifest.permission.POST_NOTIFICATIONS),
                shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
            )
        }

        // The grant goes to the application, the same context the manager is built with, so the
        // second manager sees the permission as held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(ComponentActivity::class.java).create().use { controller ->
            val activity = controller.get()
            PermissionsManagerImpl(app).requestPostNotificationsPermission(activity)
            assertNull(shadowOf(activity).lastRequestedPermission)
        }
    }
}

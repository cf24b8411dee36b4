package br.com.garrora.customer.features.parking.home

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ParkingHomeActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @Test
    fun `the parking home opens the onboarding, shows its labelled buttons and scans the ticket with the applied benefit`() {
        // The Remote Config data file enables the onboarding.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        GlobalContext.get().get<ParkingNavigation>().openParkingHomeActivity()
        val intent = shadowOf(app).nextStartedActivity.putExtra("benefit_id", 12)
        ActivityScenario.launch<ParkingHomeActivity>(intent).use { scenario ->
            assertEquals(ParkingOnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            scenario.onActivity {
                assertEquals("Escanear ticket", it.findViewById<Button>(R.id.parkingHomeButtonScanTicket).text.toString())
                assertEquals("Pagar pela placa", it.findViewById<Button>(R.id.parkingHomeButtonUseTagData).text.toString())
                assertEquals("Estacionamento", it.findViewById<CollapsingToolbarLayout>(R.id.parkingHomeCollapsingToolbar).title.toString())
                assertFalse(it.findViewById<View>(R.id.stateView).isShown)
            }
            scenario.onActivity { it.findViewById<Button>(R.id.parkingHomeButtonScanTicket).performClick() }
            val scan: Intent = shadowOf(app).nextStartedActivity
            assertEquals("br.com.garrora.customer.features.parking.ticketscan.TicketScanActivity", scan.component?.className)
            assertEquals("12", scan.getStringExtra("BENEFIT"))
        }
    }
}

/*
 * Checks the parking home screen: the onboarding it starts, its labelled buttons, the benefit it
 * passes on, and the car-plate popup. Each test opens the home through ParkingNavigation and reads
 * the recorded intent. The test adds benefit_id 12 to that intent and launches it with
 * ActivityScenario. It then reads the intents the screen starts, and the popup, from the shadow
 * application.
 */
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
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.screenTop
import br.com.garrora.testing.touchCentre
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity
import br.com.garrora.customer.textinputlayout.CustomTextInput
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
        // openParkingHomeActivity only records the start; the next line takes that intent and adds
        // the benefit.
        GlobalContext.get().get<ParkingNavigation>().openParkingHomeActivity()
        val intent = shadowOf(app).nextStartedActivity.putExtra("benefit_id", 12)
        ActivityScenario.launch<ParkingHomeActivity>(intent).use { scenario ->
            assertEquals(ParkingOnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            scenario.onActivity {
                assertEquals("Escanear ticket", it.findViewById<Button>(R.id.parkingHomeButtonScanTicket).text.toString())
                assertEquals("Pagar pela placa", it.findViewById<Button>(R.id.parkingHomeButtonUseTagData).text.toString())
                assertEquals("Estacionamento", it.findViewById<CollapsingToolbarLayout>(R.id.parkingHomeCollapsingToolbar).title.toString())
                // The state view is hidden, so neither a loading state nor an error covers the
                // home's content.
                assertFalse(it.findViewById<View>(R.id.stateView).isShown)
            }
            scenario.onActivity { it.findViewById<Button>(R.id.parkingHomeButtonScanTicket).performClick() }
            val scan: Intent = shadowOf(app).nextStartedActivity
            assertEquals("br.com.garrora.customer.features.parking.ticketscan.TicketScanActivity", scan.component?.className)
            // The int benefit_id 12 is passed to the scan screen as the string "12" under
            // "BENEFIT".
            assertEquals("12", scan.getStringExtra("BENEFIT"))
        }
    }

    @Test
    fun `the plate popup reads title, field and buttons, shows the error of a plate its rule refuses and opens a known plate's payment`() {
        GlobalContext.get().get<ParkingNavigation>().openParkingHomeActivity()
        ActivityScenario.launch<ParkingHomeActivity>(shadowOf(app).nextStartedActivity.putExtra("benefit_id", 12)).use { scenario ->
            scenario.onActivity { touchCentre(it.findViewById(R.id.parkingHomeButtonUseTagData)) }
            // The plate field and the buttons are read from the content of the popup window opened
            // last.
            val popup = shadowOf(app).latestPopupWindow.contentView
            val plate = popup.findViewById<CustomTextInput>(R.id.carPlateTextInput)
            val ok = popup.findViewById<Button>(R.id.customPopupButtonOk)
            // The on-screen top of each view, listed in the expected order, so that comparing with
            // its sorted copy checks the vertical order.
            val tops = listOf(R.id.customPopupTitle, R.id.carPlateTextInput, R.id.customPopupButtonOk, R.id.customPopupButtonDiscard).map { screenTop(popup.findViewById(it)) }
            // Title, field, then the buttons, on the popup's own background (its window's is transparent)
            assertEquals(tops.sorted(), tops)
            // The popup's content view draws its own background.
            assertNotNull(popup.background)
            // A plate with no letter is refused: its error shows once the field is left
            touchCentre(plate.textInputEditText)
            "123".forEach { plate.textInputEditText.append(it.toString()) }
            // Clearing focus counts as leaving the field, which triggers the plate validation.
            plate.textInputEditText.clearFocus()
            // takeIf gives null when the error view is not shown, so a hidden error fails the
            // check even if its text is set.
            assertEquals(app.getString(R.string.plate_error), plate.textInputErrorText.takeIf { it.isShown }?.text?.toString())
            // The stand-in's plate opens its ticket's payment
            plate.setText("")
            "FRT4E21".forEach { plate.textInputEditText.append(it.toString()) }
            // Submitting the known plate "FRT4E21" starts a lookup.
            touchCentre(ok)
            var opened: Intent? = null
            // The payment start can come after the lookup, so the shadow application is polled
            // until an intent appears.
            awaitMain { opened = shadowOf(app).nextStartedActivity; opened != null }
            assertEquals(TicketPaymentActivity::class.java.name, opened!!.component?.className)
        }
    }
}

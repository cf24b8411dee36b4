package br.com.garrora.customer.features.parking.ticketscan

import android.Manifest
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.bifrost.implementation.di.bifrostModule
import br.com.garrora.customer.di.FileProviderModuleKt
import br.com.garrora.customer.features.parking.di.parkingModule
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.featuremanager.implementation.di.featureManagerModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TicketScanActivityTest {

    @get:Rule
    val appRule = AppRule(parkingModule, remoteConfigModule, featureManagerModule, bifrostModule, trackingModule, commonModule, FileProviderModuleKt.fileProviderModule)
    private val app = appRule.app

    @Test
    fun `a scanned ticket opens its payment with the benefit`() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, TicketScanActivity::class.java).putExtra("BENEFIT", "7")
        ActivityScenario.launch<TicketScanActivity>(intent).use { scenario ->
            scenario.onActivity {
                it.codeScanner.decodeCallback!!.onDecoded(Result("PK2026A1", null, null, BarcodeFormat.QR_CODE))
            }
            var opened: Intent? = null
            awaitMain { opened = shadowOf(app).nextStartedActivity; opened != null }
            assertEquals(
                "br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentActivity",
                opened!!.component!!.className
            )
            assertEquals("PK2026A1", opened!!.getParcelableExtra<TicketDataModel>("TICKET")!!.ticket)
            assertEquals("7", opened!!.getStringExtra("BENEFIT"))
        }
    }
}

package br.com.garrora.customer.features.home.servicesmall

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.di.ExecutionType
import br.com.garrora.customer.di.defaultExecutionTypeModule
import br.com.garrora.customer.features.home.di.homeModule
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.remoteconfig.implementation.di.remoteConfigModule
import br.com.garrora.stubs.backend.MallBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import br.com.garrora.testing.startFirebase
import br.com.garrora.testing.awaitMain

@RunWith(AndroidJUnit4::class)
class ServicesMallListActivityTest {

    private val backend = MallBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun `the services screen loads its module and lists the mall's services`() {
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, backend.start().toString())
        startFirebase(ApplicationProvider.getApplicationContext())
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // Nothing in the app registers the execution type yet; the screen reads it first.
            modules(defaultExecutionTypeModule, module { single { ExecutionType.DEFAULT } },
                remoteConfigModule, commonModule, trackingModule, homeModule)
        }
        // Opened by class name, as the news screen's shortcuts open it.
        val scenario = ActivityScenario.launch<ServicesMallListActivity>(
            Intent(ApplicationProvider.getApplicationContext(), ServicesMallListActivity::class.java)
        )
        var rows = 0
        awaitMain {
            scenario.onActivity { rows = it.findViewById<RecyclerView>(R.id.servicesMallListRecycler).adapter?.itemCount ?: 0 }
            rows != 0
        }
        assertEquals(3, rows)
        scenario.onActivity {
            val list = it.findViewById<RecyclerView>(R.id.servicesMallListRecycler)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            assertEquals("Fraldário", list.getChildAt(1).findViewById<TextView>(R.id.servicesTitleTextView).text.toString())
        }
        scenario.close()
    }
}

/*
 * Launches the services screen with no extras and checks that three services load and that the
 * second row shows the expected title.
 */
package br.com.garrora.customer.features.home.servicesmall

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.moocaplaza.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import br.com.garrora.testing.AppRule
import org.junit.runner.RunWith
import br.com.garrora.testing.awaitMain

@RunWith(AndroidJUnit4::class)
class ServicesMallListActivityTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the services screen loads its module and lists the mall's services`() {
        // Opened by class name, as the news screen's shortcuts open it.
        val scenario = ActivityScenario.launch<ServicesMallListActivity>(
            Intent(ApplicationProvider.getApplicationContext(), ServicesMallListActivity::class.java)
        )
        var rows = 0
        awaitMain {
            // The adapter may not be set yet, so a missing adapter counts as zero rows and the
            // wait goes on.
            scenario.onActivity { rows = it.findViewById<RecyclerView>(R.id.servicesMallListRecycler).adapter?.itemCount ?: 0 }
            rows != 0
        }
        assertEquals(3, rows)
        scenario.onActivity {
            val list = it.findViewById<RecyclerView>(R.id.servicesMallListRecycler)
            // measure(0, 0) passes UNSPECIFIED specs, and laying the list out at 1080 by 1920
            // creates its row views, so getChildAt(1) is the second row.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            assertEquals("Fraldário", list.getChildAt(1).findViewById<TextView>(R.id.servicesTitleTextView).text.toString())
        }
        scenario.close()
    }
}

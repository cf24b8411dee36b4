/*
 * Launches the about-the-mall screen with no extras and checks that it loads and shows the mall's
 * address, three schedule section titles in order, a hidden state view and its toolbar title.
 */
package br.com.garrora.customer.features.home.info

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.moocaplaza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain

@RunWith(AndroidJUnit4::class)
class ShoppingInfoActivityTest {

    @get:Rule
    val appRule = AppRule()

    /**
     * The 2000dp height keeps all three schedule rows bound; findViewHolderForAdapterPosition
     * returns null for a row that is not bound, and the !! below would then throw.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun `about the mall loads the mall's address and opening hours`() {
        // Opened as HomeNavigationImpl.openShoppingInfoActivity opens it: no info passed in.
        val scenario = ActivityScenario.launch<ShoppingInfoActivity>(
            Intent(ApplicationProvider.getApplicationContext(), ShoppingInfoActivity::class.java)
        )
        var address = ""
        // Reads the address on the main thread until it is no longer empty, which shows that
        // loading has finished.
        awaitMain {
            scenario.onActivity { address = it.findViewById<TextView>(R.id.tvAddress).text.toString() }
            address.isNotEmpty()
        }
        assertEquals("Rua Taquari, 635 - Mooca, São Paulo - SP, 03166-000", address)
        scenario.onActivity {
            val sections = it.findViewById<RecyclerView>(R.id.rvScheduleSections)
            assertEquals(listOf("Lojas", "Restaurantes", "Filmes"), (0..2).map { i ->
                sections.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.scheduleSectionTitle).text.toString()
            })
            // The state view is gone once the data has loaded.
            assertEquals(View.GONE, it.findViewById<View>(R.id.shoppingInfoState).visibility)
            assertTrue(it.supportActionBar!!.title == "Sobre o shopping")
        }
        // Closed by hand, because no use block wraps this scenario.
        scenario.close()
    }
}

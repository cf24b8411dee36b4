/*
 * Opens the personal shopper "know more" screen and waits until both loaded sections, and the
 * inner list of each, are laid out. It then finds the toolbar's back control by its content
 * description and checks that a touch on it finishes the activity. The scenario is closed by hand
 * at the end, because it is not opened in a use block.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore

import br.com.garrora.testing.AppRule
import android.content.Intent
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import android.view.View
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.moocaplaza.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalShopperKnowMoreActivityTest {

    @get:Rule
    val setup = AppRule()

    @Test
    fun `the screen lists the sections it loaded and its back arrow closes it`() {
        val scenario = ActivityScenario.launch<PersonalShopperKnowMoreActivity>(
            Intent(setup.app, PersonalShopperKnowMoreActivity::class.java)
        )
        lateinit var activity: PersonalShopperKnowMoreActivity
        scenario.onActivity { activity = it }
        val list = activity.findViewById<RecyclerView>(R.id.rvKnowMorePs)
        // Both sections are laid out as rows, each with its contents
        awaitMain { list.childCount == 2 }
        // Each section row holds its own inner list, and each of those must show one child.
        awaitMain { (0..1).all { list.getChildAt(it).findViewById<RecyclerView>(R.id.rvDetailsPs).childCount == 1 } }
        // With the content-description flag, findViewsWithText collects the toolbar's views
        // described as "Voltar"; single() fails if there are none or more than one.
        val back = arrayListOf<View>().apply {
            activity.findViewById<View>(R.id.toolbarPersonalShopperKnowMore).findViewsWithText(this, "Voltar", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }
        touchCentre(back.single())
        assertTrue(activity.isFinishing)
        scenario.close()
    }
}

/*
 * Drives the order rating screen with the extras the orders list passes it. The survey loads, and
 * the test checks the layout and the starting stars. A tap changes the rating, a reason is chosen,
 * and "Enviar" posts the survey and finishes the screen with RESULT_OK. awaitMain polls each
 * asynchronous step before the next one reads views.
 */
package br.com.garrora.customer.features.marketplace.orderrating

import br.com.garrora.testing.AppRule
import br.com.garrora.testing.touchAt
import br.com.garrora.testing.screenTop
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderRatingActivityTest {

    @get:Rule
    val setup = AppRule()

    @Test
    fun `the order's survey is shown and a rating with a reason is sent back to the orders list`() {
        // As the orders list opens it after a star tap.
        val intent = Intent().setClassName(setup.app, "br.com.garrora.customer.features.marketplace.orderrating.OrderRatingActivity")
            .putExtra("ORDER_GROUP", "v123-01")
            .putExtra("ORDER_RATING_NUMBER", 4)
        // Launched for a result, so scenario.result holds the code the screen sets as it finishes.
        ActivityScenario.launchActivityForResult<OrderRatingActivity>(intent).use { scenario ->
            lateinit var activity: OrderRatingActivity
            scenario.onActivity { activity = it }
            val title = activity.findViewById<TextView>(R.id.tvOrderTitle)
            // The title stays empty until the survey for the order group has loaded.
            awaitMain { title.text.isNotEmpty() }

            assertEquals("Tênis de corrida azul", title.text.toString())
            assertEquals("O que você achou da entrega?", activity.findViewById<TextView>(R.id.tvEvaluationTitle).text.toString())
            val bar = activity.findViewById<AppCompatRatingBar>(R.id.orderRatingBar)
            // The rating extra of 4 is what the bar starts at.
            assertEquals(4f, bar.rating)
            // A finger on the second of the stars drawn (each as wide as the bar's own measure gives it) rates 2, the rating sent
            val star = bar.run { measure(0, 0); measuredWidth / numStars }
            // A point 1.5 star widths past the left padding is the middle of the second star; with
            // stars 40 px wide, the touch lands 60 px past the padding.
            touchAt(bar, bar.paddingLeft + 1.5f * star)
            assertEquals(2, bar.rating.toInt())
            val reasons = activity.findViewById<RecyclerView>(R.id.rvReasons)
            // Three reasons come from the loaded survey for the rating now set.
            assertEquals(3, reasons.adapter!!.itemCount)
            // Top-down: the order's card, the question, the stars, the reasons, the comment, "Enviar" last
            val tops = listOf(R.id.tvOrderTitle, R.id.tvEvaluationTitle, R.id.orderRatingBar, R.id.rvReasons, R.id.etComments, R.id.sendFeedbackButton)
                .map { screenTop(activity.findViewById(it)) }
            // The list equals its sorted copy only when each view's top is at or below the top of
            // the view before it.
            assertEquals(tops.sorted(), tops)
            assertEquals("Deixe um comentário", activity.findViewById<TextView>(R.id.etComments).hint?.toString())

            (reasons.adapter as OrderRatingReasonsAdapter).tracker!!.select("Atendimento")
            val send = activity.findViewById<ButtonLoading>(R.id.sendFeedbackButton)
            awaitMain { send.isEnabled }
            assertEquals("Enviar", send.findViewById<TextView>(R.id.customButtonLoadingText).text.toString())
            send.performClick()
            // Sending finishes the activity once the post is done, so the result is read only
            // after that.
            awaitMain { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // The backend records each request as method and path, so this proves the survey was
            // posted.
            assertTrue("POST /garrora-api-marketplace/v1/survey" in setup.backend.received)
        }
    }
}

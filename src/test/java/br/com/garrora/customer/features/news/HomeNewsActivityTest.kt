/*
 * Tests the news list opened the way the home opens it. It checks each row's title, link text and
 * date label, where a tapped row leads, and that a reused row keeps no date from the news it
 * showed before. The rows are RecyclerView items, so each test measures and lays out the list by
 * hand to get view holders. The second test replaces the backend's news response with six items so
 * that scrolling reuses rows.
 */
package br.com.garrora.customer.features.news

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.navigation.NewsNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class HomeNewsActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @Test
    fun `the news list shows each news with its dates and opens the target of a tapped one`() {
        // As the home opens it (NewsNavigation).
        GlobalContext.get().get<NewsNavigation>().openHomeNewsActivity(app)
        ActivityScenario.launch<HomeNewsActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            val list = activity.findViewById<RecyclerView>(R.id.newsRecyclerView)
            // The default backend response holds two news items; the wait ends when the adapter
            // has both.
            awaitMain { list.adapter?.itemCount == 2 }
            // Lays the list out on a tall area, so both news get views on the small test screen.
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
            )
            list.layout(0, 0, 1080, list.measuredHeight)
            // Position 0 is the store news and position 1 the movies news, in the order the
            // backend gives them.
            val store = list.findViewHolderForAdapterPosition(0)!!.itemView
            val movies = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Nova loja de brinquedos", store.findViewById<TextView>(R.id.tvTitle).text)
            assertEquals("Conhecer a loja", store.findViewById<TextView>(R.id.tvKnowMore).text)
            // Two dates give a range, one date a single day; the year is dropped.
            assertEquals("10/12 a 24/12", store.findViewById<TextView>(R.id.tvDateLabel).text)
            assertEquals("19/12", movies.findViewById<TextView>(R.id.tvDateLabel).text)
            // The movies row shows no next arrow.
            assertEquals(View.GONE, movies.findViewById<View>(R.id.clickNextImage).visibility)
            // Once the list has loaded, the state view is INVISIBLE rather than GONE.
            assertEquals(View.INVISIBLE, activity.findViewById<StateView>(R.id.newsStateView).visibility)

            store.performClick()
            // peek waits for the intent without taking it, so the next line can consume it.
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            val storeIntent: Intent = shadowOf(app).nextStartedActivity
            // The target is compared by class name as a string, since that store details activity
            // lives in another package.
            assertEquals("br.com.garrora.customer.features.store.details.StoreDetailsActivity", storeIntent.component?.className)
            // The store news passes store id 12 as store_id. A result of -1 would mean the extra
            // is missing.
            assertEquals(12, storeIntent.getIntExtra("store_id", -1))

            movies.performClick()
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            // Tapping the movies news opens the cinema listing.
            assertEquals(MoviesListingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun `a news with only an end date shows no date left by the news its row showed before`() {
        // Replaces the news response with five items that have both dates, followed by one, "fim",
        // that has only an end date.
        appRule.backend.put("garrora-api-customer/v1/mall/news",
            List(5) { """{"title": "n$it", "startDate": "10/12/2026", "endDate": "24/12/2026"}""" }.plus("""{"title": "fim", "endDate": "31/12/2026"}""").joinToString(",", "[", "]"))
        GlobalContext.get().get<NewsNavigation>().openHomeNewsActivity(app)
        ActivityScenario.launch<HomeNewsActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            lateinit var list: RecyclerView
            scenario.onActivity { list = it.findViewById(R.id.newsRecyclerView) }
            // Six rows: the five ranged items plus "fim".
            awaitMain { list.adapter?.itemCount == 6 }
            // A short list, scrolled down, reuses the rows of the news scrolled away
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 200)
            // Scrolls 50 pixels at a time to the end, so position 5 is bound into a row that
            // earlier held a ranged news item.
            while (list.canScrollVertically(1)) list.scrollBy(0, 50)
            val label = list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<TextView>(R.id.tvDateLabel)
            // Passes when the label is hidden or empty; the label's text becomes the failure
            // message.
            assertFalse(label.text.toString(), label.visibility == View.VISIBLE && label.text.isNotEmpty())
        }
    }
}

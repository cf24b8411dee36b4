/*
 * Binds a fixed list of news carousel items to inflated item_news_details rows, filling the title,
 * text, call-to-action, an optional date label, an optional arrow and an image loaded by Glide.
 * Each view holder owns one helper whose hasOneDate and hasTwoDates lambdas are reassigned on
 * every bind and then one of them is chosen by which dates are present. Tapping anywhere on a row
 * hands the bound item and its holder to the caller's callback.
 */
package br.com.garrora.customer.features.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.model.home.HomeSectionNewsCarousel
import br.com.garrora.customer.moocaplaza.R

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.item_news_details.view.*

class HomeNewsAdapter(
    private val items: List<HomeSectionNewsCarousel>,
    private val onKnowMoreClick: (HomeSectionNewsCarousel, RecyclerView.ViewHolder) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return this.items.size
    }

    // The cast relies on onCreateViewHolder being the only source of holders, since the adapter
    // has a single view type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeNewsViewHolder).apply {
            val carousel = items[position]

            containerView.tvTitle.text = carousel.title
            containerView.tvDescription.text = carousel.text
            containerView.tvKnowMore.text = carousel.callToAction

            val dateLabel = containerView.tvDateLabel

            val startDateValue = carousel.startDate
            val endDateValue = carousel.endDate
            helper.apply {
                // The date label keeps its space but is hidden when there is no start date, since no
                // date text is set without one
                dateLabel.visibility =
                    if (startDateValue.isEmpty()) View.INVISIBLE else View.VISIBLE
                // The arrow uses GONE, so its space collapses, unlike the date label, which keeps
                // its space.
                containerView.clickNextImage.visibility = if (carousel.showArrow) View.VISIBLE else View.GONE

                // The listener is replaced on each bind, so a recycled row always reports the item
                // it currently shows.
                containerView.setOnClickListener {
                    onKnowMoreClick(carousel, holder)
                }


                // Both lambdas are reassigned on every bind so that they capture this row's
                // carousel rather than one from an earlier bind of the same holder.
                hasOneDate = {
                    with(dateLabel) {
                        // The full day/month/year string is parsed and then reformatted to
                        // day/month only, dropping the year.
                        val date = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br")).parse(carousel.startDate)
                        val dateFormatted = SimpleDateFormat("dd/MM", Locale("pt", "br")).format(date)
                        text = dateFormatted
                    }
                }

                hasTwoDates = {
                    with(dateLabel) {
                        val startDate = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br")).parse(carousel.startDate)
                        val startDateFormatted = SimpleDateFormat("dd/MM", Locale("pt", "br")).format(startDate)

                        val endDate = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br")).parse(carousel.endDate)
                        val endDateFormatted = SimpleDateFormat("dd/MM", Locale("pt", "br")).format(endDate)
                        // Both shortened dates are passed as arguments to the news_date string
                        // resource.
                        text = containerView.resources.getString(R.string.news_date, startDateFormatted, endDateFormatted)
                    }
                }

                when {
                    // With only an end date, or with no dates at all, neither branch runs, and any
                    // earlier text stays on the label, which is hidden because the start date is
                    // empty.
                    startDateValue.isNotEmpty() && endDateValue.isNotEmpty() -> hasTwoDates.invoke()
                    startDateValue.isNotEmpty() -> hasOneDate.invoke()
                }


                // The same placeholder drawable is shown while the image loads and when loading
                // fails.
                Glide.with(containerView.context)
                    .load(carousel.image)
                    .placeholder(R.drawable.bg_carousel_placeholder)
                    .error(R.drawable.bg_carousel_placeholder)
                    .into(containerView.ivTop)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return HomeNewsViewHolder(inflater.inflate(R.layout.item_news_details, parent, false))
    }


    class HomeNewsViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        /**
         * The helper is created once per holder and reused across every bind of that holder.
         */
        val helper = HomeNewsHelper()
    }

}

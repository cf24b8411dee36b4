/*
 * Reacts to scrolling of the movie listing's app bar. On each offset change it updates the
 * collapsing toolbar's rounded background, records the offset on the activity, and scrolls the
 * main layout by a fraction of it.
 */
package br.com.garrora.customer.features.cinema.details

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

class MoviesListingOffsetListener(private val activity: BaseActivity) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

        // The cast assumes the listener was built with a MoviesListingActivity, so any other
        // BaseActivity makes it throw ClassCastException.
        val activityRef = activity as MoviesListingActivity

        BaseActivity.updateCollapsingToolbarBackground(
            activityRef.findViewById<AppCompatImageView>(R.id.moviesListingCollapsingToolbarBackground),
            activityRef.resources.getDimensionPixelSize(R.dimen.radius_bg_collapsing_toolbar),
            verticalOffset,
            appBarLayout?.totalScrollRange ?: 0,
            2
        )

        // The offset is stored on the activity before the check below, which reads it back from
        // there.
        activityRef.currentYOffset = verticalOffset
        // While collapsed, the main layout scrolls by a fifth of the offset. For example, -100
        // gives scrollY 20. At offset 0, scrollY is reset to 0.
        if (activityRef.currentYOffset <= 0)
            activityRef.findViewById<ConstraintLayout>(R.id.moviesListingLayoutMain)
                .scrollY = (abs(activityRef.currentYOffset) * .2f).toInt()
    }
}

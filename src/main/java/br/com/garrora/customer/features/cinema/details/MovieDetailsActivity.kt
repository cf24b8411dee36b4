/*
 * Shows one movie's details. The movie is read lazily from Hawk under "selected_movie", and create
 * stores it there just before starting the activity, so create must run first. onCreate wires the
 * collapsing app bar (trailer button visibility and rounded background), builds a popup of credits
 * on demand, and loads the banner. It then picks a now-playing layout with date and room lists, or
 * a coming-soon layout with credits, depending on whether the movie has sessions. Date taps call
 * showRooms, which swaps the rooms list, and the rooms adapter is given openSession.
 */
package br.com.garrora.customer.features.cinema.details

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.garrora.customer.extensions.dimBehind
import br.com.garrora.customer.features.cinema.custom.AgeRatingBadge
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.model.cinema.MovieDate
import br.com.garrora.customer.model.cinema.Session
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.StoreFeatureNavigation

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.orhanobut.hawk.Hawk


import kotlin.math.abs

class MovieDetailsActivity : BaseActivity() {

    /**
     * Read on first access and cast to Movie, so the cast throws if nothing suitable was stored
     * under the key. onCreate, showRooms and openSession all see this same instance.
     */
    val movie by lazy {
        Hawk.get("selected_movie") as Movie
    }

    /**
     * Holds the most recently shown popup, so the close button and onDestroy act on that one.
     */
    var detailsPopupWindow: PopupWindow? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_details)

        val topToolbar = findViewById<Toolbar>(R.id.movieDetailsToolbar)
        setSupportActionBar(topToolbar)
        setSupportActionBar(topToolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The toolbar's up arrow behaves like the back button.
        topToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Config player
        findViewById<AppBarLayout>(R.id.movieDetailsAppbar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (movie.trailerUrl.isNotEmpty())
                    // Offset 0 means the bar is fully expanded, and an absolute offset of at least
                    // totalScrollRange means it is fully collapsed. For example, with a range of
                    // 300, -300 hides the trailer button while -150 shows it. Without a trailer
                    // URL this listener does nothing, which leaves the button hidden as set
                    // further down.
                    if (verticalOffset == 0) {
                        findViewById<FloatingActionButton>(R.id.movieDetailsFabPlayTrailer).show()
                    } else if (abs(verticalOffset) >= findViewById<AppBarLayout>(R.id.movieDetailsAppbar).totalScrollRange) {
                        findViewById<FloatingActionButton>(R.id.movieDetailsFabPlayTrailer).hide()
                    } else {
                        findViewById<FloatingActionButton>(R.id.movieDetailsFabPlayTrailer).show()
                    }
            }
        )


        // A second listener keeps the rounded banner background in step with the same offset, so
        // both listeners run on every app bar scroll.
        findViewById<AppBarLayout>(R.id.movieDetailsAppbar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                BaseActivity.updateCollapsingToolbarBackground(
                    findViewById<AppCompatImageView>(R.id.movieDetailImageMainScrollRadius),
                    60,
                    verticalOffset,
                    appBarLayout?.totalScrollRange ?: 0,
                    1
                )
            }
        )

        // Fonts
        val typefaceBold = ResourcesCompat.getFont(this, R.font.garrora_bold)
        // The same bold font is set for the expanded and the collapsed title, so the typeface does
        // not change as the bar collapses.
        findViewById<CollapsingToolbarLayout>(R.id.movieDetailsCollapsingToolbar).apply {
            setCollapsedTitleTypeface(typefaceBold)
            setExpandedTitleTypeface(typefaceBold)
        }

        // Each tap inflates a fresh popup view and fills its five included rows from movie.
        findViewById<TextView>(R.id.movieDetailsTextMoreInfo).setOnClickListener {

            val inflater = this.layoutInflater
            val view = inflater.inflate(R.layout.layout_popup_movie_details, null)

            // Each row is an included layout with its own includeTitle and includeValue. Calling
            // findViewById inside apply scopes the lookup to that row, not the whole popup, while
            // getString still comes from the activity.
            view.findViewById<View>(R.id.popupMovieDetailsCast).apply {
                findViewById<TextView>(R.id.includeTitle).text = getString(R.string.cast)
                findViewById<TextView>(R.id.includeValue).text = movie.cast
            }

            view.findViewById<View>(R.id.popupMovieDetailsDirector).apply {
                findViewById<TextView>(R.id.includeTitle).text = getString(R.string.director)
                findViewById<TextView>(R.id.includeValue).text = movie.director
            }

            view.findViewById<View>(R.id.popupMovieDetailsCountryOfOrigin).apply {
                findViewById<TextView>(R.id.includeTitle).text = getString(R.string.country_of_origin)
                findViewById<TextView>(R.id.includeValue).text = movie.countryOrigin
            }

            view.findViewById<View>(R.id.popupMovieDetailsDistributor).apply {
                findViewById<TextView>(R.id.includeTitle).text = getString(R.string.distributor)
                findViewById<TextView>(R.id.includeValue).text = movie.distributor
            }

            view.findViewById<View>(R.id.popupMovieDetailsSynopsis).apply {
                findViewById<TextView>(R.id.includeTitle).text = getString(R.string.synopsis)
                findViewById<TextView>(R.id.includeValue).text = movie.synopsis
            }

            view.findViewById<Button>(R.id.popupMovieDetailsCloseButton).setOnClickListener {
                detailsPopupWindow?.dismiss()
            }

            // The width is the display width minus margin_activity on each side, and the height
            // wraps the content. For example, a 1080 px display with a 48 px margin gives 984 px.
            // The popup is not focusable, takes outside touches, and is centred on the screen.
            PopupWindow(this).also {
                detailsPopupWindow = it
                val display = windowManager.defaultDisplay
                val size = Point().apply { display.getSize(this) }
                val width = size.x
                it.contentView = view
                it.width = width - resources.getDimensionPixelSize(R.dimen.margin_activity) * 2
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.isFocusable = false
                it.isOutsideTouchable = true
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.showAtLocation(view, Gravity.CENTER, 0, 0)
                // Dimming is applied after showAtLocation, once the popup is on screen.
                detailsPopupWindow?.let { popupWindow -> popupWindow.dimBehind() }
            }
        }

        // Load default info
        findViewById<Toolbar>(R.id.movieDetailsToolbar).title = movie.title
        // The banner prefers the horizontal poster and falls back to the vertical one when the
        // horizontal is null or empty. The clapperboard icon shows while the image loads and if
        // loading fails.
        movie.let {
            Glide.with(this).load(
                it.posterHorizontal.let { p ->
                    if (p.isNullOrEmpty()) {
                        it.posterVertical
                    } else {
                        it.posterHorizontal
                    }
                }
            ).centerCrop().placeholder(R.drawable.ic_clapperboard).error(R.drawable.ic_clapperboard).into(
                findViewById<ImageView>(
                    R.id.movieDetailsImageBanner
                )
            )

            findViewById<Toolbar>(R.id.movieDetailsToolbar).title = it.title
            findViewById<View>(R.id.movieDetailsSynopsis).apply {
                findViewById<TextView>(R.id.includeTitle).text = getString(R.string.synopsis)
                findViewById<TextView>(R.id.includeValue).text = it.synopsis
            }

            // Whether any session exists decides the layout. With sessions, the first banner child
            // (now playing) and the date and rooms lists are filled. With none, the second child
            // (coming soon) and the credit rows are filled.
            if (movie.movieSession.isNotEmpty()) {
                //NOW PLAYING
                findViewById<ViewFlipper>(R.id.movieDetailsBannerFlipperNowPlaying).displayedChild =
                    0

                //Flipper: Now playing / coming soon
                findViewById<AgeRatingBadge>(R.id.movieDetailsBannerBadgeRating).setAgeRestriction(
                    movie.contentRating
                )
                // Only the first genre is shown. An empty genre list shows an empty genre.
                findViewById<TextView>(R.id.movieDetailsBannerGenreDuration).text =
                    this.getString(R.string.genre_duration_label, movie.genres.firstOrNull() ?: "", movie.duration)

                //Flipper: Dates / rooms
                findViewById<RecyclerView>(R.id.movieDetailsDateList).adapter =
                    MovieDateAdapter(
                        movie.movieSession.map { sesH ->
                            MovieDate(
                                dayAndMonth = sesH.date,
                                dayOfWeek = sesH.dayOfWeek,
                                isToday = sesH.isToday
                            )
                        },
                        ::showRooms
                    )

                // Before any date tap, the rooms list shows the first session's rooms, which
                // matches position 0 of the date list. The non-empty check above keeps index 0 in
                // range.
                movie.movieSession[0].also { session ->
                    findViewById<RecyclerView>(R.id.movieDetailsRoomsList).adapter =
                        MovieRoomsAdapter(
                            session.rooms,
                            ::openSession
                        )
                }
            } else {
                //COMING SOON
                findViewById<ViewFlipper>(R.id.movieDetailsBannerFlipperNowPlaying).displayedChild =
                    1

                // Without a premiere date, the release date text is left as the layout defines it.
                it.premiereDate?.let { date ->
                    findViewById<TextView>(R.id.movieDetailsBannerReleaseDate).text =
                        getString(R.string.release_date, date)
                }

                // Child 1 of this flipper holds the credit rows filled below. The now-playing
                // branch never sets this flipper, so it keeps the layout's default child there.
                findViewById<ViewFlipper>(R.id.movieDetailsFlipperMoreInfoAndSessions).displayedChild =
                    1
                findViewById<View>(R.id.movieDetailsDirector).apply {
                    findViewById<TextView>(R.id.includeTitle).text = getString(R.string.director)
                    findViewById<TextView>(R.id.includeValue).text = movie.director
                }
                findViewById<View>(R.id.movieDetailsCast).apply {
                    findViewById<TextView>(R.id.includeTitle).text = getString(R.string.cast)
                    findViewById<TextView>(R.id.includeValue).text = movie.cast
                }
                findViewById<View>(R.id.movieDetailsDistributor).apply {
                    findViewById<TextView>(R.id.includeTitle).text = getString(R.string.distributor)
                    findViewById<TextView>(R.id.includeValue).text = movie.distributor
                }
                findViewById<View>(R.id.movieDetailsCountryOfOrigin).apply {
                    findViewById<TextView>(R.id.includeTitle).text =
                        getString(R.string.country_of_origin)
                    findViewById<TextView>(R.id.includeValue).text = movie.countryOrigin
                }
            }

            // Trailer
            if (movie.trailerUrl.isEmpty()) {
                // The button is hidden when there is no trailer URL. Otherwise a tap hands the URL
                // to whichever app handles ACTION_VIEW.
                findViewById<FloatingActionButton>(R.id.movieDetailsFabPlayTrailer).hide()
            } else {
                findViewById<FloatingActionButton>(R.id.movieDetailsFabPlayTrailer).show()
                findViewById<FloatingActionButton>(R.id.movieDetailsFabPlayTrailer).setOnClickListener(
                    View.OnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(movie.trailerUrl))) }
                )
            }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps the popup from outliving the activity's window, and clearing the
        // field drops the reference.
        detailsPopupWindow?.dismiss()
        detailsPopupWindow = null
        super.onDestroy()
    }

    // A tap on a date shows the rooms of that day's session.
    fun showRooms(position: Int) {
        // position indexes movieSession directly. This works because the date adapter was built by
        // mapping movieSession in order, with one date per session.
        val session = movie.movieSession[position]
        findViewById<RecyclerView>(R.id.movieDetailsRoomsList).adapter =
            MovieRoomsAdapter(session.rooms, ::openSession)
    }

    // A tap on a session time opens its ticket page.
    fun openSession(session: Session) {
        // The movie title goes to the web view together with the exit info text.
        StoreFeatureNavigation.openWebViewActivity(
            this,
            session.url,
            movie.title,
            getString(R.string.web_view_exit_info)
        )
    }

    companion object {
        // The movie reaches the details screen through Hawk, under "selected_movie".
        fun create(activity: BaseActivity, movie: Movie) {
            // The movie is stored before startActivity so the lazy movie property finds it when
            // onCreate runs. Each call overwrites the previously stored movie.
            Hawk.put("selected_movie", movie)
            activity.startActivity(Intent(activity, MovieDetailsActivity::class.java))
        }
    }
}

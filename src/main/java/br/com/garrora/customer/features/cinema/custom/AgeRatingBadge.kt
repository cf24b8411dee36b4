/*
 * Draws an age rating badge as a number on a tinted background, inflated from
 * layout_age_restriction. The constructor inflates the layout and then applies rating 0, so the
 * badge starts as "L" with the ageRatingNone tint. Callers change it later through
 * setAgeRestriction.
 */
package br.com.garrora.customer.features.cinema.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.garrora.customer.moocaplaza.R


class AgeRatingBadge(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.layout_age_restriction, this)
        setAgeRestriction(0)
    }

    /**
     * The number is written first, and the branch below then adjusts it: -1 hides the badge, 0
     * replaces the text with "L", and 10, 12, 14, 16 and 18 each pick their own tint. Any other
     * value, say 15, shows "15" and keeps whatever tint the background already had.
     */
    fun setAgeRestriction(age: Int) {

        findViewById<TextView>(R.id.layoutAgeRestrictionText).apply {
            text = age.toString()
        }

        when (age) {
            -1 -> {
                this.visibility = View.GONE
                findViewById<TextView>(R.id.layoutAgeRestrictionText).visibility = View.GONE
                findViewById<ImageView>(R.id.layoutAgeRestrictionBackground).visibility = View.GONE
            }

            0 -> {
                findViewById<TextView>(R.id.layoutAgeRestrictionText).apply {
                    text = "L"
                }
                // setTint acts on the background's drawable itself, so the colour stays until
                // another listed rating tints it again.
                findViewById<ImageView>(R.id.layoutAgeRestrictionBackground).drawable.setTint(
                    context.getColor(R.color.ageRatingNone)
                )
            }

            10 -> {
                findViewById<ImageView>(R.id.layoutAgeRestrictionBackground).drawable.setTint(
                    context.getColor(R.color.ageRating10)
                )
            }

            12 -> {
                findViewById<ImageView>(R.id.layoutAgeRestrictionBackground).drawable.setTint(
                    context.getColor(R.color.ageRating12)
                )
            }

            14 -> {
                findViewById<ImageView>(R.id.layoutAgeRestrictionBackground).drawable.setTint(
                    context.getColor(R.color.ageRating14)
                )
            }

            16 -> {
                findViewById<ImageView>(R.id.layoutAgeRestrictionBackground).drawable.setTint(
                    context.getColor(R.color.ageRating16)
                )
            }

            18 -> {
                findViewById<ImageView>(R.id.layoutAgeRestrictionBackground).drawable.setTint(
                    context.getColor(R.color.ageRating18)
                )
            }
        }

        // Requests a redraw so the new text and tint appear.
        this.invalidate()
    }
}

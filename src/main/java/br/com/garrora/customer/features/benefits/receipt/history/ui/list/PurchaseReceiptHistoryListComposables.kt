/*
 * Holds reusable composable lambdas for the receipt history list: five divider items and two slots
 * that draw nothing. Each divider is a Spacer 2 dp tall, stretched to full width and filled with
 * stepLightGray in a rectangle, so all five look the same. The LazyItemScope receiver means they
 * run as lazy-list item content.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R

/**
 * Each val is set once when the object loads, so every reference returns the same lambda instance.
 */
object PurchaseReceiptHistoryListComposables {
    // Full-width light gray divider rows of the history list.
    val firstDivider: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.stepLightGray), RectangleShape)
        )
    }

    /**
     * This looks the same as firstDivider but is a separate copy. Changing its height or color
     * does not change the others.
     */
    val secondDivider: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.stepLightGray), RectangleShape)
        )
    }

    /**
     * To change the divider style, edit all five copies so the rows stay the same.
     */
    val thirdDivider: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.stepLightGray), RectangleShape)
        )
    }

    val fourthDivider: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.stepLightGray), RectangleShape)
        )
    }

    /**
     * This is the last of the five identical dividers.
     */
    val fifthDivider: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.stepLightGray), RectangleShape)
        )
    }

    // Composable slots that draw nothing.
    val firstEmptyContent: @Composable () -> Unit = {}

    /**
     * Like firstEmptyContent, this emits no UI. It fits a slot that cannot be null but should show
     * nothing.
     */
    val secondEmptyContent: @Composable () -> Unit = {}
}

package br.com.garrora.restaurants.implementation.tracking

import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.restaurants.implementation.ui.components.widgets.PopUpActionClickEventType

/**
 * The restaurants' tracked interactions, each sent as one analytics event.
 */
sealed class RestaurantsTrackingAction {

    abstract fun toEvent(): Event

    /** A button of the login pop-up was tapped. */
    data class TrackPopUpActionClickEvent(
        val popUpName: String,
        val clickType: PopUpActionClickEventType
    ) : RestaurantsTrackingAction() {
        override fun toEvent() = Event("pop_up_action_click", "pop_up_name" to popUpName, "click_type" to clickType.value)
    }

    /** A restaurant service of the home menu was shown. */
    data class TrackMenuRestaurantsImpressionEvent(
        val menuName: String
    ) : RestaurantsTrackingAction() {
        override fun toEvent() = Event("menu_restaurants_impression", "menu_name" to menuName)
    }

    /** A filter of the restaurants list was selected. */
    data class TrackFilterClickEvent(
        val filterType: String
    ) : RestaurantsTrackingAction() {
        override fun toEvent() = Event("restaurants_filter_click", "filter_type" to filterType)
    }

    /** A restaurant of the list was opened. */
    data class TrackRestaurantClickEvent(
        val restaurantName: String
    ) : RestaurantsTrackingAction() {
        override fun toEvent() = Event("restaurants_restaurant_click", "restaurant_name" to restaurantName)
    }
}

package calvenix.presentation.ui

import calvenix.core.data.model.CalveNixCategories

// Does nothing with the given category.
object RestaurantTypeContentLambda : Function1<CalveNixCategories, Unit> {
    /**
     * As an object, one stateless instance is shared by every caller.
     */
    override fun invoke(calveNixCategories: CalveNixCategories) {
    }
}

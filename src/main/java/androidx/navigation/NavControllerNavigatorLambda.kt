/*
 * Filters destinations: invoke returns true only when the controller's back-stack map has no entry
 * for the destination's id, whatever the classId.
 */
package androidx.navigation

class NavControllerNavigatorLambda(private val target: NavController, private val classId: Int) : Function1<NavDestination, Boolean> {
    override fun invoke(it: NavDestination): Boolean =
        when (classId) {
            0 -> !target.backStackMap.containsKey(it.id)
            else -> !target.backStackMap.containsKey(it.id) }
}

/*
 * Named list type of shortcut components, which gives Gson a concrete class to build a JSON array
 * into.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.model

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class AllosTypeShortcutOrderModel : ArrayList<AllosShortcutComponentModel>()

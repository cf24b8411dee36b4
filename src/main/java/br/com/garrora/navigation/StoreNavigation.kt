/*
 * Declares the two calls that open department screens; only the listing's title has a default.
 */
package br.com.garrora.navigation

import android.content.Context

interface StoreNavigation {
    fun openDepartmentDetailsActivity(departmentId: Int, context: Context, title: String?)

    fun openDepartmentListActivity(context: Context, title: String? = null)
}

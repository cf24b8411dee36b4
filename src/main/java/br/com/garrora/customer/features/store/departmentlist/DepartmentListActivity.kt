/*
 * Hosts the department list screen, with the top bar stacked above the grid in one column. When
 * the activity was launched with a non-empty "screen" extra, pressing back also opens home.
 */
package br.com.garrora.customer.features.store.departmentlist

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation

class DepartmentListActivity : BaseActivity() {
    private var screen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column {
                DepartmentsScreen(this@DepartmentListActivity)
                DepartmentsGrid(this@DepartmentListActivity)
            }
        }
        // The extra is read once at creation and kept for back handling; a missing intent or extra
        // leaves it null.
        screen = intent?.getStringExtra("screen")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This check runs after the default back handling, and only a non-empty "screen" extra
        // leads to the home screen.
        if(!screen.isNullOrEmpty()) {
            HomeNavigation.openHomeActivity(this, false)
        }
    }
}

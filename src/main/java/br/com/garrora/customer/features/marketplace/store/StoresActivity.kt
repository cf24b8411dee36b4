/*
 * Hosts the Compose stores screen, configured by intent extras for a department id, a category id
 * and whether to show the bottom bar. The view model's stores LiveData is observed here, and each
 * success, error or loading result replaces the view model's uuiState, which the screen gets along
 * with the view model. The screen's callbacks open a shop's detail, reload the stores and go back.
 * The nav bar type is loaded last, after the content is set.
 */
package br.com.garrora.customer.features.marketplace.store

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import br.com.garrora.customer.ui.BaseComponentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoresActivity : BaseComponentActivity() {
    val viewModel by viewModel<StoresViewModel>()

    /**
     * A missing extra gives 0, which is passed to the screen as is; the category id below behaves
     * the same.
     */
    private val extraBundleShopDepartmentId: Int by lazy {
        intent.getIntExtra("SELECTED_SHOP_DEPARTMENT_ID", 0)
    }

    private val showBottomBar: Boolean by lazy {
        intent.getBooleanExtra("SHOW_BOTTOM_BAR", false)
    }

    private val extraBundleShopCategoryId: Int by lazy {
        intent.getIntExtra("SELECTED_SHOP_CATEGORY_ID", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val storesLiveData = viewModel.storesLiveData
        // Set before any of the observers below is registered.
        storesLiveData.setLifecycleOwner(this)

        storesLiveData.observeOnSuccess { stores ->
            viewModel.uuiState.value = ViewState.success(stores)
        }

        storesLiveData.observeOnError {
            viewModel.uuiState.value = ViewState.error(it)
        }

        storesLiveData.observeOnLoading {
            viewModel.uuiState.value = ViewState.loading()
        }

        setContent {
            StoresScreen(
                this,
                viewModel,
                extraBundleShopDepartmentId,
                extraBundleShopCategoryId,
                { shop ->
                    viewModel.openStoreDetailActivity(this, shop.lucName)
                },
                { viewModel.getStores() },
                { onBackPressed() },
                showBottomBar
            )
        }

        viewModel.loadTypeNavBar()
    }
}

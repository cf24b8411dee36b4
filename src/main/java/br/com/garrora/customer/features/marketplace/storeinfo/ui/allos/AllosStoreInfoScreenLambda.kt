/*
 * Holds the store-info screen's inputs and, depending on classId, does one of two things. It
 * either builds a Scaffold with StoreInfoTopBar and StoreInfoSession, or it calls
 * AllosStoreInfoScreen again with the same inputs. The two public constructors take the same five
 * arguments in different orders. The one starting with onBackClick selects the Scaffold, and the
 * one starting with storeInfoActivity selects the screen call.
 */
package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.marketplace.storeinfo.StoreInfoActivity
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel

import co.callarel.apolo.core.theme.LocalAllosColors

class AllosStoreInfoScreenLambda private constructor(
    private val classId: Int,
    private val storeInfoActivity: StoreInfoActivity,
    private val onBackClick: () -> Unit,
    private val lucName: String,
    private val viewModel: StoreInfoViewModel,
    private val dirty: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * In the Scaffold branch dirty is stored but never read.
     */
    constructor(
        onBackClick: () -> Unit,
        dirty: Int,
        storeInfoActivity: StoreInfoActivity,
        lucName: String,
        viewModel: StoreInfoViewModel
    ) : this(
        classId = CLASS_ID_SCAFFOLD,
        storeInfoActivity = storeInfoActivity,
        onBackClick = onBackClick,
        lucName = lucName,
        viewModel = viewModel,
        dirty = dirty
    )

    constructor(
        storeInfoActivity: StoreInfoActivity,
        onBackClick: () -> Unit,
        lucName: String,
        viewModel: StoreInfoViewModel,
        dirty: Int
    ) : this(
        classId = CLASS_ID_ALLOS_STORE_INFO_SCREEN,
        storeInfoActivity = storeInfoActivity,
        onBackClick = onBackClick,
        lucName = lucName,
        viewModel = viewModel,
        dirty = dirty
    )

    override fun invoke(p1: Composer?, p2: Int) {
        when (classId) {
            CLASS_ID_SCAFFOLD -> {
                // This branch uses neither the composer argument nor dirty. The background color
                // is read from LocalAllosColors each time invoke runs.
                Scaffold(
                    backgroundColor = LocalAllosColors.current.ambientBaseLight,
                    topBar = {
                        StoreInfoTopBar(onBackClick)
                    },
                    content = {
                        StoreInfoSession(
                            storeInfoActivity,
                            lucName,
                            viewModel,
                        )
                    })
            }
            else -> {
                // Passes the composer from invoke's first argument and sets bit 1 on dirty. The
                // Int passed to invoke is not used.
                AllosStoreInfoScreen(
                    storeInfoActivity,
                    onBackClick,
                    lucName,
                    viewModel,
                    p1,
                    dirty or 1,
                )
            }
        }
    }

    private companion object {
        const val CLASS_ID_SCAFFOLD = 0
        const val CLASS_ID_ALLOS_STORE_INFO_SCREEN = 1
    }
}

/*
 * Shows store information with Compose and picks one of two screen variants when the activity is
 * created. The store name and a benefits flag come from the launching intent and are read lazily
 * on first use. The view model is injected through Koin. Its isNewDs flag and the benefits flag
 * together decide which screen is rendered, and only the Allos variant receives the view model and
 * a back callback.
 */
package br.com.garrora.customer.features.marketplace.storeinfo

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity

import br.com.garrora.components.HeadLineText
import br.com.garrora.customer.features.marketplace.storeinfo.ui.StoreInfoScreen
import br.com.garrora.customer.features.marketplace.storeinfo.ui.allos.AllosStoreInfoScreen

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class StoreInfoActivity : BaseActivity() {

    /**
     * A missing extra becomes an empty string, so both screens always get a non-null name.
     */
    private val lucName: String by lazy { intent.getStringExtra("LUC_NAME") ?: "" }
    /**
     * An absent extra defaults to false, which sends the activity to the plain StoreInfoScreen.
     */
    private val isFromBenefits: Boolean by lazy {
        intent.getBooleanExtra("IS_FROM_BENEFITS", false)
    }

    /**
     * Koin's delegate resolves lazily and scopes the instance to this activity's ViewModelStore,
     * so it survives configuration changes.
     */
    private val viewModel by viewModel<StoreInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Both flags must be true. For example, isNewDs true but launched without
            // IS_FROM_BENEFITS still gives the plain screen.
            if (viewModel.isNewDs && isFromBenefits) {

                // The back lambda delegates to onBackPressed, so the screen's own back action
                // behaves like the system back.
                AllosStoreInfoScreen(this, {
                    onBackPressed()
                }, lucName, viewModel)
            } else {
                StoreInfoScreen(this, lucName)
            }
        }
    }

    @Composable
    private fun topBar() {
        TopAppBar(
            title = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // remember keeps one interaction source across recompositions, so the ripple
                    // state is not reset on each redraw.
                    val interactionSource = remember {
                        MutableInteractionSource()
                    }
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(24.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = true),
                                onClick = { onBackPressed() }
                            ),
                        tint = colorResource(R.color.colorPrimary)
                    )
                    // The start padding sets the title 22dp after the back icon.
                    HeadLineText(
                        modifier = Modifier.padding(start = 22.dp),
                        text = stringResource(R.string.store_info_title)
                    )

                }
            },
            backgroundColor = colorResource(android.R.color.white)
        )
    }
}

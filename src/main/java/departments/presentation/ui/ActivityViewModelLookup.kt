/*
 * Resolves a view model for an activity through Koin and picks its class from an integer id. Each
 * instance works as a no-argument factory. Each invoke maps the id to a class. It then passes that
 * class, together with the activity's view model store, default creation extras and Koin scope, to
 * resolveViewModel. As a result, the model is held in the activity's own store.
 */
package departments.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.social.ui.pin.SocialPinCodeViewModel
import com.example.movieshome.presentation.viewmodel.MoviesHomeViewModel
import departments.presentation.viewmodel.DepartmentsViewModel
import dalsanex.presentation.viewmodel.DalsaNexViewModel
import melvalix.presentation.viewmodel.HighlightProductsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import calvenix.presentation.viewmodel.CalveNixViewModel
import drabevia.presentation.viewmodel.DrabeViaViewModel
import org.koin.core.annotation.KoinInternalApi

class ActivityViewModelLookup(
    private val activity: ComponentActivity,
    private val classId: Int,
) : () -> ViewModel {
    /**
     * The opt-in is needed because getKoinScope and resolveViewModel are marked as internal Koin
     * API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // Ids 3 and 5 both give LoginViewModel. Any id outside 0..9, including negatives, falls
        // back to DrabeViaViewModel.
        val modelClass = when (classId) {
            0 -> DepartmentsViewModel::class
            1 -> SignUpViewModel::class
            2 -> SignUpPinCodeViewModel::class
            3 -> LoginViewModel::class
            4 -> SocialPinCodeViewModel::class
            5 -> LoginViewModel::class
            6 -> MoviesHomeViewModel::class
            7 -> DalsaNexViewModel::class
            8 -> HighlightProductsViewModel::class
            9 -> CalveNixViewModel::class
            else -> DrabeViaViewModel::class
        }
        // All three inputs come from the same activity, so the resolved model is tied to that
        // activity's store and scope.
        val viewModelStore = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The null arguments leave Koin's optional inputs unset. Only the class and the activity's
        // scope decide which definition is used.
        return resolveViewModel(modelClass, viewModelStore, null, extras, null, scope, null)
    }
}

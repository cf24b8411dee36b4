/*
 * Extension properties on Fragment reach the views of fragment_delivery_address through
 * requireView(), so reading one before onCreateView returns a view or after onDestroyView throws
 * IllegalStateException. Each read then runs findViewById on that root again, with nothing cached
 * between reads.
 */
package kotlinx.android.synthetic.main.fragment_delivery_address

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.textinputlayout.CustomTextInput

// The views of layout fragment_delivery_address, looked up in the fragment's view.

val Fragment.addressStateView: StateView get() = requireView().findViewById(R.id.addressStateView)

val Fragment.clAddCep: ConstraintLayout get() = requireView().findViewById(R.id.clAddCep)

val Fragment.ctiCep: CustomTextInput get() = requireView().findViewById(R.id.ctiCep)

val Fragment.groupAddresses: Group get() = requireView().findViewById(R.id.groupAddresses)

val Fragment.rvAddresses: RecyclerView get() = requireView().findViewById(R.id.rvAddresses)

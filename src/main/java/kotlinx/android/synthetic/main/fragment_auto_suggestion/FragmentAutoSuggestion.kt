package kotlinx.android.synthetic.main.fragment_auto_suggestion

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.moocaplaza.R

// The views of layout fragment_auto_suggestion, looked up in the fragment's view.

val Fragment.rvAutoSuggestion: RecyclerView get() = requireView().findViewById(R.id.rvAutoSuggestion)

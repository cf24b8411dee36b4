package br.com.garrora.customer.basedialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.moocaplaza.R

/**
 * Utilitário para exibição ao utilizador.
 * - Substituir [layoutResId] e retornar o R.layout.seu_layout para inflar seu conteúdo.
 *
 * Ex: <pre><code>
 *  override val layoutResId: Int? get() = R.layout.my_layout
 * </code></pre>
 *
 * - Substituir o método [initViews] para setar as views do dialog de acordo com
 * a sua necessidade (Título e Subtítulo)
 *
 * Ex:
 *  override fun initViews() {
 *      super.initViews()
 *      setTitle("Olá Mundo!")
 *      setSubtitle("Boas Vindas ao aplicativo!")
 *
 *      val bt = dialogLayout.findViewById<Button>(R.id.myButton)
 *      bt.setOnClickListener{
 *
 *      }
 *
 *  }
 */
@Deprecated("Will be removed in the next update")
open class BaseDialogFragment : AppCompatDialogFragment() {

    open val layoutResId: Int?
        get() = null

    /**
     * Inflated once, on first access, with no parent. The setters, initViews and onCreateDialog
     * all share this one view. Reading it before the fragment is attached to an activity throws.
     */
    val dialogLayout: View by lazy {
        requireActivity().layoutInflater.inflate(R.layout.base_dialog_view, null)
    }

    /**
     * Runs inside onCreateDialog before the dialog is shown. Overrides should call super so
     * layoutResId is inflated into flContainer first.
     */
    open fun initViews() {
        layoutResId?.let {
            // With a root given and no attach flag, inflate adds the layout to flContainer. It is
            // inflated on the first show only; a later show of this fragment reuses it.
            val container = dialogLayout.findViewById<FrameLayout>(R.id.flContainer)
            if (container.childCount == 0) {
                requireActivity().layoutInflater.inflate(it, container)
            }
            container.visibility = View.VISIBLE
        }
        dialogLayout.findViewById<ButtonLoading>(R.id.btNegative).isEnabled = true
    }

    fun setTitle(value: String) {
        dialogLayout.findViewById<AppCompatTextView>(R.id.tvTitle).run {
            // An empty value leaves the title unchanged, and hidden if it was never set.
            if (value.isNotEmpty()) {
                text = value
                visibility = View.VISIBLE
            }
        }
    }

    fun setSubtitle(value: String) {
        dialogLayout.findViewById<AppCompatTextView>(R.id.tvSubtitle).run {
            if (value.isNotEmpty()) {
                text = value
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Final, so subclasses customise only through layoutResId and initViews.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (dialogLayout.parent as? ViewGroup)?.removeView(dialogLayout)
        return AlertDialog.Builder(requireContext()).setView(dialogLayout).create().apply {
            initViews()
            val margin = requireContext().resources.getDimensionPixelSize(R.dimen.margin_elements_small)
            // A transparent background inset by margin_elements_small leaves that gap on every
            // side of the dialog.
            window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), margin))
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

}

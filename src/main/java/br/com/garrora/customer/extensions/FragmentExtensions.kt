package br.com.garrora.customer.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.garrora.customer.moocaplaza.R

/** Shows [fragment] under [tag] in the activity's fragment container, in place of the one there. */
fun FragmentActivity.replaceFragment(fragment: Fragment, tag: String, containerId: Int = R.id.fragmentContainer) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .commit()
}

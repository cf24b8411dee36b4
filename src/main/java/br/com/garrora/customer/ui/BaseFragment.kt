package br.com.garrora.customer.ui

import androidx.fragment.app.Fragment

/**
 * A simple [Fragment] subclass.
 */
open class BaseFragment : Fragment()

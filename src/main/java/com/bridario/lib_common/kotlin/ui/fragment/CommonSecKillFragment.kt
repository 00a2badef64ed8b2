/*
 * Shows one text view listing seckill rounds. onViewCreated makes a view model scoped to this
 * fragment and observes its round list. It then asks for the round of the ddqTime argument that
 * newInstance stores. Each round becomes one line: its ddqTime followed by a status label.
 */
package com.bridario.lib_common.kotlin.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One seckill round's page: asks the server for the round of its ddqTime and shows its time and
 * state.
 */
@AndroidEntryPoint
class CommonSecKillFragment : Hilt_CommonSecKillFragment() {

    /**
     * The root is the text view itself, which is why onViewCreated can cast view to TextView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppCompatTextView(requireContext()).apply { gravity = Gravity.CENTER }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so each round page has its own view model; it is built through
        // the factory from Hilt_CommonSecKillFragment, because the constructor needs a repository.
        val viewModel = ViewModelProvider(this).get(CommonSecKillViewModel::class.java)
        // Observing with viewLifecycleOwner ties updates to this view; a rebuilt view adds its own
        // observer and fetches again.
        viewModel.secKillListBean.observe(viewLifecycleOwner) {
            (view as TextView).text = it.round.joinToString("\n") { round ->
                round.ddqTime + when (round.status) {
                    // Status 0 and 1 have their own labels, and any other value, such as 2, reads
                    // 即将开始; so rounds ("10:00", 1) and ("12:00", 2) show "10:00 正在秒杀" and "12:00
                    // 即将开始" on two lines.
                    0 -> " 爆款返场"
                    1 -> " 正在秒杀"
                    else -> " 即将开始"
                }
            }
        }
        viewModel.getSecKillGoods(requireArguments().getString("ddqTime"))
    }

    companion object {
        /**
         * Stores the ddqTime that onViewCreated sends with the request.
         */
        fun newInstance(ddqTime: String): Fragment =
            CommonSecKillFragment().apply { arguments = bundleOf("ddqTime" to ddqTime) }
    }
}

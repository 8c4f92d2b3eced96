/*
 * Shows the user's current rank in one program as a styled label and an icon. The program id comes
 * from the fragment's arguments. The rank is observed through the view model, and every emission,
 * including null, rewrites both the text and the image.
 */
package com.evsaria.program.ssp.jsp.home

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.programs.dto.Rank
import com.evsaria.ssp.R
import com.evsaria.util.BaseFragment
import app.databinding.FragmentJspCurrentLevelBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class JspCurrentLevelFragment : BaseFragment() {
    private lateinit var binding: FragmentJspCurrentLevelBinding

    // Shared with the parent fragment, or with the activity when there is no parent
    override val viewModel: JspCurrentLevelViewModel by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.getViewModel(JspCurrentLevelViewModel::class)
            ?: requireActivity().getViewModel(JspCurrentLevelViewModel::class)
    }

    /**
     * The string resource is filled with the rank name and then parsed as HTML so its markup
     * styles the label; rank?.name passes null when there is no rank.
     */
    private fun bindRank(rank: Rank?) {
        val rankName = getString(R.string.current_rank_bold, rank?.name)
        val rankNameStyled = Html.fromHtml(rankName)
        binding.levelText.text = rankNameStyled
        // R.drawable.ic_badge_mastery is passed alongside the logo URL, which is null whenever the
        // rank itself is null.
        binding.levelIconImageView.loadImage(rank?.logoUrl, R.drawable.ic_badge_mastery)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJspCurrentLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to 8 when the key is absent, while the !! throws if there are no arguments.
        val jspProgramId = arguments?.getInt("program_id", 8)!!
        viewModel.observeRank(jspProgramId).observe(viewLifecycleOwner) { bindRank(it) }
    }
}

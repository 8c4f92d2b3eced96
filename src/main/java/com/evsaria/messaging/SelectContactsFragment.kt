/*
 * Lets the user pick several friends for a new group, showing the current picks as removable chips
 * above a searchable list. The view model comes from the parent fragment or the activity; this
 * fragment forwards menu taps, back presses, search text and the final pick to it, and renders the
 * search results it emits. The adapter reports selection changes through its listener, and those
 * drive the chips, the Next button and which texts are visible. Friends passed in the arguments as
 * JSON are preselected once the view exists.
 */
package com.evsaria.messaging

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsaria.R
import com.evsaria.core.util.extensions.clearText
import com.evsaria.core.util.extensions.goBack
import com.evsaria.core.util.extensions.setKeyboardVisible
import com.evsaria.core.util.extensions.setToolbar
import com.evsaria.core.util.extensions.showToastRes
import com.evsaria.core.util.extensions.toJson
import com.evsaria.messaging.adapter.FriendAdapter
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding2.ChipGroupSectionBinding as FragmentMessagingSelectContactsBinding
import app.databinding2.ChipBinding as LayoutMessagingContactChipBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectContactsFragment : BaseFragment() {

    // Shared with the parent fragment when there is one, otherwise with the activity
    override val viewModel: SelectContactsFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved lazily because requireActivity throws before the fragment is attached, so the
        // first read must come after attachment; NONE skips locking, as fragment callbacks run on
        // the main thread.
        parentFragment?.getViewModel(SelectContactsFragmentViewModel::class)
            ?: requireActivity().getViewModel(SelectContactsFragmentViewModel::class)
    }

    private lateinit var binding: FragmentMessagingSelectContactsBinding
    /**
     * Assigned in onViewCreated, so menu handling and chip callbacks rely on the view having been
     * created first.
     */
    private lateinit var adapter: FriendAdapter

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_messaging, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_messaging_select_contacts, container, false
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.menu_search -> {
                // When the adapter reports isReady, a toast is shown and selection mode is left
                // unchanged; either way the tap counts as handled.
                if (adapter.isReady()) showToastRes(R.string.no_contacts)
                else viewModel.enableSelectionMode()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(binding.header.toolbar)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while
        // active it takes over back presses and hands them to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.finishSelection()
                }
            })

        adapter = FriendAdapter(multiSelect = true).apply {
            setListener(object : FriendAdapter.ContactListener {
                override fun onItemsReplaced(list: List<Friend>) {
                    // Next is usable only with at least one pick: two selected friends enable it
                    // and produce two chips, while none disables it and hides the divider.
                    binding.header.navButton.isEnabled = list.isNotEmpty()
                    binding.divider.isVisible = list.isNotEmpty()

                    binding.chipGroup.run {
                        // The chip group is rebuilt from the full list each time rather than
                        // patched, so its chips always match the adapter's current selection.
                        removeAllViews()

                        list.forEach {
                            val view = createContactChip(it)
                            addView(view)
                        }
                    }
                }

                override fun onSelectionToggled(selected: Boolean) {
                    super.onSelectionToggled(selected)
                    val isSelectionMode = viewModel.isSelectionModeEnabled

                    // The list hides when selected is true; the subtitle then shows outside
                    // selection mode, and the title shows inside it.
                    binding.list.isVisible = !selected
                    binding.subtitleText.isVisible = selected && !isSelectionMode
                    binding.titleText.isVisible = selected && isSelectionMode
                }
            })
        }

        viewModel.clearSearchEventLiveData.observe(viewLifecycleOwner) {
            binding.footer.inputEditText.clearText()
        }

        // The footer is visible, editable and paired with the keyboard only while selection mode
        // is on.
        viewModel.selectionModeLiveData.observe(viewLifecycleOwner) { show ->
            binding.footer.root.isVisible = show
            binding.footer.inputEditText.isEnabled = show

            binding.footer.inputEditText.setKeyboardVisible(requireActivity(), show)
        }

        viewModel.searchResults.observe(viewLifecycleOwner) { list ->
            adapter.submitItems(list)
        }

        binding.header.navBackImageView.setOnClickListener { goBack() }

        binding.header.nameText.text = getString(R.string.new_group)

        binding.header.navButton.apply {
            isVisible = true
            isEnabled = false
            setText(R.string.next)

            setOnClickListener {
                viewModel.submitSelection(adapter.getSelectedItems())
            }
        }

        binding.list.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // The qualified reference is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@SelectContactsFragment.adapter
        }

        binding.footer.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* NoOp */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* NoOp */
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole current text, or null for a null Editable, to the
                // view model.
                viewModel.setSearchText(s?.toString())
            }
        })

        binding.footer.inputLayout.setEndIconOnClickListener {
            viewModel.clearSearch()
        }

        val json = arguments?.getString("EXTRA_DATA")
        // Gson returns null for a missing string and throws on malformed JSON; both cases end up
        // as an empty list, so nothing is preselected.
        val friends = try {
            Gson().fromJson<List<Friend>>(json, object : TypeToken<List<Friend>>() {}.type)
        } catch (e: Exception) {
            null
        } ?: emptyList()
        adapter.selectItems(friends)
    }

    private fun createContactChip(friend: Friend): View {
        val view = DataBindingUtil.inflate<LayoutMessagingContactChipBinding>(
            layoutInflater,
            R.layout.layout_messaging_contact_chip,
            this.view?.parent as ViewGroup?,
            false
        ).run {
            chip.text = friend.firstName
            chip.setOnCloseIconClickListener {
                // Closing a chip deselects only that friend in the adapter.
                adapter.deselectItems(friend)
            }

            this
        }

        return view.root
    }

    companion object {
        @Suppress("unused")
        fun newInstance(data: List<Friend>): SelectContactsFragment =
            SelectContactsFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onViewCreated, and the list is stored as
                    // JSON so it can be parsed back with Gson.
                    putString("EXTRA_DATA", data.toJson())
                }
            }
    }
}

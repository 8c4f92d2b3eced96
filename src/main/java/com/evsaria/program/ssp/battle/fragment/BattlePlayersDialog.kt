/*
 * Provides a base fullscreen dialog that lists players in a four-column grid with a search field,
 * a filter spinner and paged loading. Subclasses supply the view model, match mode, labels and
 * opponent click handling. User input (typed text, chosen filter, scrolling to the last item) goes
 * into playersViewModel, and its LiveData streams come back to fill the adapter, the filter label
 * and the loading row. onCreateView must run first so both bindings exist. onViewCreated creates
 * the player adapter before calling init and attaching the observers that use it.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.BattlePlayersPanelBinding
import app.databinding.DialogBattlePlayersBinding
import com.evsaria.core.util.extensions.addOnLastItemListener
import com.evsaria.core.util.extensions.clearText
import com.evsaria.core.util.extensions.disablePopupFocus
import com.evsaria.core.util.extensions.hideKeyboard
import com.evsaria.program.ssp.battle.adapter.BattleOpponentsAdapter
import com.evsaria.program.ssp.battle.adapter.PlayerSearchFilterAdapter as FilterAdapter
import com.evsaria.program.ssp.battle.viewmodel.BattlePlayersViewModel
import com.evsaria.program.ssp.home.dialog.FullscreenDialog
import com.evsaria.program.ssp.model.Player
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.program.ssp.battle.model.FilterOption

/**
 * Implements the adapter's click listener, so clicks on the grid's items reach this dialog and its
 * subclasses.
 */
abstract class BattlePlayersDialog : FullscreenDialog(), BattleOpponentsAdapter.OpponentClickListener {

	abstract val playersViewModel: BattlePlayersViewModel
	protected abstract val matchMode: Int
	protected abstract val primaryLabel: String
	protected abstract val secondaryLabel: String

	/**
	 * Passed to the BattleOpponentsAdapter constructor; subclasses override it to switch the
	 * adapter into opponent mode.
	 */
	protected open val isOpponentMode: Boolean
		get() = false

	protected lateinit var binding: DialogBattlePlayersBinding
	private lateinit var subPanelView: BattlePlayersPanelBinding
	/**
	 * Created in onViewCreated; onLoading and the observers read it, so they must not run before
	 * then.
	 */
	protected lateinit var playerAdapter: BattleOpponentsAdapter

	/**
	 * Runs on each filter-changed signal and calls clearText on the search field; the Unit
	 * argument only matches the LiveData type.
	 */
	private fun hideSearchKeyboard(unit: Unit) {
		subPanelView.searchEditText.clearText()
	}

	private fun updateSearchLoading(loading: Boolean) {
		playerAdapter.setLoadingVisible(loading)
	}

	/**
	 * Bound to the input layout's end icon and hides the keyboard for the search field.
	 */
	private fun showSearchKeyboard(view: View) {
		subPanelView.searchEditText.hideKeyboard(requireActivity())
	}

	private fun updatePlayers(players: List<Player>) {
		playerAdapter.submitItems(players)
	}

	private fun updateSearchText(text: String?) {
		subPanelView.filterTextView.text = text
	}

	/**
	 * Runs on each refresh signal; moving the spinner to a different position calls
	 * onItemSelected, which sends that filter back to the view model.
	 */
	private fun restoreFilterSelection(filterAdapter: FilterAdapter, unit: Unit) {
		subPanelView.spinner.setSelection(filterAdapter.defaultPosition())
	}

	/**
	 * Scrolls the grid down by one pixel each time the adapter reports that its list is changing.
	 */
	override fun onListChanging() {
		binding.recyclerView.scrollBy(0, 1)
	}

	override val loadingLayout: View? get() = binding.progressBar

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The panel binding is inflated first so it can be added into the dialog's panelView
		// inside the apply block.
		subPanelView = BattlePlayersPanelBinding.inflate(inflater, container, false)

		binding = DialogBattlePlayersBinding.inflate(inflater, container, false).apply {
			panelView.addContent(subPanelView)
		}
		return binding.root
	}

	override fun onLoading(loading: Boolean) {
		super.onLoading(loading)
		// The empty-list text appears only once loading has ended and isReady returns true; in
		// every other case it is hidden.
		binding.emptyPlayerListTextView.visibility = if (!loading && playerAdapter.isReady()) View.VISIBLE else View.GONE
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val filterAdapter = FilterAdapter(requireContext())
		playerAdapter = BattleOpponentsAdapter(isOpponentMode).apply {
			setListener(this@BattlePlayersDialog)
			setLoadingResource(R.layout.layout_loading_battle_players)
		}
		binding.apply {
			shareToCommunityButton.setOnClick {
				playersViewModel.inviteCommunity()
			}
			inviteGuestButton.setOnClick {
				playersViewModel.inviteGuest()
			}
			panelView.setOnCloseListener { dismiss() }
		}
		subPanelView.apply {
			// Open filter spinner
			filterTextView.setOnClick { spinner.performClick() }

			// Spinner
			spinner.apply {
				disablePopupFocus()
				adapter = filterAdapter
				// This callback also fires when setSelection is called in code, not only when the
				// user taps an item.
				onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
						// The unchecked cast throws ClassCastException if the adapter holds
						// anything other than FilterOption.
						val filter = filterAdapter.getItemAt(position) as FilterOption
						playersViewModel.setFilter(filter)
					}

					override fun onNothingSelected(parent: AdapterView<*>?) = Unit
				}
			}

			// RecyclerView
			binding.recyclerView.apply {
				layoutManager = GridLayoutManager(this@BattlePlayersDialog.context, 4)
				adapter = playerAdapter
				// Reaching the last item only asks for the next page; the view model decides
				// whether one is fetched.
				addOnLastItemListener {
					playersViewModel.loadNextPage()
				}
			}

			// Search input
			searchEditText.apply {
				addTextChangedListener(object : TextWatcher {
					override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
					// Sends the field's full current text after every edit, so each keystroke
					// produces a new query.
					override fun afterTextChanged(s: Editable?) {
						playersViewModel.setSearchQuery(text.toString())
					}
					override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
				})
				imeOptions = EditorInfo.IME_ACTION_DONE
				val imeAction = imeOptions
				setOnEditorActionListener(object : TextView.OnEditorActionListener {
					override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
						// imeAction always equals IME_ACTION_DONE here; IME_NULL, as sent for a
						// hardware Enter key, returns false and is left to default handling.
						return if (actionId != EditorInfo.IME_NULL && actionId == imeAction) {
							searchEditText.hideKeyboard(requireActivity())
							true
						} else false
					}
				})
			}

			// Hide keyboard from the input's end icon
			subPanelView.inputLayout.setEndIconOnClickListener(::showSearchKeyboard)
		}

		playersViewModel.apply {
			// Runs before the observers attach; the labels go in secondary-then-primary order, and
			// noFilterOption is the starting filter.
			init(matchMode, secondaryLabel, primaryLabel, filterAdapter.noFilterOption)
			getSortedOpponents().observe(this@BattlePlayersDialog, ::updatePlayers)
			getSearchQuery().observe(this@BattlePlayersDialog) { updateSearchText(it) }
			getRefreshSignal().observe(this@BattlePlayersDialog) { restoreFilterSelection(filterAdapter, it) }
			getFilterChangedSignal().observe(this@BattlePlayersDialog, ::hideSearchKeyboard)
			getLoadingNextPageState().observe(this@BattlePlayersDialog, ::updateSearchLoading)
		}
	}

	override fun onLoadingStateChanged(isLoading: Boolean) {
		// While isLoading is true the empty-list text is shown; otherwise it is hidden.
		binding.emptyPlayerListTextView.visibility = if (isLoading) View.VISIBLE else View.GONE
	}
}

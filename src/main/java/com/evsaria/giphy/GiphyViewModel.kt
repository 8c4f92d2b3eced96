/*
 * Backs a picker that shows GIFs or stickers on two tabs, either trending or matching a search
 * query. start() installs the debouncer callback and triggers the first load. After that,
 * debounced search text and tab switches both go through loadCurrentGifs, which picks one of four
 * repository calls from the trending flag and searchQuery. Each of these calls writes its result
 * into the same gifs LiveData. A click publishes the item as a one-shot event and then calls
 * dismiss().
 */
package com.evsaria.giphy

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.SurfacePalette
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.SearchDebouncer
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.repository.repo.GiphyRepository
import kotlin.LazyThreadSafetyMode
import giphy.GiphyItem
import org.koin.core.get

class GiphyViewModel : BaseViewModel() {

    /**
     * Resolved from Koin on first access rather than at construction.
     */
    private val repository: GiphyRepository by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    val primaryColor: Color = SurfacePalette.light
    val secondaryColor: Color = NeutralPalette.grey300

    private val gifs = MutableLiveData<List<GiphyItem>>()
    private val selectedTabColor = MutableLiveData<Color>()
    private val unselectedTabColor = MutableLiveData<Color>()
    private val itemClickEvent = WrappedLiveData<GiphyItem>()

    private val searchInput = SearchDebouncer()

    /**
     * True while the GIFs tab is selected and false for stickers. Whether results are trending or
     * searched depends on searchQuery instead.
     */
    private var trending = true
    /**
     * Only the debouncer callback assigns this. A null or blank value means trending content is
     * fetched for the current tab.
     */
    private var searchQuery: String? = null

    val gifsLiveData: LiveData<List<GiphyItem>> get() = gifs.asLiveData()
    val itemClick: LiveData<GiphyItem> get() = itemClickEvent.asSingleEventLiveData()
    val selectedTabColorLiveData: LiveData<Color> get() = selectedTabColor.asLiveData()
    val unselectedTabColorLiveData: LiveData<Color> get() = unselectedTabColor.asLiveData()

    fun start() {
        // The callback stores the debounced text and reloads the current tab. For example, "cats"
        // on the stickers tab calls searchStickers("cats"), while blank text falls back to
        // trending stickers.
        searchInput.setListener(object : SearchDebouncer.DebounceListener {
            override fun onDebounced(text: String?) {
                searchQuery = text
                loadCurrentGifs()
            }
        })
        loadCurrentGifs()
    }

    fun onSearchTextChanged(text: String) {
        searchInput.debounce(text)
    }

    private fun loadGifs() {
        if (searchQuery.isNullOrBlank()) {
            fetchTrendingGifs()
        } else {
            // The non-null assertion holds because the blank check above excludes null.
            searchGifs(searchQuery!!)
        }
    }

    // Loads GIFs or stickers depending on the selected tab
    private fun loadCurrentGifs() {
        if (trending) loadGifs() else loadStickers()
    }

    private fun loadStickers() {
        if (searchQuery.isNullOrBlank()) {
            fetchTrendingStickers()
        } else {
            searchStickers(searchQuery!!)
        }
    }

    private fun fetchTrendingGifs() {
        launchRequest("getTrendingGiphyGifs") {
            repository.getTrendingGifs().also {
                gifs.value = it
            }
        }
    }

    private fun fetchTrendingStickers() {
        launchRequest("getTrendingGiphyStickers") {
            repository.getTrendingStickers().also {
                gifs.value = it
            }
        }
    }

    private fun searchGifs(query: String) {
        launchRequest("searchGiphyGifs") {
            repository.searchGifs(query).also {
                gifs.value = it
            }
        }
    }

    private fun searchStickers(query: String) {
        launchRequest("searchGiphyStickers") {
            repository.searchStickers(query).also {
                gifs.value = it
            }
        }
    }

    /**
     * Does nothing when the GIFs tab is already selected, so repeated taps do not refetch.
     */
    fun selectGifs() {
        if (trending) return
        toggleTrending()
    }

    fun selectStickers() {
        if (!trending) return
        toggleTrending()
    }

    private fun updateTabColors() {
        // On the GIFs tab, selected gets primaryColor and unselected gets secondaryColor. On the
        // stickers tab the two swap.
        val selected: Color = if (trending) primaryColor else secondaryColor
        val unselected: Color = if (trending) secondaryColor else primaryColor
        selectedTabColor.value = selected
        unselectedTabColor.value = unselected
    }

    /**
     * Flips the tab and reloads with the current query before updating the colors. Tab colors are
     * set only here, so both color LiveData stay empty until the first switch.
     */
    private fun toggleTrending() {
        trending = !trending
        loadCurrentGifs()
        updateTabColors()
    }

    fun onItemClick(item: GiphyItem) {
        // The item is published before dismiss() so observers of itemClick receive it.
        itemClickEvent.wrappedValue = item
        dismiss()
    }

    /**
     * Delegates to the itemClick getter, which builds its LiveData with asSingleEventLiveData on
     * each read.
     */
    fun getItemClickEvent(): LiveData<GiphyItem> = itemClick
}

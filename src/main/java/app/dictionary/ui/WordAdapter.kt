/*
 * Renders each looked-up word as a card with its text, a horizontal strip of phonetics and a
 * vertical list of meanings, nesting PhoneticAdapter and MeaningAdapter inside each row. Each bind
 * builds fresh child adapters and layout managers and submits the word's phonetics and meanings to
 * them. A listener on the phonetic adapter turns a tap into audio playback through a short-lived
 * MediaPlayer, and a toast appears when loading or playback fails. The extension properties at the
 * bottom map the names used in bind onto the binding's generated views.
 */
package app.dictionary.ui

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DictionaryLayoutBinding
import com.evsaria.program.ssp.dictionary.model.Phonetic
import com.evsaria.program.ssp.dictionary.model.Word
import com.evsaria.util.DefaultPagedAdapter
import com.evsaria.util.PagedItemAdapter
import java.io.IOException

class WordAdapter : DefaultPagedAdapter<Word>(diffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val view = DictionaryLayoutBinding.inflate(inflater, parent, false)
        return WordViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Word) {
        (holder as WordViewHolder).bind(item)
    }

    inner class WordViewHolder(private val binding: DictionaryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        fun bind(item: Word) {
            binding.wordText.text = item.word
            val phoneticAdapter = PhoneticAdapter()
            val meaningAdapter = MeaningAdapter()

            binding.phoneticList.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.phoneticList.adapter = phoneticAdapter
            phoneticAdapter.submitItems(item.phonetics)
            // The listener is attached on every bind to the newly created phonetic adapter, so
            // taps in each row play that row's phonetics.
            phoneticAdapter.setListener(object : PagedItemAdapter.PagedAdapterListener<Phonetic> {

                // A new MediaPlayer is created on each tap and is released once playback ends or fails.
                override fun onItemClick(item: Phonetic) {
                    // Plays the pronunciation audio of the tapped phonetic
                    val player = MediaPlayer()
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    // Releasing here frees the player once the clip finishes. No reference to the
                    // player is kept, so nothing else would release it.
                    player.setOnCompletionListener { it.release() }
                    player.setOnErrorListener { mp, _, _ ->
                        mp.release()
                        Toast.makeText(context, "Unable to play audio", Toast.LENGTH_SHORT).show()
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener, which would release the already released
                        // player a second time.
                        true
                    }

                    try {
                        // setDataSource can throw IOException for a source it cannot read. The
                        // catch below then releases the player and shows the same toast as the
                        // error listener.
                        player.setDataSource(item.audio)
                        // prepareAsync() loads the audio source without blocking the calling
                        // thread; playback starts once it is ready.
                        player.setOnPreparedListener { it.start() }
                        player.prepareAsync()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        player.release()
                        Toast.makeText(context, "Unable to play audio", Toast.LENGTH_SHORT).show()
                    }

                }

            })

            binding.meaningsList.layoutManager = LinearLayoutManager(context)
            binding.meaningsList.adapter = meaningAdapter
            meaningAdapter.submitItems(item.meanings)
        }

    }

    private class WordDiffCallback : DiffUtil.ItemCallback<Word>() {

        override fun areContentsTheSame(oldItem: Word, newItem: Word): Boolean = oldItem.word == newItem.word

        override fun areItemsTheSame(oldItem: Word, newItem: Word): Boolean = oldItem.word == newItem.word

    }

    companion object {
        private val diffCallback = WordDiffCallback()
    }
}

// The row's views under the names this adapter gives them: the word, its phonetics, its meanings
private val DictionaryLayoutBinding.wordText get() = emptyView
private val DictionaryLayoutBinding.phoneticList get() = definitionsList
private val DictionaryLayoutBinding.meaningsList get() = meaningList

package badge

import android.widget.TextView
import app.databinding.CountBadgeBindingBase
import app.databinding.DiamondCountBinding
import app.databinding.LabelIconBinding
import app.databinding.TextImageBinding
import com.evsaria.ssp.R

/*
 * A badge count of the game's dialogs: the number beside the badge's icon.
 */

fun LabelIconBinding.bindCount(count: Int) {
    labelText.text = count.toString()
}

fun CountBadgeBindingBase.bindCount(count: Int) {
    root.findViewById<TextView>(R.id.count)?.text = count.toString()
}

fun DiamondCountBinding.setDiamondCount(count: Int) {
    countText.text = count.toString()
}

fun TextImageBinding.setWinCount(count: Int) {
    text.text = count.toString()
}


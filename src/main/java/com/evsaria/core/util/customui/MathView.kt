package com.evsaria.core.util.customui

import android.content.Context
import android.util.AttributeSet

/**
 * The app's math view in layouts; it renders as the MathView library's view does.
 */
class MathView(context: Context, attrs: AttributeSet?) : io.github.kexanie.library.MathView(context, attrs)

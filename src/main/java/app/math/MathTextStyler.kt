/*
 * Subclasses MathViewStyler without adding or overriding any member.
 */
package app.math

import com.evsaria.core.util.MathViewStyler

class MathTextStyler : MathViewStyler()

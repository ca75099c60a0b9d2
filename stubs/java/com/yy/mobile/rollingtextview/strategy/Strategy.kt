// Stand-in for RollingTextView (com.yy.mobile.rollingtextview): text that rolls from its old value to its new one.
package com.yy.mobile.rollingtextview.strategy

/** Which way the characters roll. */
enum class Direction { SCROLL_UP, SCROLL_DOWN }

/** What the text shows a [fraction] of the way from [from] to [to]. */
interface CharOrderStrategy {
    fun textAt(from: CharSequence, to: CharSequence, fraction: Float, charOrders: List<CharSequence>): CharSequence
}

object Strategy {
    /** Each character steps through its char order from the old to the new one. */
    fun NormalAnimation(): CharOrderStrategy = object : CharOrderStrategy {
        override fun textAt(from: CharSequence, to: CharSequence, fraction: Float, charOrders: List<CharSequence>): CharSequence {
            if (fraction >= 1f) return to
            return to.indices.joinToString("") { i ->
                val target = to[i]
                val old = from.getOrNull(i) ?: ' '
                val order = charOrders.firstOrNull { it.contains(target) && it.contains(old) }
                    ?: return@joinToString (if (fraction < 0.5f) old else target).toString()
                val start = order.indexOf(old)
                order[start + ((order.indexOf(target) - start) * fraction).toInt()].toString()
            }
        }
    }

    /** Numbers count up or down like an odometer, carrying into the higher digits. */
    fun CarryBitAnimation(direction: Direction = Direction.SCROLL_DOWN): CharOrderStrategy = object : CharOrderStrategy {
        override fun textAt(from: CharSequence, to: CharSequence, fraction: Float, charOrders: List<CharSequence>): CharSequence {
            val start = from.toString().toLongOrNull()
            val end = to.toString().toLongOrNull()
            if (start == null || end == null) return NormalAnimation().textAt(from, to, fraction, charOrders)
            return if (fraction >= 1f) to else (start + ((end - start) * fraction).toLong()).toString()
        }
    }
}

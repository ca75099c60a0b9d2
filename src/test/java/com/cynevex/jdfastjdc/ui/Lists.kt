package com.cynevex.jdfastjdc.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.Host.awaitMain

/** The view of a list's row, once the list has scrolled to it and laid it out (as a user sees it before tapping). */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    awaitMain { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

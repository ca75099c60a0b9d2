package com.cynevex.jdfastjdc.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.jdfastjdc.Host.awaitMain

/** The view of a list's row, once the list has scrolled to it and laid it out (as a user sees it before tapping). */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    awaitMain { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The text each row of a list shows in its view [id], row by row as the user scrolls through it. */
fun RecyclerView.rowTexts(id: Int): List<String> = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

/*
 * Stand-in for Groupie's kotlinandroidextensions Item and GroupieViewHolder, which no registry
 * here serves: only the members that the app calls.
 */
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class Item {

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)
}

open class GroupieViewHolder(val root: View) : RecyclerView.ViewHolder(root)

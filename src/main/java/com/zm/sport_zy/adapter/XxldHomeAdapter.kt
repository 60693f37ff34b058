/*
 * Holds a list of tip strings and shows each one as a plain TextView row. setNewData swaps the
 * list and redraws every row, and each row is sized to fill the list in both directions.
 */
package com.zm.sport_zy.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The home screen's tips: one page per entry, as wide as the list. */
class XxldHomeAdapter : RecyclerView.Adapter<XxldHomeAdapter.TipHolder>() {

    /**
     * Empty until setNewData is called, so the list starts with zero rows.
     */
    private var data: List<String> = emptyList()

    fun setNewData(list: List<String>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return TipHolder(text)
    }

    override fun onBindViewHolder(holder: TipHolder, position: Int) {
        holder.text.text = data[position]
    }

    class TipHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

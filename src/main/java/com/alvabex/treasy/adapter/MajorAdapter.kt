/*
 * Binds a fixed list of Major rows from item_row and forwards taps to one optional callback. The
 * adapter never changes isSelected itself, so a highlight changes only after the callback updates
 * the Major and the row is bound again.
 */
package com.alvabex.treasy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvabex.treasy.bean.Major
import com.gaokao.gkzynew.R

/** Rows of majors; a selected major is highlighted. A tap is reported with the major and its row. */
class MajorAdapter(private val list: List<Major>) : RecyclerView.Adapter<MajorAdapter.Holder>() {

    private var onItemClick: ((Major, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Major, Int) -> Unit) {
        onItemClick = listener
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val major = list[position]
        holder.text.text = major.name
        holder.text.isSelected = major.isSelected
        holder.text.setOnClickListener {
            // The position is read at tap time, not captured at bind time, so a moved row reports
            // its current index. NO_POSITION during a removal skips the callback.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(list[pos], pos)
        }
    }

    override fun getItemCount(): Int = list.size
}

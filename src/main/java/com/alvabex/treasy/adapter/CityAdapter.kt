/*
 * Flattens province groups into one row list with two view types. Header rows use item_group_title
 * and only show text. City rows use item_row and toggle membership in the caller's set, which is
 * changed in place so the caller reads the picks from it.
 */
package com.alvabex.treasy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvabex.treasy.bean.CityGroup
import com.gaokao.gkzynew.R

/** Provinces as headers with their cities below; tapping a city adds it to or removes it from [selected]. */
class CityAdapter(
    groups: List<CityGroup>,
    private val selected: MutableSet<String>
) : RecyclerView.Adapter<CityAdapter.Holder>() {

    /** Each row: a province header (isCity false) or one of its cities. */
    private val rows: List<Pair<String, Boolean>> =
        groups.flatMap { g -> listOf(g.name to false) + g.cities.map { it to true } }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Type 1 is a city and 0 is a header. From cityGroups the rows start (北京, header), (北京, city),
     * (上海, header), so 北京 appears twice but only its city row is selectable.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position].second) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == 1) R.layout.item_row else R.layout.item_group_title
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (name, isCity) = rows[position]
        holder.text.text = name
        if (!isCity) return
        holder.text.isSelected = name in selected
        holder.text.setOnClickListener {
            // remove returns false when the name was absent, so one tap adds the name and the next
            // tap removes it.
            if (!selected.remove(name)) selected.add(name)
            holder.text.isSelected = name in selected
        }
    }

    override fun getItemCount(): Int = rows.size
}

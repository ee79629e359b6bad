package com.alvabex.treasy.bean

/** A major in the filter pickers and whether the user ticked it. */
class Major(val name: String, var isSelected: Boolean = false)

/*
 * Fixed city-picker data: seven provinces, each with its cities, in the order CityAdapter shows
 * them.
 */
package com.alvabex.treasy.bean

/** A province and its cities, for the city picker. */
class CityGroup(val name: String, val cities: List<String>)

/**
 * A read-only list. A province with one city of the same name (北京, 上海) yields a header row and a
 * city row with that same name.
 */
val cityGroups: List<CityGroup> = listOf(
    CityGroup("北京", listOf("北京")),
    CityGroup("上海", listOf("上海")),
    CityGroup("江苏", listOf("南京", "苏州", "无锡", "常州", "扬州")),
    CityGroup("浙江", listOf("杭州", "宁波", "温州", "绍兴")),
    CityGroup("湖北", listOf("武汉", "宜昌", "襄阳")),
    CityGroup("河南", listOf("郑州", "洛阳", "开封")),
    CityGroup("广东", listOf("广州", "深圳", "珠海", "汕头"))
)

package com.solnovio.clean.ui.authentication.bean

/**
 * 地区选择器的一项：id 是地区编码（提交时作 enterpriseAddressCode），name 是显示的名称
 */
data class CityBean(
    val id: String,//	地区编码
    val name: String,//	地区名称
) {
    /**
     * The picker shows an item by its text, so the name is returned rather than the data class
     * form.
     */
    override fun toString(): String = name
}

/*
 * Parcelable two-level category tree: a root list of categories, each with an optional list of
 * child categories, where every level carries an isSelected flag that defaults to false.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GrowthRoadCategoryBean(
    val list: List<CategoryBean>? = null
) : Parcelable {

    /**
     * Every field is a var, so selection and children can be changed in place on the same object.
     */
    @Parcelize
    data class CategoryBean(
        var id: Int,
        var name: String = "",
        var type: String = "",
        var list: List<ChildCateBean>? = null,
        var isSelected: Boolean = false
    ) : Parcelable {

        @Parcelize
        data class ChildCateBean(
            var id: Int,
            var name: String = "",
            var type: String = "",
            var isSelected: Boolean = false
        ) : Parcelable
    }
}

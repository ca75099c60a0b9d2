/*
 * Holds one category with its child categories and serves as a tab entry for a FlycoTabLayout tab
 * bar. Both icon getters pick a mipmap drawable by exact match on name, so any name outside the
 * four listed ones gets the furniture icons. It is Parcelable, as is each ChildCate in its list,
 * so it can be passed whole in a Bundle.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import com.cynevex.jdfastjdc.R

import kotlinx.android.parcel.Parcelize

import com.flyco.tablayout.listener.CustomTabEntity

@Parcelize
data class Category(
    val child_cate: List<ChildCate>,
    val id: Int,
    val name: String
) :CustomTabEntity, Parcelable {
    /**
     * Starts from the furniture icon and replaces it only on an exact, case-sensitive name match;
     * for example, the cheese name yields tab_cheese_normal.
     */
    override fun getTabUnselectedIcon(): Int {
        var test = R.mipmap.tab_furniture_normal
            when(name){

                "家具"->{
                    if (name=="家具") {
                        test = R.mipmap.tab_furniture_normal
                    }
                }
                "奶酪"->{
                    if (name=="奶酪"){
                        test = R.mipmap.tab_cheese_normal
                    }
                }
                "碎片商城"->{
                    if (name=="碎片商城"){
                        test = R.mipmap.tab_debris_normal
                    }
                }
                "盲盒券"->{
                    if (name=="盲盒券"){
                        test = R.mipmap.tab_ticket_normal
                    }
                }
            }
        return test
    }

    /**
     * Uses the same name matching as the unselected getter but returns the _selected drawables, so
     * each name gets a matching icon pair.
     */
    override fun getTabSelectedIcon(): Int {
        var test = R.mipmap.tab_furniture_selected
            when(name){

                "家具"->{
                    if (name=="家具"){
                        test = R.mipmap.tab_furniture_selected
                    }
                }
                "奶酪"->{
                    if (name=="奶酪"){
                        test = R.mipmap.tab_cheese_selected
                    }
                }
                "碎片商城"->{
                    if (name=="碎片商城"){
                        test = R.mipmap.tab_debris_selected
                    }
                }
                "盲盒券"->{
                    if (name=="盲盒券"){
                        test = R.mipmap.tab_ticket_selected
                    }
                }
            }
        return test
    }

    override fun getTabTitle(): String {
        return ""
    }
}

/*
 * Parcelable record of one exam list entry, with nullable fields and isselect defaulting to 0.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AllExamListBean (
    var cate_id:String?,
    var exam:String?,
    var tag:String?,
    var img:String?,
    var is_add:Int?,
    var words_number:Int?/**本类词数量*/,
    var parent_id:String?,
    var isselect:Int = 0
):Parcelable{

}

package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 全部词库
 */
@Parcelize
class AllExamtypeBean (
    var exam_list:List<AllExamListBean>, var name:String?, var id:String?
):Parcelable{

}

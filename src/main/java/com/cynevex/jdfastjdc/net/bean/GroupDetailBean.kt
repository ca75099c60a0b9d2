package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property, so nested types such as GroupScene and
 * Task must themselves be parcelable; the zero defaults apply only when an argument is omitted,
 * not when null is passed.
 */
@Parcelize
data class GroupDetailBean(
    var currentMileage:Int?,			//团当前里程
    val groupId: String?,
    var groupName:String?,				//团名称
    val exitGroupTips:String?,			//退团按钮tip提示
    val  groupScene: GroupScene ?,		//起点信息  groupScene == null 无起始点
    val  groupUser: MutableList<GroupMemberListBean> ?,		//团队成员
    val group_code: String,			//当前用户团队编号 01 团长 02 随行 00 未组队
    val isStart:Int,					//团状态 0 未开始 1 进行中 2 结束
    var is_open:Int,					//是否已开放 1 已开放 0 未开放
    var leader:Int,					//当前用户是否有团队或者团队是否未开启或者已结束(1为团队未开启或者已结束或者当前用户没有团队)
    val myRollIcon: List<MyRollIcon>?,	//随行目标图
    val task: List<Task>?,		    	//开始任务展示接口
    val lastNotice: GroupNotice ?,		//公告
    val shareUrl: String?,				//分享链接
    val rolledNumber: Int?,			//随行用户卷过人数
    val totalMelonSeeds:Int ?=0,		//瓜子总数
    val totalDebris:Int ?=0,		    //纸片总数
    val group_task_complete:Int ?=0,	//团队收集瓜分任务已完成
    var isShowMileageReport:Boolean,	//是否展示汇报里程
) : Parcelable {

}

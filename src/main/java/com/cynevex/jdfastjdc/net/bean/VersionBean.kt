/*
 * Holds version-update details for the app, all nullable except is_promote, and is Parcelable so
 * it can travel in an Intent or Bundle.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class VersionBean(
    var version_code: String?, //版本号
    var version_name: String?, //版本名
    var package_url: String?, //下载URL
    var describe: String?, //版本描述
    var force_update: Int?, //是否建议更新
    var update_img: String?, //广告图URL
    var update_button_img: String?, //下载按钮URL
    var package_size: String?, //安装包大小
    var apk_md5: String?, //安装包校验码
    var is_promote: Int

) : Parcelable

package com.cynevex.jdfastjdc.utils

/**
 * @description: 回调接口
 */

interface LoginInterface {
    // 内容信息填写
    fun userinfoLogin()
    // 手机号登录
    fun phoneLogin()
    // QQ登录
    fun QQ()
    // 微信登录
    fun wx()
}

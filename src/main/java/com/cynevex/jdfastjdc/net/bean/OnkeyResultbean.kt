package com.cynevex.jdfastjdc.net.bean

/**
 *取号返回
 *
 */
public class OnkeyResultbean(var quainnerCodelity:String?,
                             var innerDesc:String?,
                             var message:String?,
                             var number:String?,
                             var telecom:String?,
                             var protocolName:String?,
                             var protocolUrl:String?)

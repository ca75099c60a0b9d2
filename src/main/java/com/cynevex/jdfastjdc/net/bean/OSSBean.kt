/*
 * Holds access credentials with their expiration, endpoint and bucket; every field is nullable and
 * mutable.
 */
package com.cynevex.jdfastjdc.net.bean

class OSSBean(
    var SecurityToken: String?,
    var AccessKeyId: String?,
    var AccessKeySecret: String?,
    var Expiration: String?,
    var endpoint: String?,
    var bucket: String?
)

/*
 * A plain class, so equals compares references; every field is nullable.
 */
package com.cynevex.jdfastjdc.net.bean

class EmailBean (var limit: Int?,
                 var page: Int?,
                 var total: Int?,
                 var list: List<EmailListBean>? )

/*
 * Carries a type with two optional data strings that default to null.
 */
package com.cynevex.jdfastjdc.net.bean

class NotifyBean(var type: String?, var data1: String? = null, var data2: String? = null)

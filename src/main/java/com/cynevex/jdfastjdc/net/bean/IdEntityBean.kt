/*
 * Nullable id and name pair; as a plain class, it compares by reference rather than by field
 * values.
 */
package com.cynevex.jdfastjdc.net.bean

class IdEntityBean(
    var id:String?,
    var name:String?,
)

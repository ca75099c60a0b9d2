package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * version has no default, so every caller must supply it, even as null.
 */
@Entity(tableName = "word_dbversion")
public data class VersionEntity(
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0,

    var version:Int?
)

/*
 * Room row for test_table; leaving id at 0 lets Room assign the key.
 */
package com.cynevex.jdfastjdc.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "test_table")
data class TestEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val text: String? = null
)

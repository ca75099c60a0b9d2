/*
 * Inserts rows into TEST_TABLE and reads every row back through suspend calls.
 */
package com.cynevex.jdfastjdc.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cynevex.jdfastjdc.room.entity.TestEntity

@Dao
interface TestDao {

    @Insert
    suspend fun insert(testEntity: TestEntity)

    @Query("SELECT * FROM TEST_TABLE")
    suspend fun queryAll(): List<TestEntity>?

}

/*
 * A suspend callback that passes the entity's version as a string to DbUtils.updateDb. It also
 * passes the activity's lifecycle scope and the no-op finish action.
 */
package com.cynevex.jdfastjdc.ui.activity

import androidx.lifecycle.lifecycleScope

import com.cynevex.jdfastjdc.room.entity.VersionEntity
import com.cynevex.jdfastjdc.utils.dbutil.DbUtils

import kotlinx.coroutines.CoroutineScope

internal class MainActivityNewUpdateDb(
    private val activity: MainActivityNew,
    private val entity: VersionEntity?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null entity yields the string "null", because toString on a nullable receiver returns
        // that text.
        DbUtils.updateDb(
            activity,
            entity?.version.toString(),
            activity.lifecycleScope,
            MainActivityNewNoopAction
        )
    }
}

/*
 * Holds two nullable strings declared var, so callers can reassign them after construction.
 */
package com.cynevex.jdfastjdc.net.bean

data class StudyReportBean(
    var melonSeeds: String?,
    var learned_number: String?
    )

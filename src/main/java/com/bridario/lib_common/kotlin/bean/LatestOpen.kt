/*
 * Immutable holder of three strings; equality and hashing compare all three.
 */
package com.bridario.lib_common.kotlin.bean

data class LatestOpen(
    val carSpeedTitle: String,
    val stageCode: String,
    val winCode: String
)

/*
 * One material string with nullable conf type and conf values.
 */
package com.welsalia.common.data.bean

data class AuditAdMaterial(
    val material: String,
    val materialConfType: String?,
    val materialConf: String?
)

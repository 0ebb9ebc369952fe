/*
 * Key and type pair that both option key mappers convert between.
 */
package net.lorrotra.data.internal.db.daos.import_.option

data class ImportOptionKeyProjection(
    val key: Long,
    @ImportOptionParamsEntity.Type
    val type: Int
)

/*
 * Turns one parcel row and its related rows into a core ParcelDetailWithLocalParams. The
 * companion's factory converts each relation with that entity's own mapper and builds a
 * ParcelDetail from the results. It then pairs the detail with the separately mapped local params.
 * The only input that is not a row is the courier id list. It comes from the caller and is
 * captured by the mapper.
 */
package net.lorrotra.data.internal.db.daos.parcel

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.ParcelDetailWithLocalParams
import net.lorrotra.data.internal.Mapper
import net.lorrotra.data.internal.db.daos.checkpoint.CheckpointEntity
import net.lorrotra.data.internal.db.daos.consolidation.info.ConsolidationInfoEntity
import net.lorrotra.data.internal.db.daos.extratracknumber.ExtraTrackNumberEntity
import net.lorrotra.data.internal.db.daos.mappoint.TitledCoordinatesEntity
import net.lorrotra.data.internal.db.daos.parcel.local.params.ParcelLocalParamsEntity
import net.lorrotra.data.internal.db.daos.products.ProductEntity

/**
 * consolidationInfo is the only optional relation. The other relations are lists, which may be
 * empty, and params is required, so every parcel loaded this way must have a local params row.
 */
internal data class ParcelAndRelations(
    val parcel: ParcelEntity,
    val products: List<ProductEntity>,
    val checkpoints: List<CheckpointEntity>,
    val titledCoordinates: List<TitledCoordinatesEntity>,
    val params: ParcelLocalParamsEntity,
    val extraTrackNumbers: List<ExtraTrackNumberEntity>,

    val consolidationInfo: ConsolidationInfoEntity?
) {
    companion object {
        /**
         * A new Mapper is built on every call, closing over the given courierIds. That list is
         * handed to ParcelDetail as is, without filtering or sorting, so mappers built for
         * different courier lists must not be shared.
         */
        fun parcelDetailMapper(courierIds: List<Long>): Mapper<ParcelAndRelations, ParcelDetailWithLocalParams> =
            Mapper.build {
                val parcel: Parcel = ParcelEntity.mapper.transform(this.parcel)
                val products = ProductEntity.mapper.transformList(this.products)
                // Newest checkpoints first
                val checkpoints =
                    CheckpointEntity.mapper.transformList(this.checkpoints.sortedByDescending { it.dateIso })
                val titledCoordinates = TitledCoordinatesEntity.mapper.transformList(this.titledCoordinates)
                val extraTrackNumbers = ExtraTrackNumberEntity.mapper.transformList(this.extraTrackNumbers)
                val consolidationInfo =
                    ConsolidationInfoEntity.mapper.transformNullable(this.consolidationInfo)

                // ParcelDetail takes its arguments by position, with checkpoints before products.
                // This differs from the order they are mapped above, so reordering here would
                // silently swap same-typed fields if the constructor's types allowed it.
                val parcelDetail = ParcelDetail(
                    parcel,
                    checkpoints,
                    products,
                    titledCoordinates,
                    courierIds,
                    extraTrackNumbers,
                    consolidationInfo
                )

                // Local params stay outside ParcelDetail and travel beside it in the returned
                // pair.
                val parcelLocalParams: Parcel.LocalParams =
                    ParcelLocalParamsEntity.mapper.transform(this.params)

                ParcelDetailWithLocalParams(parcelDetail, parcelLocalParams)
            }
    }
}

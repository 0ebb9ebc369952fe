/*
 * Room fills this with one courier row and, through courier_id, its extra fields, each with its
 * own values. courierMapper first converts every nested field with
 * ExtraFieldWithValues.extraFieldMapper, then hands that list to CourierEntity.MapperImpl to build
 * the Courier.
 */
package net.lorrotra.data.internal.db.daos.courier.relations

import androidx.room.Embedded
import androidx.room.Relation
import net.lorrotra.core.courier.Courier
import net.lorrotra.data.internal.Mapper
import net.lorrotra.data.internal.db.daos.courier.entities.CourierEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldEntity

class CourierWithExtraFieldsAndValues(
    @Embedded
    val courier: CourierEntity,
    @Relation(parentColumn = "courier_id", entityColumn = "courier_id", entity = ExtraFieldEntity::class)
    val extraFields: List<ExtraFieldWithValues>
) {

    companion object {
        val courierMapper: Mapper<CourierWithExtraFieldsAndValues, Courier> = Mapper.build {
            CourierEntity.MapperImpl(
                ExtraFieldWithValues.extraFieldMapper.transformList(extraFields)
            ).transform(courier)
        }
    }
}

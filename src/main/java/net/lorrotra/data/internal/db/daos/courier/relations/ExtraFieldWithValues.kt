/*
 * Pairs an extra field row with the value rows Room loads by matching extra_field_id.
 * extraFieldMapper maps those rows to SingleSelection.Value through ExtraFieldValueEntity.mapper,
 * passes that list to ExtraFieldEntity.mapper, and uses the resulting mapper to turn the field row
 * into an ExtraField.
 */
package net.lorrotra.data.internal.db.daos.courier.relations

import androidx.room.Embedded
import androidx.room.Relation
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.data.internal.Mapper
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldEntity
import net.lorrotra.data.internal.db.daos.courier.entities.ExtraFieldValueEntity

class ExtraFieldWithValues(
    @Embedded
    val extraField: ExtraFieldEntity,
    @Relation(parentColumn = "extra_field_id", entityColumn = "extra_field_id")
    val extraFieldValues: List<ExtraFieldValueEntity>
) {

    companion object {
        val extraFieldMapper: Mapper<ExtraFieldWithValues, ExtraField> = Mapper.build {
            ExtraFieldEntity.mapper(
                ExtraFieldValueEntity.mapper.transformList(extraFieldValues)
            ).transform(extraField)
        }
    }
}

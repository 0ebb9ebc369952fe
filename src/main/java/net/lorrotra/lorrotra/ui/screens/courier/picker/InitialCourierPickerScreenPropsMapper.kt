/*
 * Builds the picker's first screen props for a mode: a progress state whose screen mode comes from
 * InitialCourierPickerScreenPropsModeMapper.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker

import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenProps
import ua.com.selmelio.mapper.Mapper

object InitialCourierPickerScreenPropsMapper: Mapper<CourierPickerMode, CourierPickerScreenProps>() {
    override fun CourierPickerMode.toTargetType(): CourierPickerScreenProps =
        CourierPickerScreenProps.progress(InitialCourierPickerScreenPropsModeMapper.transform(this))
}

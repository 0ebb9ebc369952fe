/*
 * Converts a deserialized support entry into the core SupportRequest by passing position, title
 * and the nullable answer through unchanged.
 */
package net.lorrotra.data.internal.api.jsons.support.request

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.configs.support.request.SupportRequest

import ua.com.selmelio.mapper.Mapper

@Singleton
class SupportRequestMapper @Inject constructor() :
    Mapper<SupportRequestJson, SupportRequest>() {

    override fun SupportRequestJson.toTargetType(): SupportRequest {
        return SupportRequest(position, title, answer)
    }

}

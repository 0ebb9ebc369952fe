package net.lorrotra.data.internal

import kotlin.Pair

/**
 * The library mapper of ua.com.selmelio.mapper with a builder for mappers written as one lambda.
 * The lambda gets the item both as receiver and as its parameter, so `{ name }` and
 * `{ json -> json.name }` read the same item.
 */
abstract class Mapper<I, O> : ua.com.selmelio.mapper.Mapper<I, O>() {
    companion object {
        fun <I, O> build(block: I.(I) -> O): Mapper<I, O> = object : Mapper<I, O>() {
            override fun I.toTargetType(): O = block(this, this)
        }
    }
}

/**
 * If two items map to the same key, the later pair's value wins.
 */
internal fun <I, O1, O2> Mapper<I, Pair<O1, O2>>.transformToMap(
    items: Collection<I>
) = transformList(items).toMap()

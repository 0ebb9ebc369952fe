package ua.com.selmelio.mapper

abstract class Mapper<I, O> {
    protected abstract fun I.toTargetType(): O

    fun transform(i: I): O = i.toTargetType()

    fun transformNullable(i: I?): O? = i?.let { transform(it) }

    /**
     * A null collection gives an empty list, and null elements are skipped before mapping.
     */
    fun transformList(items: Collection<I>?): List<O> =
        (items ?: emptyList())
            .filterNotNull()
            .map { transform(it) }

    fun transformSet(items: Collection<I>?): Set<O> {
        return transformList(items).toSet()
    }
}

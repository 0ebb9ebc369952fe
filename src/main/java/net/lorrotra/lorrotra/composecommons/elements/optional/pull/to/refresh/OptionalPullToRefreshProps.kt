/*
 * Lists four refresh modes; each query tests for exactly one mode, and only Disabled turns pulling
 * off.
 */
package net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh

enum class OptionalPullToRefreshProps {
    Disabled, InProgress, AbleToInitiateLongRefreshing, AbleToQuickRefresh;

    fun enabled() = this != Disabled

    fun inProgress() = this == InProgress

    fun ableToInitiateLongRefreshing() = this == AbleToInitiateLongRefreshing
}

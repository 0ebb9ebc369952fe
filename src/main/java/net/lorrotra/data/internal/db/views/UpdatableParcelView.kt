package net.lorrotra.data.internal.db.views

/**
 * Declares no fields or constructor parameters, so an instance carries no data.
 */
class UpdatableParcelView

/*
 * Row contract that combines SelectableValue with the WithImage members.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

interface SelectableValueWithImage : SelectableValue, WithImage

/*
 * Declares an empty public class with no fields or methods.
 */
package net.lorrotra.lorrotra;

public class DataBindingTriggerClass {
}

/*
 * Empty final class with no members, state or behavior of its own.
 */
package net.lorrotra.lorrotra;

public final class Application_ComponentTreeDeps {
}

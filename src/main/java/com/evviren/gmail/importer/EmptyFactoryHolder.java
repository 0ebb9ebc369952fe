/*
 * Keeps a single PayloadFactory in a static field for shared use.
 */
package com.evviren.gmail.importer;

public abstract class EmptyFactoryHolder  {
  public static final PayloadFactory factory = new PayloadFactory();
}

/*
 * Returns a new, empty Payload on every get() call.
 */
package com.evviren.gmail.importer;

import dagger.internal.Factory;

public final class PayloadFactory implements Factory  {
  @Override
  public final Object get() {

    return new Payload();
  }
}

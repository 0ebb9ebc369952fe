package com.evviren.gmail.importer;

import dagger.internal.Factory;

public final class ImporterTaskFactory implements Factory  {
  @Override
  public final Object get() {

    // Has no dependencies; the extractor is a Kotlin object, so every call gives the same one.
    return MessageTextExtractor.INSTANCE;
  }
}

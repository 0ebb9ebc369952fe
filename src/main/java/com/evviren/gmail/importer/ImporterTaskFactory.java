package com.evviren.gmail.importer;

import dagger.internal.Factory;

public final class ImporterTaskFactory implements Factory  {
  @Override
  public final Object get() {

    // Has no dependencies and builds a new extractor per call.
    MessageTextExtractor extractor = MessageTextExtractor.INSTANCE;
    return extractor;
  }
}

package com.evviren.gmail.importer;

public abstract class ImporterFactoryHolder  {
  /**
   * One stateless factory shared by all callers, yet each get() builds a new extractor.
   */
  public static final ImporterTaskFactory factory = new ImporterTaskFactory();
}

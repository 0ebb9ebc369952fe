package com.evviren.gmail.importer;

public abstract class ImporterFactoryHolder  {
  /**
   * One stateless factory shared by all callers.
   */
  public static final ImporterTaskFactory factory = new ImporterTaskFactory();
}

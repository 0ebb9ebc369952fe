package com.evviren.gmail.importer;

import dagger.internal.Factory;

public final class StringHolderFactory implements Factory  {
  public final AppNameFactory stringProvider;

  public StringHolderFactory(AppNameFactory stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public final Object get() {

    // Each call reads the app name again and wraps it in a new ApplicationName.
    return new ApplicationName((String)this.stringProvider.get());
  }
}

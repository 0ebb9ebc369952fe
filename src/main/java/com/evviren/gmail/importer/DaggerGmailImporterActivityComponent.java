/*
 * Wires the graph by hand. One factory reads the contract from the holder and another wraps the
 * application name; both feed the two handler providers, which in turn feed the delegate factory.
 * Only the delegate is memoized, so delegate() returns the same instance for the life of this
 * component.
 */
package com.evviren.gmail.importer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the activity delegate from the contract held by the module, through the factories of this
 * package.
 */
public final class DaggerGmailImporterActivityComponent {
  private final Provider delegateProvider;

  private DaggerGmailImporterActivityComponent(ContractHolder contractModule) {
    ContractFactory contractFactory = new ContractFactory(contractModule);
    StringHolderFactory applicationNameProvider = new StringHolderFactory(new AppNameFactory(contractModule));
    Provider authResultHandlerProvider = new ContractPresenterFactory(contractFactory, applicationNameProvider);
    Provider activityResultHandlerProvider = new ContractViewModelFactory(contractFactory, authResultHandlerProvider);
    // The two handler providers are not wrapped in DoubleCheck; only this outer provider caches
    // its result.
    this.delegateProvider = DoubleCheck.provider(
        new ActivityDelegateFactory(contractFactory, authResultHandlerProvider, activityResultHandlerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  public GmailImporterActivityDelegate delegate() {
    return (GmailImporterActivityDelegate) delegateProvider.get();
  }

  public static final class Builder {
    private ContractHolder contractModule;

    private Builder() {
    }

    public Builder contractModule(ContractHolder contractModule) {
      // A null module fails here with NullPointerException rather than at build time.
      this.contractModule = Preconditions.checkNotNull(contractModule);
      return this;
    }

    public DaggerGmailImporterActivityComponent build() {
      // Calling build without ever calling contractModule throws IllegalStateException.
      Preconditions.checkBuilderRequirement(contractModule, ContractHolder.class);
      return new DaggerGmailImporterActivityComponent(contractModule);
    }
  }
}

/*
 * Dagger factory for Onboarding2Dependency with no inputs. create returns one shared factory, yet
 * each get still builds a new dependency.
 */
package net.lorrotra.lorrotra.onboarding2;

import dagger.internal.Factory;

public final class Onboarding2Dependency_Factory implements Factory<Onboarding2Dependency> {
  @Override
  public Onboarding2Dependency get() {
    return newInstance();
  }

  public static Onboarding2Dependency_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Onboarding2Dependency newInstance() {
    return new Onboarding2Dependency();
  }

  /**
   * Holder idiom: the shared factory is created when create is first called.
   */
  private static final class InstanceHolder {
    static final Onboarding2Dependency_Factory INSTANCE = new Onboarding2Dependency_Factory();
  }
}

/*
 * ActivityContextListener casts the Hilt component to this to inject an Onboarding2Activity.
 */
package net.lorrotra.lorrotra.onboarding2;

public interface Onboarding2Activity_GeneratedInjector {
  void injectOnboarding2Activity(Onboarding2Activity onboarding2Activity);
}

/*
 * Declares the member-injection call for Application, which SingletonC implements to fill
 * Application's injected fields.
 */
package net.lorrotra.lorrotra;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}

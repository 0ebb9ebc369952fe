/*
 * Declares the hook through which Hilt fills SplashActivity's dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.initial;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

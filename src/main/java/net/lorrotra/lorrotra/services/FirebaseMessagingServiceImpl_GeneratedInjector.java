/*
 * Declares a hook for injecting dependencies into a FirebaseMessagingServiceImpl.
 */
package net.lorrotra.lorrotra.services;

public interface FirebaseMessagingServiceImpl_GeneratedInjector {
  void injectFirebaseMessagingServiceImpl(FirebaseMessagingServiceImpl firebaseMessagingServiceImpl);
}

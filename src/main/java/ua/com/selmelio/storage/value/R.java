package ua.com.selmelio.storage.value;

public final class R {
  private R() {
  }
}

package ua.com.selmelio.referrals.helper;

public final class R {
  private R() {
  }
}

package ir.Alnevio;

public final class Manifest$permission {
  /**
   * Prefixed with "ir.ucan", the lowercase APPLICATION_ID, not the "ir.Alnevio" package name.
   */
  public static final String C2D_MESSAGE = "ir.ucan.permission.C2D_MESSAGE";
}

package ir.Alnevio;

/**
 * Holds no members; the permission string is in Manifest.permission.
 */
public final class Manifest {
    public static final class permission {
      /**
       * Prefixed with "ir.ucan", the lowercase APPLICATION_ID, not the "ir.Alnevio" package name.
       */
      public static final String C2D_MESSAGE = "ir.ucan.permission.C2D_MESSAGE";
    }
}

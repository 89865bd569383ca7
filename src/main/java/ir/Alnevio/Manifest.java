package ir.Alnevio;

/**
 * Holds no members; the permission string is in Manifest$permission.
 */
public final class Manifest {
}

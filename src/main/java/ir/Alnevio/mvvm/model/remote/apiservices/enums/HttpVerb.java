package ir.Alnevio.mvvm.model.remote.apiservices.enums;

import android.support.annotation.Nullable;

/**
 * The HttpVerb enum maps the 4 basic HTTP verbs to integers
 */
public enum HttpVerb {

  /**
   * These integers are what SerializedRequest stores, so changing them breaks reading back stored
   * requests.
   */
  POST(0),
  GET(1),
  PUT(2),
  DELETE(3);

  private int value;

  HttpVerb(int value) {
    this.value = value;
  }

  /**
   * gets a value and returns the matching verb
   * @param verb : maps to the verb
   * @return the verb or null if the value is invalid
   */
  @Nullable
  public static HttpVerb fromValue(int verb) {
    // Matches on the current value, so setValue changes which integer maps back.
    for (HttpVerb v : values())
      if (v.getValue() == verb)
        return v;
    return null;
  }

  public final int getValue() {
    return value;
  }

  public final void setValue(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    // Yields the integer, for example "1" for GET, not the name.
    return String.valueOf(value);
  }
}

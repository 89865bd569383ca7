/*
 * Gives fixed integer ids to the bindable property and variable names used by the data-binding
 * classes. Generated bindings compare incoming ids against these constants in setVariable and in
 * property-change callbacks to decide which views need rebinding.
 */
package ir.Alnevio;

public class BR {
  /**
   * Zero stands for "every property changed"; AcademyBookViewholderBinding treats it like
   * replacing its vm and refreshes all bound views.
   */
  public static final int _all = 0;

  public static final int authorName = 1;

  public static final int available = 2;

  public static final int avatar = 3;

  public static final int categoryName = 4;

  public static final int comment = 5;

  public static final int commentCount = 6;

  public static final int content = 7;

  public static final int customerID = 8;

  public static final int description = 9;

  public static final int drawable = 10;

  public static final int email = 11;

  public static final int emailValid = 12;

  public static final int fav = 13;

  public static final int firstName = 14;

  public static final int id = 15;

  public static final int image = 16;

  /**
   * imageUrl, title, price and categoryName each map to their own dirty bit in
   * AcademyBookViewholderBinding.
   */
  public static final int imageUrl = 17;

  public static final int lastName = 18;

  public static final int likeCount = 19;

  public static final int liked = 20;

  public static final int menu = 21;

  public static final int name = 22;

  public static final int nicePrice = 23;

  public static final int partNo = 24;

  public static final int phone = 25;

  public static final int phoneNo = 26;

  public static final int phoneValid = 27;

  public static final int price = 28;

  public static final int priceString = 29;

  public static final int purchasedPriceString = 30;

  public static final int replysCount = 31;

  public static final int signInVm = 32;

  public static final int summary = 33;

  public static final int text = 34;

  public static final int title = 35;

  public static final int token = 36;

  public static final int updateAt = 37;

  public static final int userName = 38;

  /**
   * This is the only variable id AcademyBookViewholderBinding.setVariable accepts; any other id
   * makes it return false.
   */
  public static final int vm = 39;
}

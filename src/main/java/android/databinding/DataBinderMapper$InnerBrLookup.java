package android.databinding;

/**
 * Holds the names that convertBrIdToString looks up by index. It is only a static table and has no
 * instances.
 */
class DataBinderMapper$InnerBrLookup {

  /**
   * Each name's position is its id in convertBrIdToString. Inserting, removing or reordering an
   * entry shifts the name that every later id returns.
   */
  static String[] brNames = new String[]{
      "_all",
      "authorName",
      "available",
      "avatar",
      "categoryName",
      "comment",
      "commentCount",
      "content",
      "customerID",
      "description",
      "drawable",
      "email",
      "emailValid",
      "fav",
      "firstName",
      "id",
      "image",
      "imageUrl",
      "lastName",
      "likeCount",
      "liked",
      "menu",
      "name",
      "nicePrice",
      "partNo",
      "phone",
      "phoneNo",
      "phoneValid",
      "price",
      "priceString",
      "purchasedPriceString",
      "replysCount",
      "signInVm",
      "summary",
      "text",
      "title",
      "token",
      "updateAt",
      "userName",
      "vm"
  };

  // Not instantiable.
  private DataBinderMapper$InnerBrLookup() {
  }
}

/*
 * Turns layout resource ids and view tag strings into binding objects, and numeric binding ids
 * into property names. getDataBinder switches on a layout id and hands the view and the binding
 * component, unchanged, to the static bind method of the matching binding class, or returns null
 * when the id has no case. getLayoutId reads a tag of the form "layout/<name>_0" and returns the
 * matching R.layout id, or 0. Both switches list the same set of layouts, so a nonzero id from
 * getLayoutId always has a case in getDataBinder. convertBrIdToString treats an id as an index
 * into a fixed table of names and returns null outside it. The mapper keeps no instance state, so
 * calls may come in any order.
 */
package android.databinding;

import android.view.View;

import ir.Alnevio.databinding.AcademyBookViewholderBinding;
import ir.Alnevio.databinding.AcademyCategoryFragmentBinding;
import ir.Alnevio.databinding.AcademyCategoryItemBinding;
import ir.Alnevio.databinding.AcademyDetailFragmentBinding;
import ir.Alnevio.databinding.AcademyItemVideoBinding;
import ir.Alnevio.databinding.AcademySubTracksViewholderNewBinding;
import ir.Alnevio.databinding.AcademyTracksViewholderBinding;
import ir.Alnevio.databinding.ActivityAboutBinding;
import ir.Alnevio.databinding.ActivityAcademyCategoryBinding;
import ir.Alnevio.databinding.ActivityAcademyListBinding;
import ir.Alnevio.databinding.ActivityBankResultBinding;
import ir.Alnevio.databinding.ActivityCategoryBinding;
import ir.Alnevio.databinding.ActivityCommentBinding;
import ir.Alnevio.databinding.ActivityFactorBinding;
import ir.Alnevio.databinding.ActivityFilterBinding;
import ir.Alnevio.databinding.ActivityMainAcademyBinding;
import ir.Alnevio.databinding.ActivityMainNewBinding;
import ir.Alnevio.databinding.ActivityNewLoginBinding;
import ir.Alnevio.databinding.ActivityNewNewVerifyBinding;
import ir.Alnevio.databinding.ActivityNewRegisterBinding;
import ir.Alnevio.databinding.ActivityPackageListBinding;
import ir.Alnevio.databinding.ActivityPostCommentBinding;
import ir.Alnevio.databinding.ActivityPrizeBinding;
import ir.Alnevio.databinding.ActivitySearchBinding;
import ir.Alnevio.databinding.ActivitySettingsBinding;
import ir.Alnevio.databinding.ActivitySingleMusicBinding;
import ir.Alnevio.databinding.ActivitySplashBinding;
import ir.Alnevio.databinding.ActivityVideoPreviewBinding;
import ir.Alnevio.databinding.BookViewholderBinding;
import ir.Alnevio.databinding.BookViewholderParentWideBinding;
import ir.Alnevio.databinding.BookViewholderWideBinding;
import ir.Alnevio.databinding.CatViewholderBinding;
import ir.Alnevio.databinding.CommentsItem2Binding;
import ir.Alnevio.databinding.CommentsItemBinding;
import ir.Alnevio.databinding.ContactUsBinding;
import ir.Alnevio.databinding.ContentListByTagBinding;
import ir.Alnevio.databinding.DetailFragmentNewBinding;
import ir.Alnevio.databinding.DialogMyDownloadsBinding;
import ir.Alnevio.databinding.DownloadProgressNewBinding;
import ir.Alnevio.databinding.EditNameIntputBinding;
import ir.Alnevio.databinding.FactorViewholderBinding;
import ir.Alnevio.databinding.FavoriteBinding;
import ir.Alnevio.databinding.FragmentAcademyMainlistBinding;
import ir.Alnevio.databinding.FragmentAcademyVideoPlayerBinding;
import ir.Alnevio.databinding.FragmentAudioPlayerNewBinding;
import ir.Alnevio.databinding.FragmentCommentBinding;
import ir.Alnevio.databinding.FragmentFavoriteBinding;
import ir.Alnevio.databinding.FragmentNavigationBinding;
import ir.Alnevio.databinding.FragmentPackageBinding;
import ir.Alnevio.databinding.FragmentProfileBinding;
import ir.Alnevio.databinding.FragmentPurchasedCoursesBinding;
import ir.Alnevio.databinding.FragmentVideoPlayerNewBinding;
import ir.Alnevio.databinding.ItemAcademyCategoryBinding;
import ir.Alnevio.databinding.ItemArticleTestBinding;
import ir.Alnevio.databinding.ItemCommentBinding;
import ir.Alnevio.databinding.ItemFavoriteBinding;
import ir.Alnevio.databinding.ItemPodcastBinding;
import ir.Alnevio.databinding.ItemReplyBinding;
import ir.Alnevio.databinding.ItemTagListBinding;
import ir.Alnevio.databinding.ItemVideoBinding;
import ir.Alnevio.databinding.ItemVideoTestBinding;
import ir.Alnevio.databinding.ListLayoutBinding;
import ir.Alnevio.databinding.ListLayoutDarkBinding;
import ir.Alnevio.databinding.ListLayoutNoRefreshBinding;
import ir.Alnevio.databinding.MenuItemBinding;
import ir.Alnevio.databinding.MenuItemSubBinding;
import ir.Alnevio.databinding.PackageViewholderNewBinding;
import ir.Alnevio.databinding.PlayerControllerBinding;
import ir.Alnevio.databinding.PurchasedViewholderBinding;
import ir.Alnevio.databinding.SingleNewsNewBinding;
import ir.Alnevio.databinding.TagItemNewBinding;
import ir.Alnevio.databinding.TracksViewholderNewBinding;
import ir.ucan.R;

/**
 * Package-private, so only code in android.databinding can create or call it; adding a layout
 * means adding a case to both the getDataBinder switch and the getLayoutId switch, or the two
 * lookups fall out of step.
 */
class DataBinderMapper {
    /**
     * A static final int set from a literal is a compile-time constant, so other classes that read
     * it copy the value in when they are compiled; after changing it, those readers must be
     * recompiled too.
     */
    final static int TARGET_MIN_SDK = 16;
    /**
     * The class has no instance fields, so every instance behaves the same and one can serve all
     * lookups.
     */
    public DataBinderMapper() {
    }
    /**
     * Result is chosen only by layoutId; view and bindingComponent are not inspected here and go
     * straight to the chosen bind call. An id with no case falls out of the switch and yields null
     * rather than throwing, so callers must check for null before using the binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // Java requires each case label to be a compile-time constant and forbids duplicates, so two
      // layouts that shared an id, or an R.layout field that was not constant, would stop this
      // switch from compiling.
      switch(layoutId) {
        // Each case returns at once, so there is no fall-through; the braces only scope the block.
        // Example: layoutId equal to R.layout.academy_book_viewholder yields
        // AcademyBookViewholderBinding.bind(view, bindingComponent).
        case  R.layout.academy_book_viewholder: {
          return AcademyBookViewholderBinding.bind(view, bindingComponent);
        }
        case  R.layout.academy_category_fragment: {
          return AcademyCategoryFragmentBinding.bind(view, bindingComponent);
        }
        case  R.layout.academy_category_item: {
          return AcademyCategoryItemBinding.bind(view, bindingComponent);
        }
        case  R.layout.academy_detail_fragment: {
          return AcademyDetailFragmentBinding.bind(view, bindingComponent);
        }
        case  R.layout.academy_item_video: {
          return AcademyItemVideoBinding.bind(view, bindingComponent);
        }
        case  R.layout.academy_sub_tracks_viewholder_new: {
          return AcademySubTracksViewholderNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.academy_tracks_viewholder: {
          return AcademyTracksViewholderBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_about: {
          return ActivityAboutBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_academy_category: {
          return ActivityAcademyCategoryBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_academy_list: {
          return ActivityAcademyListBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_bank_result: {
          return ActivityBankResultBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_category: {
          return ActivityCategoryBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_comment: {
          return ActivityCommentBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_factor: {
          return ActivityFactorBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_filter: {
          return ActivityFilterBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_main_academy: {
          return ActivityMainAcademyBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_main_new: {
          return ActivityMainNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_new_login: {
          return ActivityNewLoginBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_new_new_verify: {
          return ActivityNewNewVerifyBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_new_register: {
          return ActivityNewRegisterBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_package_list: {
          return ActivityPackageListBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_post_comment: {
          return ActivityPostCommentBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_prize: {
          return ActivityPrizeBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_search: {
          return ActivitySearchBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_settings: {
          return ActivitySettingsBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_single_music: {
          return ActivitySingleMusicBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_splash: {
          return ActivitySplashBinding.bind(view, bindingComponent);
        }
        case  R.layout.activity_video_preview: {
          return ActivityVideoPreviewBinding.bind(view, bindingComponent);
        }
        case  R.layout.book_viewholder: {
          return BookViewholderBinding.bind(view, bindingComponent);
        }
        case  R.layout.book_viewholder_parent_wide: {
          return BookViewholderParentWideBinding.bind(view, bindingComponent);
        }
        case  R.layout.book_viewholder_wide: {
          return BookViewholderWideBinding.bind(view, bindingComponent);
        }
        case  R.layout.cat_viewholder: {
          return CatViewholderBinding.bind(view, bindingComponent);
        }
        // comments_item and comments_item_2 are separate resources with separate ids, so each has
        // its own case and its own binding class.
        case  R.layout.comments_item: {
          return CommentsItemBinding.bind(view, bindingComponent);
        }
        case  R.layout.comments_item_2: {
          return CommentsItem2Binding.bind(view, bindingComponent);
        }
        case  R.layout.contact_us: {
          return ContactUsBinding.bind(view, bindingComponent);
        }
        case  R.layout.content_list_by_tag: {
          return ContentListByTagBinding.bind(view, bindingComponent);
        }
        case  R.layout.detail_fragment_new: {
          return DetailFragmentNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.dialog_my_downloads: {
          return DialogMyDownloadsBinding.bind(view, bindingComponent);
        }
        case  R.layout.download_progress_new: {
          return DownloadProgressNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.edit_name_intput: {
          return EditNameIntputBinding.bind(view, bindingComponent);
        }
        case  R.layout.factor_viewholder: {
          return FactorViewholderBinding.bind(view, bindingComponent);
        }
        case  R.layout.favorite: {
          return FavoriteBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_academy_mainlist: {
          return FragmentAcademyMainlistBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_academy_video_player: {
          return FragmentAcademyVideoPlayerBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_audio_player_new: {
          return FragmentAudioPlayerNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_comment: {
          return FragmentCommentBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_favorite: {
          return FragmentFavoriteBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_navigation: {
          return FragmentNavigationBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_package: {
          return FragmentPackageBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_profile: {
          return FragmentProfileBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_purchased_courses: {
          return FragmentPurchasedCoursesBinding.bind(view, bindingComponent);
        }
        case  R.layout.fragment_video_player_new: {
          return FragmentVideoPlayerNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_academy_category: {
          return ItemAcademyCategoryBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_article_test: {
          return ItemArticleTestBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_comment: {
          return ItemCommentBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_favorite: {
          return ItemFavoriteBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_podcast: {
          return ItemPodcastBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_reply: {
          return ItemReplyBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_tag_list: {
          return ItemTagListBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_video: {
          return ItemVideoBinding.bind(view, bindingComponent);
        }
        case  R.layout.item_video_test: {
          return ItemVideoTestBinding.bind(view, bindingComponent);
        }
        // The three list_layout variants are distinct ids; passing R.layout.list_layout_dark
        // returns a ListLayoutDarkBinding, never a ListLayoutBinding.
        case  R.layout.list_layout: {
          return ListLayoutBinding.bind(view, bindingComponent);
        }
        case  R.layout.list_layout_dark: {
          return ListLayoutDarkBinding.bind(view, bindingComponent);
        }
        case  R.layout.list_layout_no_refresh: {
          return ListLayoutNoRefreshBinding.bind(view, bindingComponent);
        }
        case  R.layout.menu_item: {
          return MenuItemBinding.bind(view, bindingComponent);
        }
        case  R.layout.menu_item_sub: {
          return MenuItemSubBinding.bind(view, bindingComponent);
        }
        case  R.layout.package_viewholder_new: {
          return PackageViewholderNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.player_controller: {
          return PlayerControllerBinding.bind(view, bindingComponent);
        }
        case  R.layout.purchased_viewholder: {
          return PurchasedViewholderBinding.bind(view, bindingComponent);
        }
        case  R.layout.single_news_new: {
          return SingleNewsNewBinding.bind(view, bindingComponent);
        }
        case  R.layout.tag_item_new: {
          return TagItemNewBinding.bind(view, bindingComponent);
        }
        // Cases are in alphabetical order of layout name, which only helps reading; a switch on
        // int constants matches by value, so a new case may go anywhere.
        case  R.layout.tracks_viewholder_new: {
          return TracksViewholderNewBinding.bind(view, bindingComponent);
        }
      }
      // Reached for any id not listed above, including 0, the value getLayoutId returns for an
      // unknown tag; feeding that 0 in here therefore gives null.
      return null;
    }
    // No layout has a merge root, so none is bound over several root views.
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      return null;
    }
    /**
     * Only an exact match counts: the string must begin with "layout/", continue with a layout
     * name from the list, and end in "_0". Example: "layout/menu_item_sub_0" returns
     * R.layout.menu_item_sub, while "layout/menu_item_sub_1" or "layout/menu_item_sub" fall
     * through to 0.
     */
    int getLayoutId(String tag) {
      // A switch on a null String throws NullPointerException in Java, so null is turned into 0
      // here before the switch is reached.
      if (tag == null) {
        return 0;
      }
      // A String switch picks a branch by hashCode and then confirms with equals, so matching is
      // exact and case-sensitive and the order of the cases does not change the result.
      switch(tag) {
        // Cases here are not in alphabetical order, unlike getDataBinder; since matching is exact
        // the order has no effect, but finding a layout in this list needs a search rather than a
        // scan by name.
        case "layout/factor_viewholder_0":
          return R.layout.factor_viewholder;
        case "layout/item_comment_0":
          return R.layout.item_comment;
        case "layout/edit_name_intput_0":
          return R.layout.edit_name_intput;
        case "layout/activity_about_0":
          return R.layout.activity_about;
        case "layout/package_viewholder_new_0":
          return R.layout.package_viewholder_new;
        case "layout/activity_filter_0":
          return R.layout.activity_filter;
        case "layout/list_layout_no_refresh_0":
          return R.layout.list_layout_no_refresh;
        case "layout/contact_us_0":
          return R.layout.contact_us;
        case "layout/tag_item_new_0":
          return R.layout.tag_item_new;
        case "layout/fragment_academy_video_player_0":
          return R.layout.fragment_academy_video_player;
        case "layout/fragment_academy_mainlist_0":
          return R.layout.fragment_academy_mainlist;
        case "layout/fragment_navigation_0":
          return R.layout.fragment_navigation;
        case "layout/activity_prize_0":
          return R.layout.activity_prize;
        case "layout/academy_detail_fragment_0":
          return R.layout.academy_detail_fragment;
        case "layout/activity_main_academy_0":
          return R.layout.activity_main_academy;
        case "layout/purchased_viewholder_0":
          return R.layout.purchased_viewholder;
        case "layout/activity_academy_category_0":
          return R.layout.activity_academy_category;
        case "layout/content_list_by_tag_0":
          return R.layout.content_list_by_tag;
        case "layout/academy_sub_tracks_viewholder_new_0":
          return R.layout.academy_sub_tracks_viewholder_new;
        case "layout/favorite_0":
          return R.layout.favorite;
        case "layout/item_tag_list_0":
          return R.layout.item_tag_list;
        case "layout/activity_post_comment_0":
          return R.layout.activity_post_comment;
        // "layout/list_layout_0" matches only itself; "layout/list_layout_dark_0" and
        // "layout/list_layout_no_refresh_0" are whole different strings with their own cases, so a
        // shared prefix never causes a wrong match.
        case "layout/list_layout_0":
          return R.layout.list_layout;
        case "layout/activity_settings_0":
          return R.layout.activity_settings;
        case "layout/book_viewholder_wide_0":
          return R.layout.book_viewholder_wide;
        case "layout/item_favorite_0":
          return R.layout.item_favorite;
        case "layout/activity_video_preview_0":
          return R.layout.activity_video_preview;
        case "layout/activity_new_login_0":
          return R.layout.activity_new_login;
        case "layout/activity_factor_0":
          return R.layout.activity_factor;
        case "layout/single_news_new_0":
          return R.layout.single_news_new;
        // Same rule as list_layout: "layout/comments_item_2_0" and "layout/comments_item_0" differ
        // as whole strings, so each returns its own layout id.
        case "layout/comments_item_2_0":
          return R.layout.comments_item_2;
        case "layout/activity_new_register_0":
          return R.layout.activity_new_register;
        case "layout/activity_comment_0":
          return R.layout.activity_comment;
        case "layout/book_viewholder_0":
          return R.layout.book_viewholder;
        case "layout/download_progress_new_0":
          return R.layout.download_progress_new;
        case "layout/list_layout_dark_0":
          return R.layout.list_layout_dark;
        case "layout/activity_search_0":
          return R.layout.activity_search;
        case "layout/item_academy_category_0":
          return R.layout.item_academy_category;
        case "layout/item_video_test_0":
          return R.layout.item_video_test;
        case "layout/academy_category_fragment_0":
          return R.layout.academy_category_fragment;
        case "layout/activity_main_new_0":
          return R.layout.activity_main_new;
        case "layout/menu_item_0":
          return R.layout.menu_item;
        case "layout/fragment_package_0":
          return R.layout.fragment_package;
        case "layout/player_controller_0":
          return R.layout.player_controller;
        case "layout/item_podcast_0":
          return R.layout.item_podcast;
        case "layout/menu_item_sub_0":
          return R.layout.menu_item_sub;
        case "layout/item_video_0":
          return R.layout.item_video;
        case "layout/activity_new_new_verify_0":
          return R.layout.activity_new_new_verify;
        case "layout/activity_category_0":
          return R.layout.activity_category;
        case "layout/item_article_test_0":
          return R.layout.item_article_test;
        case "layout/activity_academy_list_0":
          return R.layout.activity_academy_list;
        case "layout/academy_book_viewholder_0":
          return R.layout.academy_book_viewholder;
        case "layout/item_reply_0":
          return R.layout.item_reply;
        case "layout/fragment_purchased_courses_0":
          return R.layout.fragment_purchased_courses;
        case "layout/dialog_my_downloads_0":
          return R.layout.dialog_my_downloads;
        case "layout/fragment_comment_0":
          return R.layout.fragment_comment;
        case "layout/activity_single_music_0":
          return R.layout.activity_single_music;
        case "layout/fragment_video_player_new_0":
          return R.layout.fragment_video_player_new;
        case "layout/tracks_viewholder_new_0":
          return R.layout.tracks_viewholder_new;
        case "layout/detail_fragment_new_0":
          return R.layout.detail_fragment_new;
        case "layout/activity_splash_0":
          return R.layout.activity_splash;
        case "layout/fragment_favorite_0":
          return R.layout.fragment_favorite;
        case "layout/activity_package_list_0":
          return R.layout.activity_package_list;
        case "layout/activity_bank_result_0":
          return R.layout.activity_bank_result;
        case "layout/academy_item_video_0":
          return R.layout.academy_item_video;
        case "layout/comments_item_0":
          return R.layout.comments_item;
        case "layout/academy_tracks_viewholder_0":
          return R.layout.academy_tracks_viewholder;
        case "layout/fragment_audio_player_new_0":
          return R.layout.fragment_audio_player_new;
        case "layout/academy_category_item_0":
          return R.layout.academy_category_item;
        case "layout/book_viewholder_parent_wide_0":
          return R.layout.book_viewholder_parent_wide;
        case "layout/fragment_profile_0":
          return R.layout.fragment_profile;
        case "layout/cat_viewholder_0":
          return R.layout.cat_viewholder;
      }
      // Android resource ids are never 0, so 0 is used as the "no layout" answer; callers should
      // test for 0 rather than pass it on as a real id.
      return 0;
    }
    /**
     * Turns a numeric id into the property name stored at that index of InnerBrLookup.brNames,
     * with no other mapping step, so an id is meaningful only as a position in that table.
     */
    String convertBrIdToString(int id) {
      // Both ends are guarded so a bad id gives null instead of ArrayIndexOutOfBoundsException.
      // With the table as listed, length is 40: id -1 and id 40 return null, id 39 returns "vm".
      if (id < 0 || id >= InnerBrLookup.brNames.length) {
        return null;
      }
      // Example: id 0 returns "_all", id 1 returns "authorName", id 15 returns "id".
      return InnerBrLookup.brNames[id];
    }

    /**
     * The table sits in a static nested class, so Java builds the array only when the class is
     * first used, which here is the first call to convertBrIdToString, not when DataBinderMapper
     * loads.
     */
    static class InnerBrLookup {

      /**
       * An entry's index is the id that maps to it, so inserting or removing a name shifts the
       * name returned for every later id. After "_all" at index 0, the names are sorted by
       * character code, which is why "likeCount" (index 19) comes before "liked" (index 20):
       * uppercase 'C' sorts before lowercase 'd'.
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
      private InnerBrLookup() {
      }
    }
}

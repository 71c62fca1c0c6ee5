/*
 * Turns an inflated root view into the matching typed binding class for 125 of this app's layouts,
 * and turns a root view's tag string back into its layout resource id. A request arrives with an
 * R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP converts into a local number from 1 to 125.
 * getDataBinder splits that number into blocks of 50 and passes it to one of three helper
 * switches, and each helper checks the view's tag string before constructing the BindingImpl.
 * getLayoutId goes the other way, through the tag-keyed map in InnerLayoutIdLookup. The constants,
 * both static tables and the switch cases must agree for a layout to bind, and collectDependencies
 * names two library mappers that are consulted alongside this one.
 */
package com.syvorix.yuyin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.databinding.ActivityAboutBindingImpl;
import com.syvorix.yuyin.databinding.ActivityAccountBindingImpl;
import com.syvorix.yuyin.databinding.ActivityBalanceBindingImpl;
import com.syvorix.yuyin.databinding.ActivityBalanceBuyBindingImpl;
import com.syvorix.yuyin.databinding.ActivityBalanceDetailBindingImpl;
import com.syvorix.yuyin.databinding.ActivityBlackListBindingImpl;
import com.syvorix.yuyin.databinding.ActivityBrowserBindingImpl;
import com.syvorix.yuyin.databinding.ActivityCrashBindingImpl;
import com.syvorix.yuyin.databinding.ActivityFeedCityDetailBindingImpl;
import com.syvorix.yuyin.databinding.ActivityFeedDetailBindingImpl;
import com.syvorix.yuyin.databinding.ActivityFeedMessageBindingImpl;
import com.syvorix.yuyin.databinding.ActivityFeedMessageListBindingImpl;
import com.syvorix.yuyin.databinding.ActivityFeedPublishBindingImpl;
import com.syvorix.yuyin.databinding.ActivityFeedReplyBindingImpl;
import com.syvorix.yuyin.databinding.ActivityFeedTopicBindingImpl;
import com.syvorix.yuyin.databinding.ActivityFrameBindingImpl;
import com.syvorix.yuyin.databinding.ActivityImportBindingImpl;
import com.syvorix.yuyin.databinding.ActivityInviteBindingImpl;
import com.syvorix.yuyin.databinding.ActivityInviteDetailBindingImpl;
import com.syvorix.yuyin.databinding.ActivityLoginBindingImpl;
import com.syvorix.yuyin.databinding.ActivityLoginPhoneBindingImpl;
import com.syvorix.yuyin.databinding.ActivityLogoutBindingImpl;
import com.syvorix.yuyin.databinding.ActivityMainBindingImpl;
import com.syvorix.yuyin.databinding.ActivityPasswordBindingImpl;
import com.syvorix.yuyin.databinding.ActivityPendantBindingImpl;
import com.syvorix.yuyin.databinding.ActivityPermissionBindingImpl;
import com.syvorix.yuyin.databinding.ActivityPrivacyBindingImpl;
import com.syvorix.yuyin.databinding.ActivityPublishResFilterBindingImpl;
import com.syvorix.yuyin.databinding.ActivityQqConfigBindingImpl;
import com.syvorix.yuyin.databinding.ActivityRecordBindingImpl;
import com.syvorix.yuyin.databinding.ActivityReportBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResAuditListBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResCollectionBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResConversionBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResCreateBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResCutBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResDetailBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResEditBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResExtractBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResRewardListBindingImpl;
import com.syvorix.yuyin.databinding.ActivityResSortBindingImpl;
import com.syvorix.yuyin.databinding.ActivityRestartBindingImpl;
import com.syvorix.yuyin.databinding.ActivityRewardTaskBindingImpl;
import com.syvorix.yuyin.databinding.ActivitySearchBindingImpl;
import com.syvorix.yuyin.databinding.ActivitySettingBindingImpl;
import com.syvorix.yuyin.databinding.ActivityShopBindingImpl;
import com.syvorix.yuyin.databinding.ActivitySplashBindingImpl;
import com.syvorix.yuyin.databinding.ActivityUserDetailBindingImpl;
import com.syvorix.yuyin.databinding.ActivityUserEditBindingImpl;
import com.syvorix.yuyin.databinding.ActivityUserFollowBindingImpl;
import com.syvorix.yuyin.databinding.ActivityUserManageBindingImpl;
import com.syvorix.yuyin.databinding.ActivityVipBindingImpl;
import com.syvorix.yuyin.databinding.ActivityVoiceBackupBindingImpl;
import com.syvorix.yuyin.databinding.ActivityVoiceBrowserBindingImpl;
import com.syvorix.yuyin.databinding.ActivityVoiceImportBindingImpl;
import com.syvorix.yuyin.databinding.ActivityVoiceMultiEditBindingImpl;
import com.syvorix.yuyin.databinding.ActivityVoiceRecommendBindingImpl;
import com.syvorix.yuyin.databinding.ActivityVoiceRefuseListBindingImpl;
import com.syvorix.yuyin.databinding.FragmentBalanceDetailBindingImpl;
import com.syvorix.yuyin.databinding.FragmentChangerBindingImpl;
import com.syvorix.yuyin.databinding.FragmentFeedBindingImpl;
import com.syvorix.yuyin.databinding.FragmentFeedListBindingImpl;
import com.syvorix.yuyin.databinding.FragmentFeedTopicBindingImpl;
import com.syvorix.yuyin.databinding.FragmentFileListBindingImpl;
import com.syvorix.yuyin.databinding.FragmentHomeBindingImpl;
import com.syvorix.yuyin.databinding.FragmentHomeHelpBindingImpl;
import com.syvorix.yuyin.databinding.FragmentHomeSiftBindingImpl;
import com.syvorix.yuyin.databinding.FragmentHomeVoiceBindingImpl;
import com.syvorix.yuyin.databinding.FragmentManagerBindingImpl;
import com.syvorix.yuyin.databinding.FragmentMineBindingImpl;
import com.syvorix.yuyin.databinding.FragmentResDetailBindingImpl;
import com.syvorix.yuyin.databinding.FragmentResListBindingImpl;
import com.syvorix.yuyin.databinding.FragmentSearchResultBindingImpl;
import com.syvorix.yuyin.databinding.FragmentUserFollowBindingImpl;
import com.syvorix.yuyin.databinding.FragmentUserResBindingImpl;
import com.syvorix.yuyin.databinding.ItemAdExpressBindingImpl;
import com.syvorix.yuyin.databinding.ItemAndroid13DataBindingImpl;
import com.syvorix.yuyin.databinding.ItemBalanceBuyBindingImpl;
import com.syvorix.yuyin.databinding.ItemChangerBindingImpl;
import com.syvorix.yuyin.databinding.ItemCollectionFileBindingImpl;
import com.syvorix.yuyin.databinding.ItemCommentBindingImpl;
import com.syvorix.yuyin.databinding.ItemCommentReplyBindingImpl;
import com.syvorix.yuyin.databinding.ItemFeedBindingImpl;
import com.syvorix.yuyin.databinding.ItemFeedContentBindingImpl;
import com.syvorix.yuyin.databinding.ItemFeedContentImageBindingImpl;
import com.syvorix.yuyin.databinding.ItemFloatFunctionSwitchBindingImpl;
import com.syvorix.yuyin.databinding.ItemFloatGroupContentBindingImpl;
import com.syvorix.yuyin.databinding.ItemFloatGroupNameBindingImpl;
import com.syvorix.yuyin.databinding.ItemHelpBindingImpl;
import com.syvorix.yuyin.databinding.ItemImportBindingImpl;
import com.syvorix.yuyin.databinding.ItemImportFilePathBindingImpl;
import com.syvorix.yuyin.databinding.ItemIndexBannerBindingImpl;
import com.syvorix.yuyin.databinding.ItemIndexUserBindingImpl;
import com.syvorix.yuyin.databinding.ItemIndexVoiceBindingImpl;
import com.syvorix.yuyin.databinding.ItemIndexVoiceItemBindingImpl;
import com.syvorix.yuyin.databinding.ItemIndexVoiceItemItemBindingImpl;
import com.syvorix.yuyin.databinding.ItemManagerGroupContentBindingImpl;
import com.syvorix.yuyin.databinding.ItemManagerGroupNameBindingImpl;
import com.syvorix.yuyin.databinding.ItemMessageBindingImpl;
import com.syvorix.yuyin.databinding.ItemPendantBindingImpl;
import com.syvorix.yuyin.databinding.ItemPointListBindingImpl;
import com.syvorix.yuyin.databinding.ItemReportBindingImpl;
import com.syvorix.yuyin.databinding.ItemResBindingImpl;
import com.syvorix.yuyin.databinding.ItemResDetailBindingImpl;
import com.syvorix.yuyin.databinding.ItemResRewardBindingImpl;
import com.syvorix.yuyin.databinding.ItemResRewardDialogBindingImpl;
import com.syvorix.yuyin.databinding.ItemResTagBindingImpl;
import com.syvorix.yuyin.databinding.ItemSearchResItemBindingImpl;
import com.syvorix.yuyin.databinding.ItemShopBindingImpl;
import com.syvorix.yuyin.databinding.ItemTaskBoxBindingImpl;
import com.syvorix.yuyin.databinding.ItemTaskRedGiftBindingImpl;
import com.syvorix.yuyin.databinding.ItemTaskSignInBindingImpl;
import com.syvorix.yuyin.databinding.ItemTopicBindingImpl;
import com.syvorix.yuyin.databinding.ItemUserBindingImpl;
import com.syvorix.yuyin.databinding.ItemUserBlackBindingImpl;
import com.syvorix.yuyin.databinding.ItemUserFollowBindingImpl;
import com.syvorix.yuyin.databinding.ItemVipPrivilegeBindingImpl;
import com.syvorix.yuyin.databinding.ItemVoiceBrowseBindingImpl;
import com.syvorix.yuyin.databinding.ItemVoiceDownloadBindingImpl;
import com.syvorix.yuyin.databinding.ItemVoiceMultiEditBindingImpl;
import com.syvorix.yuyin.databinding.ItemVoiceRecommendBindingImpl;
import com.syvorix.yuyin.databinding.ItemVoiceSelectBindingImpl;
import com.syvorix.yuyin.databinding.ItemVoiceSortBindingImpl;
import com.syvorix.yuyin.databinding.ItemVoiceUploadBindingImpl;
import com.syvorix.yuyin.databinding.LayoutRecorderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper and declares no instance fields, so every instance gives
 * the same answers. All lookups read the static tables and constants below, which are filled once
 * when each class initializes and are not written again anywhere in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as "not one of ours". The numbers run without gaps up to 125, following
   * the alphabetical order of the layout names. Inserting a layout in the middle therefore shifts
   * every later number, and with it possibly the helper that number is routed to. These constants
   * are private and never leave the class, so renumbering only requires the table, the constant
   * and the switch cases to move together.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBALANCE = 3;

  private static final int LAYOUT_ACTIVITYBALANCEBUY = 4;

  private static final int LAYOUT_ACTIVITYBALANCEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 6;

  private static final int LAYOUT_ACTIVITYBROWSER = 7;

  private static final int LAYOUT_ACTIVITYCRASH = 8;

  private static final int LAYOUT_ACTIVITYFEEDCITYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 10;

  private static final int LAYOUT_ACTIVITYFEEDMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYFEEDMESSAGELIST = 12;

  private static final int LAYOUT_ACTIVITYFEEDPUBLISH = 13;

  private static final int LAYOUT_ACTIVITYFEEDREPLY = 14;

  private static final int LAYOUT_ACTIVITYFEEDTOPIC = 15;

  private static final int LAYOUT_ACTIVITYFRAME = 16;

  private static final int LAYOUT_ACTIVITYIMPORT = 17;

  private static final int LAYOUT_ACTIVITYINVITE = 18;

  private static final int LAYOUT_ACTIVITYINVITEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 21;

  private static final int LAYOUT_ACTIVITYLOGOUT = 22;

  /**
   * activity_main is number 23, and (23 - 1) / 50 = 0, so getDataBinder sends it to
   * createActivityBinding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYPENDANT = 25;

  private static final int LAYOUT_ACTIVITYPERMISSION = 26;

  private static final int LAYOUT_ACTIVITYPRIVACY = 27;

  private static final int LAYOUT_ACTIVITYPUBLISHRESFILTER = 28;

  private static final int LAYOUT_ACTIVITYQQCONFIG = 29;

  private static final int LAYOUT_ACTIVITYRECORD = 30;

  private static final int LAYOUT_ACTIVITYREPORT = 31;

  private static final int LAYOUT_ACTIVITYRESAUDITLIST = 32;

  private static final int LAYOUT_ACTIVITYRESCOLLECTION = 33;

  private static final int LAYOUT_ACTIVITYRESCONVERSION = 34;

  private static final int LAYOUT_ACTIVITYRESCREATE = 35;

  private static final int LAYOUT_ACTIVITYRESCUT = 36;

  private static final int LAYOUT_ACTIVITYRESDETAIL = 37;

  private static final int LAYOUT_ACTIVITYRESEDIT = 38;

  private static final int LAYOUT_ACTIVITYRESEXTRACT = 39;

  private static final int LAYOUT_ACTIVITYRESREWARDLIST = 40;

  private static final int LAYOUT_ACTIVITYRESSORT = 41;

  /**
   * activity_restart (42) follows activity_res_sort (41) because the underscore sorts before the
   * letter t in the names. The order is cosmetic: what matters is that each number is unique,
   * greater than 0 and has a case in the helper its block selects.
   */
  private static final int LAYOUT_ACTIVITYRESTART = 42;

  private static final int LAYOUT_ACTIVITYREWARDTASK = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSETTING = 45;

  private static final int LAYOUT_ACTIVITYSHOP = 46;

  private static final int LAYOUT_ACTIVITYSPLASH = 47;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 48;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 49;

  /**
   * Number 50 is the last value of the first block: (50 - 1) / 50 = 0, so activity_user_follow is
   * routed to createActivityBinding, and that switch must hold its case.
   */
  private static final int LAYOUT_ACTIVITYUSERFOLLOW = 50;

  /**
   * Number 51 starts the second block: (51 - 1) / 50 = 1 routes it to
   * createActivityFragmentAndItemBinding. For this reason that helper opens with
   * activity_user_manage even though the name marks an activity layout, because block boundaries
   * follow the numbers and not the kind of layout.
   */
  private static final int LAYOUT_ACTIVITYUSERMANAGE = 51;

  private static final int LAYOUT_ACTIVITYVIP = 52;

  private static final int LAYOUT_ACTIVITYVOICEBACKUP = 53;

  private static final int LAYOUT_ACTIVITYVOICEBROWSER = 54;

  private static final int LAYOUT_ACTIVITYVOICEIMPORT = 55;

  private static final int LAYOUT_ACTIVITYVOICEMULTIEDIT = 56;

  private static final int LAYOUT_ACTIVITYVOICERECOMMEND = 57;

  private static final int LAYOUT_ACTIVITYVOICEREFUSELIST = 58;

  /**
   * Fragment layouts begin here at 59 and sit entirely inside the second block: every number from
   * 59 to 75 gives (n - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTBALANCEDETAIL = 59;

  private static final int LAYOUT_FRAGMENTCHANGER = 60;

  private static final int LAYOUT_FRAGMENTFEED = 61;

  private static final int LAYOUT_FRAGMENTFEEDLIST = 62;

  private static final int LAYOUT_FRAGMENTFEEDTOPIC = 63;

  private static final int LAYOUT_FRAGMENTFILELIST = 64;

  private static final int LAYOUT_FRAGMENTHOME = 65;

  private static final int LAYOUT_FRAGMENTHOMEHELP = 66;

  private static final int LAYOUT_FRAGMENTHOMESIFT = 67;

  private static final int LAYOUT_FRAGMENTHOMEVOICE = 68;

  private static final int LAYOUT_FRAGMENTMANAGER = 69;

  private static final int LAYOUT_FRAGMENTMINE = 70;

  private static final int LAYOUT_FRAGMENTRESDETAIL = 71;

  private static final int LAYOUT_FRAGMENTRESLIST = 72;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 73;

  private static final int LAYOUT_FRAGMENTUSERFOLLOW = 74;

  private static final int LAYOUT_FRAGMENTUSERRES = 75;

  /**
   * Item layouts start at 76 and straddle two blocks. Numbers 76 to 100 are handled by
   * createActivityFragmentAndItemBinding, and 101 to 124 by createItemBinding.
   */
  private static final int LAYOUT_ITEMADEXPRESS = 76;

  private static final int LAYOUT_ITEMANDROID13DATA = 77;

  private static final int LAYOUT_ITEMBALANCEBUY = 78;

  private static final int LAYOUT_ITEMCHANGER = 79;

  private static final int LAYOUT_ITEMCOLLECTIONFILE = 80;

  private static final int LAYOUT_ITEMCOMMENT = 81;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 82;

  private static final int LAYOUT_ITEMFEED = 83;

  private static final int LAYOUT_ITEMFEEDCONTENT = 84;

  private static final int LAYOUT_ITEMFEEDCONTENTIMAGE = 85;

  private static final int LAYOUT_ITEMFLOATFUNCTIONSWITCH = 86;

  private static final int LAYOUT_ITEMFLOATGROUPCONTENT = 87;

  private static final int LAYOUT_ITEMFLOATGROUPNAME = 88;

  private static final int LAYOUT_ITEMHELP = 89;

  private static final int LAYOUT_ITEMIMPORT = 90;

  private static final int LAYOUT_ITEMIMPORTFILEPATH = 91;

  private static final int LAYOUT_ITEMINDEXBANNER = 92;

  private static final int LAYOUT_ITEMINDEXUSER = 93;

  private static final int LAYOUT_ITEMINDEXVOICE = 94;

  private static final int LAYOUT_ITEMINDEXVOICEITEM = 95;

  private static final int LAYOUT_ITEMINDEXVOICEITEMITEM = 96;

  private static final int LAYOUT_ITEMMANAGERGROUPCONTENT = 97;

  private static final int LAYOUT_ITEMMANAGERGROUPNAME = 98;

  private static final int LAYOUT_ITEMMESSAGE = 99;

  /**
   * Number 100 closes the second block: (100 - 1) / 50 = 1, the largest number that still reaches
   * createActivityFragmentAndItemBinding.
   */
  private static final int LAYOUT_ITEMPENDANT = 100;

  /**
   * Number 101 opens the third block: (101 - 1) / 50 = 2, which sends item_point_list and every
   * later layout to createItemBinding.
   */
  private static final int LAYOUT_ITEMPOINTLIST = 101;

  private static final int LAYOUT_ITEMREPORT = 102;

  /**
   * Trace for item_res: R.layout.item_res looks up to 103, then (103 - 1) / 50 = 2 selects
   * createItemBinding, whose case accepts only the tag "layout/item_res_0".
   */
  private static final int LAYOUT_ITEMRES = 103;

  private static final int LAYOUT_ITEMRESDETAIL = 104;

  private static final int LAYOUT_ITEMRESREWARD = 105;

  private static final int LAYOUT_ITEMRESREWARDDIALOG = 106;

  private static final int LAYOUT_ITEMRESTAG = 107;

  private static final int LAYOUT_ITEMSEARCHRESITEM = 108;

  private static final int LAYOUT_ITEMSHOP = 109;

  private static final int LAYOUT_ITEMTASKBOX = 110;

  private static final int LAYOUT_ITEMTASKREDGIFT = 111;

  private static final int LAYOUT_ITEMTASKSIGNIN = 112;

  private static final int LAYOUT_ITEMTOPIC = 113;

  private static final int LAYOUT_ITEMUSER = 114;

  private static final int LAYOUT_ITEMUSERBLACK = 115;

  private static final int LAYOUT_ITEMUSERFOLLOW = 116;

  private static final int LAYOUT_ITEMVIPPRIVILEGE = 117;

  private static final int LAYOUT_ITEMVOICEBROWSE = 118;

  private static final int LAYOUT_ITEMVOICEDOWNLOAD = 119;

  private static final int LAYOUT_ITEMVOICEMULTIEDIT = 120;

  private static final int LAYOUT_ITEMVOICERECOMMEND = 121;

  private static final int LAYOUT_ITEMVOICESELECT = 122;

  private static final int LAYOUT_ITEMVOICESORT = 123;

  private static final int LAYOUT_ITEMVOICEUPLOAD = 124;

  /**
   * Highest local number: (125 - 1) / 50 = 2, so the third helper covers 101 to 125. A layout
   * numbered 151 or more would compute index 3, which getDataBinder does not test, so that layout
   * would get null back.
   */
  private static final int LAYOUT_LAYOUTRECORDER = 125;

  /**
   * Translates a layout resource id into the local number above, which is the only key the
   * switches understand. Because the case labels in the helpers must be compile-time constants,
   * this table is what connects resource ids to those small fixed labels. It is sized for the 125
   * entries put below. SparseIntArray keeps its keys sorted and finds them by binary search, and
   * get on an unknown id yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

  static {
    // Runs once, when the class initializes. The field above is declared first, so the array
    // already exists when these puts run. Each R.layout id has to appear once only, because a
    // second put with the same key would overwrite the first and silently reroute that layout to
    // another number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_balance_buy, LAYOUT_ACTIVITYBALANCEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_balance_detail, LAYOUT_ACTIVITYBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_crash, LAYOUT_ACTIVITYCRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_feed_city_detail, LAYOUT_ACTIVITYFEEDCITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_feed_message, LAYOUT_ACTIVITYFEEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_feed_message_list, LAYOUT_ACTIVITYFEEDMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_feed_publish, LAYOUT_ACTIVITYFEEDPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_feed_reply, LAYOUT_ACTIVITYFEEDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_feed_topic, LAYOUT_ACTIVITYFEEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_frame, LAYOUT_ACTIVITYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_import, LAYOUT_ACTIVITYIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_invite_detail, LAYOUT_ACTIVITYINVITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_pendant, LAYOUT_ACTIVITYPENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_publish_res_filter, LAYOUT_ACTIVITYPUBLISHRESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_qq_config, LAYOUT_ACTIVITYQQCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_audit_list, LAYOUT_ACTIVITYRESAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_collection, LAYOUT_ACTIVITYRESCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_conversion, LAYOUT_ACTIVITYRESCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_create, LAYOUT_ACTIVITYRESCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_cut, LAYOUT_ACTIVITYRESCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_detail, LAYOUT_ACTIVITYRESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_edit, LAYOUT_ACTIVITYRESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_extract, LAYOUT_ACTIVITYRESEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_reward_list, LAYOUT_ACTIVITYRESREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_res_sort, LAYOUT_ACTIVITYRESSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_restart, LAYOUT_ACTIVITYRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_reward_task, LAYOUT_ACTIVITYREWARDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    // activity_user_follow maps to 50, the last number createActivityBinding handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_user_follow, LAYOUT_ACTIVITYUSERFOLLOW);
    // activity_user_manage maps to 51 and is therefore built by the second helper, not the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_user_manage, LAYOUT_ACTIVITYUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_voice_backup, LAYOUT_ACTIVITYVOICEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_voice_browser, LAYOUT_ACTIVITYVOICEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_voice_import, LAYOUT_ACTIVITYVOICEIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_voice_multi_edit, LAYOUT_ACTIVITYVOICEMULTIEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_voice_recommend, LAYOUT_ACTIVITYVOICERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.activity_voice_refuse_list, LAYOUT_ACTIVITYVOICEREFUSELIST);
    // fragment_balance_detail maps to 59, the first fragment number; all fragment entries resolve
    // into the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_balance_detail, LAYOUT_FRAGMENTBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_changer, LAYOUT_FRAGMENTCHANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_feed_list, LAYOUT_FRAGMENTFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_feed_topic, LAYOUT_FRAGMENTFEEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_home_help, LAYOUT_FRAGMENTHOMEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_home_sift, LAYOUT_FRAGMENTHOMESIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_home_voice, LAYOUT_FRAGMENTHOMEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_manager, LAYOUT_FRAGMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_res_detail, LAYOUT_FRAGMENTRESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_res_list, LAYOUT_FRAGMENTRESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_user_follow, LAYOUT_FRAGMENTUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.fragment_user_res, LAYOUT_FRAGMENTUSERRES);
    // item_ad_express maps to 76, the first item number and the point where item layouts begin
    // within the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_ad_express, LAYOUT_ITEMADEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_android_13_data, LAYOUT_ITEMANDROID13DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_balance_buy, LAYOUT_ITEMBALANCEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_changer, LAYOUT_ITEMCHANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_collection_file, LAYOUT_ITEMCOLLECTIONFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_feed_content, LAYOUT_ITEMFEEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_feed_content_image, LAYOUT_ITEMFEEDCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_float_function_switch, LAYOUT_ITEMFLOATFUNCTIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_float_group_content, LAYOUT_ITEMFLOATGROUPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_float_group_name, LAYOUT_ITEMFLOATGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_import, LAYOUT_ITEMIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_import_file_path, LAYOUT_ITEMIMPORTFILEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_index_banner, LAYOUT_ITEMINDEXBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_index_user, LAYOUT_ITEMINDEXUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_index_voice, LAYOUT_ITEMINDEXVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_index_voice_item, LAYOUT_ITEMINDEXVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_index_voice_item_item, LAYOUT_ITEMINDEXVOICEITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_manager_group_content, LAYOUT_ITEMMANAGERGROUPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_manager_group_name, LAYOUT_ITEMMANAGERGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    // item_pendant maps to 100, the last number of the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_pendant, LAYOUT_ITEMPENDANT);
    // item_point_list maps to 101, the first number sent to createItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_point_list, LAYOUT_ITEMPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_res, LAYOUT_ITEMRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_res_detail, LAYOUT_ITEMRESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_res_reward, LAYOUT_ITEMRESREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_res_reward_dialog, LAYOUT_ITEMRESREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_res_tag, LAYOUT_ITEMRESTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_search_res_item, LAYOUT_ITEMSEARCHRESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_task_box, LAYOUT_ITEMTASKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_task_red_gift, LAYOUT_ITEMTASKREDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_task_sign_in, LAYOUT_ITEMTASKSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_user_black, LAYOUT_ITEMUSERBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_user_follow, LAYOUT_ITEMUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_vip_privilege, LAYOUT_ITEMVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_voice_browse, LAYOUT_ITEMVOICEBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_voice_download, LAYOUT_ITEMVOICEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_voice_multi_edit, LAYOUT_ITEMVOICEMULTIEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_voice_recommend, LAYOUT_ITEMVOICERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_voice_select, LAYOUT_ITEMVOICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_voice_sort, LAYOUT_ITEMVOICESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.item_voice_upload, LAYOUT_ITEMVOICEUPLOAD);
    // The last put registers 125. That count equals the capacity given to the SparseIntArray and
    // the number of entries in InnerLayoutIdLookup.sKeys, and the three must stay in step. For
    // example, a layout present in sKeys but absent here would make getLayoutId return its id
    // while getDataBinder returns null for that same id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syvorix.yuyin.R.layout.layout_recorder, LAYOUT_LAYOUTRECORDER);
  }

  /**
   * Single-view entry point: given an inflated root view and its layout id, returns a new binding
   * or null. Null means the id is not in INTERNAL_LAYOUT_ID_LOOKUP. A registered id whose view has
   * a missing or wrong tag throws instead of returning null, so a known layout never quietly
   * yields no binding because of its tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put into the table comes back as 0 from SparseIntArray.get, including
    // ids of layouts that only other mappers know, so such ids fall through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because local numbers start at 1, this single comparison separates a registered layout from
    // "not found" without a second lookup. For example, an unregistered id gives 0, skips the
    // whole block and returns null, while R.layout.item_res gives 103 and proceeds to the tag
    // check.
    if(localizedLayoutId > 0) {
      // The view is read only after a match. A null view with an unregistered id therefore returns
      // null, while a null view with a registered id throws NullPointerException here.
      final Object tag = view.getTag();
      // A root view with no tag cannot be compared with the expected layout name. The call fails
      // here with a RuntimeException instead of reaching a helper, whose equals test would
      // otherwise report the same problem less directly as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers local numbers 1 to 50. Worked example: activity_main is 23, (23 - 1) / 50 =
      // 0, so createActivityBinding builds ActivityMainBindingImpl. Integer division truncates,
      // which is why 1 is subtracted first: without it 50 / 50 would give 1 and send
      // activity_user_follow to a helper with no case for it, which returns null.
      if(methodIndex == 0) {
        return createActivityBinding(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers 51 to 100. Example: fragment_home is 65, and (65 - 1) / 50 = 1, so
      // createActivityFragmentAndItemBinding handles it.
      if(methodIndex == 1) {
        return createActivityFragmentAndItemBinding(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers 101 to 125. Example: layout_recorder is 125, and (125 - 1) / 50 = 2. No
      // higher index is tested, so any number above 150 would drop through to the null below.
      if(methodIndex == 2) {
        return createItemBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids absent from the table, and also for a registered number whose selected
    // helper lacks a case, since each helper ends in its own null.
    return null;
  }

  /**
   * Multi-view entry point, for a layout whose root is an array of views. It rejects a null or
   * empty array, and for a registered id requires a tag on the first view. No layout here has a
   * multi-view case, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method, where 0 means the id is not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A registered id still demands a tag on the first view, so this overload can throw
    // RuntimeException even though it never builds a binding.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining array entries are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, whether or not the id was registered, so a caller of
    // this overload for these layouts must be ready to receive no binding.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, the inverse of the equals
   * tests in the three helpers. Returns 0 when the tag is null or unknown, the same "absent" value
   * that INTERNAL_LAYOUT_ID_LOOKUP gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // Testing null first returns 0 without touching sKeys, so InnerLayoutIdLookup is not
    // initialized for a call that could never match. HashMap would accept a null key and simply
    // return null.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers static initialization of InnerLayoutIdLookup, so its 125
    // entries are built on the first non-null call and not when this class loads. Matching is
    // exact and case-sensitive: "layout/item_res_0" yields R.layout.item_res, while
    // "layout/item_res" yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because returning tmpVal directly when it is null
    // would throw NullPointerException in the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for local numbers 1 to 50, the activity layouts from activity_about to
   * activity_user_follow. Each case accepts exactly one tag string, the layout path with the _0
   * suffix, and otherwise throws IllegalArgumentException naming the layout and the tag received.
   * Numbers outside 1 to 50 match no case and return null. The method is public, so it can be
   * called without getDataBinder. In that case no null-tag check has run, and a null tag fails
   * equals and lands in the same IllegalArgumentException.
   */
  public final ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int viewId, Object tag) {
    // viewId is the local number from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id, so passing an
    // R.layout id here directly matches no case and returns null.
    switch(viewId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // unequal instead of throwing ClassCastException, and a null tag compares unequal instead
        // of throwing NullPointerException.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A tag that is not exactly "layout/activity_about_0" means the view did not come from
        // activity_about, so no binding is attached to it. The message concatenates the tag, which
        // shows its toString value, or "null" when called directly without one.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEBUY: {
        if ("layout/activity_balance_buy_0".equals(tag)) {
          return new ActivityBalanceBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEDETAIL: {
        if ("layout/activity_balance_detail_0".equals(tag)) {
          return new ActivityBalanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRASH: {
        if ("layout/activity_crash_0".equals(tag)) {
          return new ActivityCrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDCITYDETAIL: {
        if ("layout/activity_feed_city_detail_0".equals(tag)) {
          return new ActivityFeedCityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_city_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDDETAIL: {
        if ("layout/activity_feed_detail_0".equals(tag)) {
          return new ActivityFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDMESSAGE: {
        if ("layout/activity_feed_message_0".equals(tag)) {
          return new ActivityFeedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDMESSAGELIST: {
        if ("layout/activity_feed_message_list_0".equals(tag)) {
          return new ActivityFeedMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDPUBLISH: {
        if ("layout/activity_feed_publish_0".equals(tag)) {
          return new ActivityFeedPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDREPLY: {
        if ("layout/activity_feed_reply_0".equals(tag)) {
          return new ActivityFeedReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDTOPIC: {
        if ("layout/activity_feed_topic_0".equals(tag)) {
          return new ActivityFeedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAME: {
        if ("layout/activity_frame_0".equals(tag)) {
          return new ActivityFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORT: {
        if ("layout/activity_import_0".equals(tag)) {
          return new ActivityImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEDETAIL: {
        if ("layout/activity_invite_detail_0".equals(tag)) {
          return new ActivityInviteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new ActivityLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUT: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      // activity_main is number 23; getDataBinder reaches this case through (23 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDANT: {
        if ("layout/activity_pendant_0".equals(tag)) {
          return new ActivityPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pendant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHRESFILTER: {
        if ("layout/activity_publish_res_filter_0".equals(tag)) {
          return new ActivityPublishResFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_res_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQQCONFIG: {
        if ("layout/activity_qq_config_0".equals(tag)) {
          return new ActivityQqConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qq_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESAUDITLIST: {
        if ("layout/activity_res_audit_list_0".equals(tag)) {
          return new ActivityResAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_audit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESCOLLECTION: {
        if ("layout/activity_res_collection_0".equals(tag)) {
          return new ActivityResCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESCONVERSION: {
        if ("layout/activity_res_conversion_0".equals(tag)) {
          return new ActivityResConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESCREATE: {
        if ("layout/activity_res_create_0".equals(tag)) {
          return new ActivityResCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESCUT: {
        if ("layout/activity_res_cut_0".equals(tag)) {
          return new ActivityResCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESDETAIL: {
        if ("layout/activity_res_detail_0".equals(tag)) {
          return new ActivityResDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESEDIT: {
        if ("layout/activity_res_edit_0".equals(tag)) {
          return new ActivityResEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESEXTRACT: {
        if ("layout/activity_res_extract_0".equals(tag)) {
          return new ActivityResExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESREWARDLIST: {
        if ("layout/activity_res_reward_list_0".equals(tag)) {
          return new ActivityResRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_reward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESSORT: {
        if ("layout/activity_res_sort_0".equals(tag)) {
          return new ActivityResSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_res_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTART: {
        if ("layout/activity_restart_0".equals(tag)) {
          return new ActivityRestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDTASK: {
        if ("layout/activity_reward_task_0".equals(tag)) {
          return new ActivityRewardTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDIT: {
        if ("layout/activity_user_edit_0".equals(tag)) {
          return new ActivityUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
      }
      // activity_user_follow (50) is the last case this switch needs. A case added here for a
      // number above 50 would never be reached through getDataBinder, because such numbers are
      // routed to another helper.
      case  LAYOUT_ACTIVITYUSERFOLLOW: {
        if ("layout/activity_user_follow_0".equals(tag)) {
          return new ActivityUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case above, for instance 51 to 125 when this method is
    // called directly.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, the second block: the last eight activity layouts, all
   * seventeen fragment layouts and the first twenty-five item layouts. The grouping follows the
   * numbering and not the kind of layout. Tag checking, the exception thrown on a wrong tag and
   * the null for an unknown number all behave as in createActivityBinding.
   */
  public final ViewDataBinding createActivityFragmentAndItemBinding(DataBindingComponent component, View view,
      int viewId, Object tag) {
    // The cases must cover every number from 51 to 100; a gap would make getDataBinder return null
    // for that layout without any exception.
    switch(viewId) {
      // First case of the block, number 51. The adjacent activity_user_follow, at 50, belongs to
      // the previous helper.
      case  LAYOUT_ACTIVITYUSERMANAGE: {
        if ("layout/activity_user_manage_0".equals(tag)) {
          return new ActivityUserManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEBACKUP: {
        if ("layout/activity_voice_backup_0".equals(tag)) {
          return new ActivityVoiceBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEBROWSER: {
        if ("layout/activity_voice_browser_0".equals(tag)) {
          return new ActivityVoiceBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEIMPORT: {
        if ("layout/activity_voice_import_0".equals(tag)) {
          return new ActivityVoiceImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_import is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEMULTIEDIT: {
        if ("layout/activity_voice_multi_edit_0".equals(tag)) {
          return new ActivityVoiceMultiEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_multi_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICERECOMMEND: {
        if ("layout/activity_voice_recommend_0".equals(tag)) {
          return new ActivityVoiceRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEREFUSELIST: {
        if ("layout/activity_voice_refuse_list_0".equals(tag)) {
          return new ActivityVoiceRefuseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_refuse_list is invalid. Received: " + tag);
      }
      // fragment_balance_detail is 59, the first fragment layout in the numbering.
      case  LAYOUT_FRAGMENTBALANCEDETAIL: {
        if ("layout/fragment_balance_detail_0".equals(tag)) {
          return new FragmentBalanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGER: {
        if ("layout/fragment_changer_0".equals(tag)) {
          return new FragmentChangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDLIST: {
        if ("layout/fragment_feed_list_0".equals(tag)) {
          return new FragmentFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDTOPIC: {
        if ("layout/fragment_feed_topic_0".equals(tag)) {
          return new FragmentFeedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILELIST: {
        if ("layout/fragment_file_list_0".equals(tag)) {
          return new FragmentFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEHELP: {
        if ("layout/fragment_home_help_0".equals(tag)) {
          return new FragmentHomeHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESIFT: {
        if ("layout/fragment_home_sift_0".equals(tag)) {
          return new FragmentHomeSiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_sift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEVOICE: {
        if ("layout/fragment_home_voice_0".equals(tag)) {
          return new FragmentHomeVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGER: {
        if ("layout/fragment_manager_0".equals(tag)) {
          return new FragmentManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESDETAIL: {
        if ("layout/fragment_res_detail_0".equals(tag)) {
          return new FragmentResDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_res_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESLIST: {
        if ("layout/fragment_res_list_0".equals(tag)) {
          return new FragmentResListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_res_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERFOLLOW: {
        if ("layout/fragment_user_follow_0".equals(tag)) {
          return new FragmentUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERRES: {
        if ("layout/fragment_user_res_0".equals(tag)) {
          return new FragmentUserResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_res is invalid. Received: " + tag);
      }
      // item_ad_express is 76, the first item layout; item layouts continue in createItemBinding
      // after 100.
      case  LAYOUT_ITEMADEXPRESS: {
        if ("layout/item_ad_express_0".equals(tag)) {
          return new ItemAdExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANDROID13DATA: {
        if ("layout/item_android_13_data_0".equals(tag)) {
          return new ItemAndroid13DataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_android_13_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCEBUY: {
        if ("layout/item_balance_buy_0".equals(tag)) {
          return new ItemBalanceBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGER: {
        if ("layout/item_changer_0".equals(tag)) {
          return new ItemChangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_changer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONFILE: {
        if ("layout/item_collection_file_0".equals(tag)) {
          return new ItemCollectionFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTREPLY: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEED: {
        if ("layout/item_feed_0".equals(tag)) {
          return new ItemFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCONTENT: {
        if ("layout/item_feed_content_0".equals(tag)) {
          return new ItemFeedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_content is invalid. Received: " + tag);
      }
      // item_feed_content_image (85) and item_feed_content (84) are separate cases with separate
      // tags. The equals test is exact, so a tag that merely shares a prefix never selects the
      // other one.
      case  LAYOUT_ITEMFEEDCONTENTIMAGE: {
        if ("layout/item_feed_content_image_0".equals(tag)) {
          return new ItemFeedContentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_content_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOATFUNCTIONSWITCH: {
        if ("layout/item_float_function_switch_0".equals(tag)) {
          return new ItemFloatFunctionSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_float_function_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOATGROUPCONTENT: {
        if ("layout/item_float_group_content_0".equals(tag)) {
          return new ItemFloatGroupContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_float_group_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOATGROUPNAME: {
        if ("layout/item_float_group_name_0".equals(tag)) {
          return new ItemFloatGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_float_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELP: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPORT: {
        if ("layout/item_import_0".equals(tag)) {
          return new ItemImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPORTFILEPATH: {
        if ("layout/item_import_file_path_0".equals(tag)) {
          return new ItemImportFilePathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_file_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXBANNER: {
        if ("layout/item_index_banner_0".equals(tag)) {
          return new ItemIndexBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXUSER: {
        if ("layout/item_index_user_0".equals(tag)) {
          return new ItemIndexUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXVOICE: {
        if ("layout/item_index_voice_0".equals(tag)) {
          return new ItemIndexVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXVOICEITEM: {
        if ("layout/item_index_voice_item_0".equals(tag)) {
          return new ItemIndexVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_voice_item is invalid. Received: " + tag);
      }
      // item_index_voice_item_item (96) and item_index_voice_item (95) are distinct layouts. Each
      // accepts only its own full tag, so the longer name cannot be mistaken for the shorter one.
      case  LAYOUT_ITEMINDEXVOICEITEMITEM: {
        if ("layout/item_index_voice_item_item_0".equals(tag)) {
          return new ItemIndexVoiceItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_voice_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGERGROUPCONTENT: {
        if ("layout/item_manager_group_content_0".equals(tag)) {
          return new ItemManagerGroupContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_group_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGERGROUPNAME: {
        if ("layout/item_manager_group_name_0".equals(tag)) {
          return new ItemManagerGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      // item_pendant is 100, the last number this switch handles.
      case  LAYOUT_ITEMPENDANT: {
        if ("layout/item_pendant_0".equals(tag)) {
          return new ItemPendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pendant is invalid. Received: " + tag);
      }
    }
    // Returned for numbers outside 51 to 100, which only occur when this method is called
    // directly.
    return null;
  }

  /**
   * Handles the third block, local numbers 101 to 125: the remaining item layouts and
   * layout_recorder. It has twenty-five cases, half the block size, so new layouts numbered 126 to
   * 150 would belong here, while numbers beyond 150 need another index in getDataBinder. Tag
   * checking and failures follow the same pattern as the other two helpers.
   */
  public final ViewDataBinding createItemBinding(DataBindingComponent component, View view,
      int viewId, Object tag) {
    // Through getDataBinder, viewId arrives here only when (viewId - 1) / 50 equals 2, which means
    // 101 to 150.
    switch(viewId) {
      // item_point_list is 101, the first number of the third block.
      case  LAYOUT_ITEMPOINTLIST: {
        if ("layout/item_point_list_0".equals(tag)) {
          return new ItemPointListBindingImpl(component, view);
        }
        // The exception also fires when the tag belongs to another registered layout. For example,
        // the tag "layout/item_res_0" offered with the resource id of item_point_list lands here,
        // because the id and the tag are checked against each other and not just each for being
        // known.
        throw new IllegalArgumentException("The tag for item_point_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      // item_res is 103: the table gives 103, (103 - 1) / 50 = 2 selects this helper, and only the
      // tag "layout/item_res_0" yields ItemResBindingImpl.
      case  LAYOUT_ITEMRES: {
        if ("layout/item_res_0".equals(tag)) {
          return new ItemResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_res is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESDETAIL: {
        if ("layout/item_res_detail_0".equals(tag)) {
          return new ItemResDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_res_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESREWARD: {
        if ("layout/item_res_reward_0".equals(tag)) {
          return new ItemResRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_res_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESREWARDDIALOG: {
        if ("layout/item_res_reward_dialog_0".equals(tag)) {
          return new ItemResRewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_res_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAG: {
        if ("layout/item_res_tag_0".equals(tag)) {
          return new ItemResTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_res_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESITEM: {
        if ("layout/item_search_res_item_0".equals(tag)) {
          return new ItemSearchResItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_res_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKBOX: {
        if ("layout/item_task_box_0".equals(tag)) {
          return new ItemTaskBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKREDGIFT: {
        if ("layout/item_task_red_gift_0".equals(tag)) {
          return new ItemTaskRedGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_red_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSIGNIN: {
        if ("layout/item_task_sign_in_0".equals(tag)) {
          return new ItemTaskSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBLACK: {
        if ("layout/item_user_black_0".equals(tag)) {
          return new ItemUserBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_black is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFOLLOW: {
        if ("layout/item_user_follow_0".equals(tag)) {
          return new ItemUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPRIVILEGE: {
        if ("layout/item_vip_privilege_0".equals(tag)) {
          return new ItemVipPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICEBROWSE: {
        if ("layout/item_voice_browse_0".equals(tag)) {
          return new ItemVoiceBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICEDOWNLOAD: {
        if ("layout/item_voice_download_0".equals(tag)) {
          return new ItemVoiceDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICEMULTIEDIT: {
        if ("layout/item_voice_multi_edit_0".equals(tag)) {
          return new ItemVoiceMultiEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_multi_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICERECOMMEND: {
        if ("layout/item_voice_recommend_0".equals(tag)) {
          return new ItemVoiceRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESELECT: {
        if ("layout/item_voice_select_0".equals(tag)) {
          return new ItemVoiceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESORT: {
        if ("layout/item_voice_sort_0".equals(tag)) {
          return new ItemVoiceSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICEUPLOAD: {
        if ("layout/item_voice_upload_0".equals(tag)) {
          return new ItemVoiceUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_upload is invalid. Received: " + tag);
      }
      // layout_recorder, number 125, is the only entry whose name has none of the activity,
      // fragment or item prefixes, and it holds the highest number in the table.
      case  LAYOUT_LAYOUTRECORDER: {
        if ("layout/layout_recorder_0".equals(tag)) {
          return new LayoutRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recorder is invalid. Received: " + tag);
      }
    }
    // Returned for any number this switch does not list, including the first two blocks when this
    // method is called directly.
    return null;
  }

  /**
   * Lists further mappers whose layouts should be resolvable alongside this one. The AndroidX data
   * binding runtime combines these dependency mappers with this one, so a layout id this class
   * does not know, for which its getDataBinder returns null, may still be bound by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the AndroidX data binding base adapters library, fully qualified because it
    // shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.drake.brv library, also fully qualified for the same name clash. A new
    // instance is created on every call.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    // A fresh list is built on each call, so a caller that changes it does not affect later calls.
    return result;
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. Because it is a separate static
   * nested class, its map is built on the first use of sKeys and not when DataBinderMapperImpl
   * itself initializes.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the three helpers compare with equals, and values are
     * R.layout ids. The capacity argument is 125, the number of entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

    static {
      // Each key has to be identical to the literal in the matching switch case, and each value
      // has to be an id put into INTERNAL_LAYOUT_ID_LOOKUP. If they diverge, getLayoutId can
      // return an id for which getDataBinder throws or returns null.
      sKeys.put("layout/activity_about_0", com.syvorix.yuyin.R.layout.activity_about);
      sKeys.put("layout/activity_account_0", com.syvorix.yuyin.R.layout.activity_account);
      sKeys.put("layout/activity_balance_0", com.syvorix.yuyin.R.layout.activity_balance);
      sKeys.put("layout/activity_balance_buy_0", com.syvorix.yuyin.R.layout.activity_balance_buy);
      sKeys.put("layout/activity_balance_detail_0", com.syvorix.yuyin.R.layout.activity_balance_detail);
      sKeys.put("layout/activity_black_list_0", com.syvorix.yuyin.R.layout.activity_black_list);
      sKeys.put("layout/activity_browser_0", com.syvorix.yuyin.R.layout.activity_browser);
      sKeys.put("layout/activity_crash_0", com.syvorix.yuyin.R.layout.activity_crash);
      sKeys.put("layout/activity_feed_city_detail_0", com.syvorix.yuyin.R.layout.activity_feed_city_detail);
      sKeys.put("layout/activity_feed_detail_0", com.syvorix.yuyin.R.layout.activity_feed_detail);
      sKeys.put("layout/activity_feed_message_0", com.syvorix.yuyin.R.layout.activity_feed_message);
      sKeys.put("layout/activity_feed_message_list_0", com.syvorix.yuyin.R.layout.activity_feed_message_list);
      sKeys.put("layout/activity_feed_publish_0", com.syvorix.yuyin.R.layout.activity_feed_publish);
      sKeys.put("layout/activity_feed_reply_0", com.syvorix.yuyin.R.layout.activity_feed_reply);
      sKeys.put("layout/activity_feed_topic_0", com.syvorix.yuyin.R.layout.activity_feed_topic);
      sKeys.put("layout/activity_frame_0", com.syvorix.yuyin.R.layout.activity_frame);
      sKeys.put("layout/activity_import_0", com.syvorix.yuyin.R.layout.activity_import);
      sKeys.put("layout/activity_invite_0", com.syvorix.yuyin.R.layout.activity_invite);
      sKeys.put("layout/activity_invite_detail_0", com.syvorix.yuyin.R.layout.activity_invite_detail);
      sKeys.put("layout/activity_login_0", com.syvorix.yuyin.R.layout.activity_login);
      sKeys.put("layout/activity_login_phone_0", com.syvorix.yuyin.R.layout.activity_login_phone);
      sKeys.put("layout/activity_logout_0", com.syvorix.yuyin.R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", com.syvorix.yuyin.R.layout.activity_main);
      sKeys.put("layout/activity_password_0", com.syvorix.yuyin.R.layout.activity_password);
      sKeys.put("layout/activity_pendant_0", com.syvorix.yuyin.R.layout.activity_pendant);
      sKeys.put("layout/activity_permission_0", com.syvorix.yuyin.R.layout.activity_permission);
      sKeys.put("layout/activity_privacy_0", com.syvorix.yuyin.R.layout.activity_privacy);
      sKeys.put("layout/activity_publish_res_filter_0", com.syvorix.yuyin.R.layout.activity_publish_res_filter);
      sKeys.put("layout/activity_qq_config_0", com.syvorix.yuyin.R.layout.activity_qq_config);
      sKeys.put("layout/activity_record_0", com.syvorix.yuyin.R.layout.activity_record);
      sKeys.put("layout/activity_report_0", com.syvorix.yuyin.R.layout.activity_report);
      sKeys.put("layout/activity_res_audit_list_0", com.syvorix.yuyin.R.layout.activity_res_audit_list);
      sKeys.put("layout/activity_res_collection_0", com.syvorix.yuyin.R.layout.activity_res_collection);
      sKeys.put("layout/activity_res_conversion_0", com.syvorix.yuyin.R.layout.activity_res_conversion);
      sKeys.put("layout/activity_res_create_0", com.syvorix.yuyin.R.layout.activity_res_create);
      sKeys.put("layout/activity_res_cut_0", com.syvorix.yuyin.R.layout.activity_res_cut);
      sKeys.put("layout/activity_res_detail_0", com.syvorix.yuyin.R.layout.activity_res_detail);
      sKeys.put("layout/activity_res_edit_0", com.syvorix.yuyin.R.layout.activity_res_edit);
      sKeys.put("layout/activity_res_extract_0", com.syvorix.yuyin.R.layout.activity_res_extract);
      sKeys.put("layout/activity_res_reward_list_0", com.syvorix.yuyin.R.layout.activity_res_reward_list);
      sKeys.put("layout/activity_res_sort_0", com.syvorix.yuyin.R.layout.activity_res_sort);
      sKeys.put("layout/activity_restart_0", com.syvorix.yuyin.R.layout.activity_restart);
      sKeys.put("layout/activity_reward_task_0", com.syvorix.yuyin.R.layout.activity_reward_task);
      sKeys.put("layout/activity_search_0", com.syvorix.yuyin.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.syvorix.yuyin.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_0", com.syvorix.yuyin.R.layout.activity_shop);
      sKeys.put("layout/activity_splash_0", com.syvorix.yuyin.R.layout.activity_splash);
      sKeys.put("layout/activity_user_detail_0", com.syvorix.yuyin.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_edit_0", com.syvorix.yuyin.R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_follow_0", com.syvorix.yuyin.R.layout.activity_user_follow);
      sKeys.put("layout/activity_user_manage_0", com.syvorix.yuyin.R.layout.activity_user_manage);
      sKeys.put("layout/activity_vip_0", com.syvorix.yuyin.R.layout.activity_vip);
      sKeys.put("layout/activity_voice_backup_0", com.syvorix.yuyin.R.layout.activity_voice_backup);
      sKeys.put("layout/activity_voice_browser_0", com.syvorix.yuyin.R.layout.activity_voice_browser);
      sKeys.put("layout/activity_voice_import_0", com.syvorix.yuyin.R.layout.activity_voice_import);
      sKeys.put("layout/activity_voice_multi_edit_0", com.syvorix.yuyin.R.layout.activity_voice_multi_edit);
      sKeys.put("layout/activity_voice_recommend_0", com.syvorix.yuyin.R.layout.activity_voice_recommend);
      sKeys.put("layout/activity_voice_refuse_list_0", com.syvorix.yuyin.R.layout.activity_voice_refuse_list);
      sKeys.put("layout/fragment_balance_detail_0", com.syvorix.yuyin.R.layout.fragment_balance_detail);
      sKeys.put("layout/fragment_changer_0", com.syvorix.yuyin.R.layout.fragment_changer);
      sKeys.put("layout/fragment_feed_0", com.syvorix.yuyin.R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_list_0", com.syvorix.yuyin.R.layout.fragment_feed_list);
      sKeys.put("layout/fragment_feed_topic_0", com.syvorix.yuyin.R.layout.fragment_feed_topic);
      sKeys.put("layout/fragment_file_list_0", com.syvorix.yuyin.R.layout.fragment_file_list);
      sKeys.put("layout/fragment_home_0", com.syvorix.yuyin.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_help_0", com.syvorix.yuyin.R.layout.fragment_home_help);
      sKeys.put("layout/fragment_home_sift_0", com.syvorix.yuyin.R.layout.fragment_home_sift);
      sKeys.put("layout/fragment_home_voice_0", com.syvorix.yuyin.R.layout.fragment_home_voice);
      sKeys.put("layout/fragment_manager_0", com.syvorix.yuyin.R.layout.fragment_manager);
      sKeys.put("layout/fragment_mine_0", com.syvorix.yuyin.R.layout.fragment_mine);
      sKeys.put("layout/fragment_res_detail_0", com.syvorix.yuyin.R.layout.fragment_res_detail);
      sKeys.put("layout/fragment_res_list_0", com.syvorix.yuyin.R.layout.fragment_res_list);
      sKeys.put("layout/fragment_search_result_0", com.syvorix.yuyin.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_user_follow_0", com.syvorix.yuyin.R.layout.fragment_user_follow);
      sKeys.put("layout/fragment_user_res_0", com.syvorix.yuyin.R.layout.fragment_user_res);
      sKeys.put("layout/item_ad_express_0", com.syvorix.yuyin.R.layout.item_ad_express);
      sKeys.put("layout/item_android_13_data_0", com.syvorix.yuyin.R.layout.item_android_13_data);
      sKeys.put("layout/item_balance_buy_0", com.syvorix.yuyin.R.layout.item_balance_buy);
      sKeys.put("layout/item_changer_0", com.syvorix.yuyin.R.layout.item_changer);
      sKeys.put("layout/item_collection_file_0", com.syvorix.yuyin.R.layout.item_collection_file);
      sKeys.put("layout/item_comment_0", com.syvorix.yuyin.R.layout.item_comment);
      sKeys.put("layout/item_comment_reply_0", com.syvorix.yuyin.R.layout.item_comment_reply);
      sKeys.put("layout/item_feed_0", com.syvorix.yuyin.R.layout.item_feed);
      sKeys.put("layout/item_feed_content_0", com.syvorix.yuyin.R.layout.item_feed_content);
      sKeys.put("layout/item_feed_content_image_0", com.syvorix.yuyin.R.layout.item_feed_content_image);
      sKeys.put("layout/item_float_function_switch_0", com.syvorix.yuyin.R.layout.item_float_function_switch);
      sKeys.put("layout/item_float_group_content_0", com.syvorix.yuyin.R.layout.item_float_group_content);
      sKeys.put("layout/item_float_group_name_0", com.syvorix.yuyin.R.layout.item_float_group_name);
      sKeys.put("layout/item_help_0", com.syvorix.yuyin.R.layout.item_help);
      sKeys.put("layout/item_import_0", com.syvorix.yuyin.R.layout.item_import);
      sKeys.put("layout/item_import_file_path_0", com.syvorix.yuyin.R.layout.item_import_file_path);
      sKeys.put("layout/item_index_banner_0", com.syvorix.yuyin.R.layout.item_index_banner);
      sKeys.put("layout/item_index_user_0", com.syvorix.yuyin.R.layout.item_index_user);
      sKeys.put("layout/item_index_voice_0", com.syvorix.yuyin.R.layout.item_index_voice);
      sKeys.put("layout/item_index_voice_item_0", com.syvorix.yuyin.R.layout.item_index_voice_item);
      sKeys.put("layout/item_index_voice_item_item_0", com.syvorix.yuyin.R.layout.item_index_voice_item_item);
      sKeys.put("layout/item_manager_group_content_0", com.syvorix.yuyin.R.layout.item_manager_group_content);
      sKeys.put("layout/item_manager_group_name_0", com.syvorix.yuyin.R.layout.item_manager_group_name);
      sKeys.put("layout/item_message_0", com.syvorix.yuyin.R.layout.item_message);
      sKeys.put("layout/item_pendant_0", com.syvorix.yuyin.R.layout.item_pendant);
      sKeys.put("layout/item_point_list_0", com.syvorix.yuyin.R.layout.item_point_list);
      sKeys.put("layout/item_report_0", com.syvorix.yuyin.R.layout.item_report);
      sKeys.put("layout/item_res_0", com.syvorix.yuyin.R.layout.item_res);
      sKeys.put("layout/item_res_detail_0", com.syvorix.yuyin.R.layout.item_res_detail);
      sKeys.put("layout/item_res_reward_0", com.syvorix.yuyin.R.layout.item_res_reward);
      sKeys.put("layout/item_res_reward_dialog_0", com.syvorix.yuyin.R.layout.item_res_reward_dialog);
      sKeys.put("layout/item_res_tag_0", com.syvorix.yuyin.R.layout.item_res_tag);
      sKeys.put("layout/item_search_res_item_0", com.syvorix.yuyin.R.layout.item_search_res_item);
      sKeys.put("layout/item_shop_0", com.syvorix.yuyin.R.layout.item_shop);
      sKeys.put("layout/item_task_box_0", com.syvorix.yuyin.R.layout.item_task_box);
      sKeys.put("layout/item_task_red_gift_0", com.syvorix.yuyin.R.layout.item_task_red_gift);
      sKeys.put("layout/item_task_sign_in_0", com.syvorix.yuyin.R.layout.item_task_sign_in);
      sKeys.put("layout/item_topic_0", com.syvorix.yuyin.R.layout.item_topic);
      sKeys.put("layout/item_user_0", com.syvorix.yuyin.R.layout.item_user);
      sKeys.put("layout/item_user_black_0", com.syvorix.yuyin.R.layout.item_user_black);
      sKeys.put("layout/item_user_follow_0", com.syvorix.yuyin.R.layout.item_user_follow);
      sKeys.put("layout/item_vip_privilege_0", com.syvorix.yuyin.R.layout.item_vip_privilege);
      sKeys.put("layout/item_voice_browse_0", com.syvorix.yuyin.R.layout.item_voice_browse);
      sKeys.put("layout/item_voice_download_0", com.syvorix.yuyin.R.layout.item_voice_download);
      sKeys.put("layout/item_voice_multi_edit_0", com.syvorix.yuyin.R.layout.item_voice_multi_edit);
      sKeys.put("layout/item_voice_recommend_0", com.syvorix.yuyin.R.layout.item_voice_recommend);
      sKeys.put("layout/item_voice_select_0", com.syvorix.yuyin.R.layout.item_voice_select);
      sKeys.put("layout/item_voice_sort_0", com.syvorix.yuyin.R.layout.item_voice_sort);
      sKeys.put("layout/item_voice_upload_0", com.syvorix.yuyin.R.layout.item_voice_upload);
      // Last of the 125 entries, the same count as in INTERNAL_LAYOUT_ID_LOOKUP. Like that table,
      // this one is written only during static initialization.
      sKeys.put("layout/layout_recorder_0", com.syvorix.yuyin.R.layout.layout_recorder);
    }
  }
}

/*
 * Maps Android layout resource ids to data-binding objects for this module's layouts, and maps
 * binding tags and variable ids back to ids and names. getDataBinder first looks the layout id up
 * in LAYOUT_TYPES to get a dense local index from 1 to 102, then requires the root view to carry a
 * tag. It hands off to one of three bind group methods, chosen by (index - 1) / 50. Each case
 * there compares the view's tag with the expected "layout/<name>_0" literal before building the
 * matching binding class. getLayoutId goes from that tag string back to an R.layout id through
 * LayoutTags, and convertBrIdToString turns a variable id into its name through BrIdNames; the
 * tables and the switch cases must agree entry for entry.
 */
package com.prilator.bgw.delivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActionLinksBinding;
import app.binding.ActionMenuBinding;
import app.binding.ActivityBleSearchBinding;
import app.binding.ActivityEditStdAddressBinding;
import app.binding.AddPackActivityBinding;
import app.binding.AddPackBinding;
import app.binding.AddPackBinding2;
import app.binding.AddPackBinding3;
import app.binding.AddedPackManageBinding2;
import app.binding.AddressPackBinding;
import app.binding.AllocatePackBinding2;
import app.binding.BleSearchBinding;
import app.binding.CalendarBinding;
import app.binding.CameraResultBinding;
import app.binding.CertificationInfoBinding2;
import app.binding.ChildOrderBinding;
import app.binding.ChooseTypeBinding;
import app.binding.CleanPackageBinding2;
import app.binding.CommentSendBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.ConfirmTextBinding;
import app.binding.ContentInputBinding;
import app.binding.CostFeeDialogBinding;
import app.binding.DeliverDetailBinding;
import app.binding.DeliverInfoBinding;
import app.binding.DialogPhoneRemarkBinding;
import app.binding.EditPackBinding;
import app.binding.EditTextBinding;
import app.binding.ExpandItemBinding;
import app.binding.FlowLayoutBinding;
import app.binding.FragmentSendOrderDetailBinding2;
import app.binding.FrameLayoutBinding;
import app.binding.GrayListItemBinding;
import app.binding.HelpOrderDetailBinding;
import app.binding.ExpressCodesBinding;
import app.binding.HomemakingOrderDetailBinding2;
import app.binding.InputDialogBinding;
import app.binding.InviteHistoryBinding;
import app.binding.InviteInfoBinding;
import app.binding.ItemOrderBinding;
import app.binding.ItemOrderBindingImpl;
import app.binding.ItemOrderDetailBinding;
import app.binding.ItemPrintFileBinding;
import app.binding.ItemUserPackageBinding;
import app.binding.ManageBinding;
import app.binding.MonthFinishBinding;
import app.binding.RecyclerViewBindingImpl;
import app.binding.NormalOrderDetailBinding;
import app.binding.OnlineSendBinding2;
import app.binding.OrderDetailBinding2;
import app.binding.OrderDetailBinding3;
import app.binding.OrderDetailBindingImpl;
import app.binding.OrderDetailBindingImpl2;
import app.binding.OrderDetailCardBinding;
import app.binding.OrderInfoBinding;
import app.binding.OrderItemBinding;
import app.binding.OrderListBinding;
import app.binding.OutStockRecordBinding;
import app.binding.PackageDataBinding;
import app.binding.PackageDataBinding3;
import app.binding.PayModeItemBinding;
import app.binding.PdaAddPackBindingImpl;
import app.binding.PowerSaveBinding;
import app.binding.PrintDialogBinding;
import app.binding.PrintOrderBinding;
import app.binding.PrintOrderDetailBinding;
import app.binding.PrintOrderDetailBinding2;
import app.binding.PrintOrderDetailBinding3;
import app.binding.PrinterSearchBinding;
import app.binding.QrCodeBinding;
import app.binding.RecyclerPanelBinding;
import app.binding.SafePwdBinding;
import app.binding.SalaryActivity2Binding2;
import app.binding.SalaryActivityBinding;
import app.binding.SalaryActivityBinding2;
import app.binding.SalaryBinding;
import app.binding.ScrollClickBinding;
import app.binding.ScrollViewBinding;
import app.binding.SearchBarBinding;
import app.binding.SearchLocalPackBindingImpl;
import app.binding.SearchOrdersBinding2;
import app.binding.SearchPackageActivityBinding;
import app.binding.SendHistoryBinding2;
import app.binding.SendOrderDetailBinding;
import app.binding.SendOrderDetailBinding2;
import app.binding.SolveOrderBinding;
import app.binding.SpreadSendBinding;
import app.binding.StaffIncomeDetailBinding;
import app.binding.StateListBinding;
import app.binding.SubmitPackageDetailBinding2;
import app.binding.TakeOrderDetailBinding2;
import app.binding.TakeOrderDetailBindingImpl;
import app.binding.TallyingPackItemBinding;
import app.binding.TaskDetailBinding;
import app.binding.TimeFilterBinding;
import app.binding.TimePickerBinding;
import app.binding.TitleBarBinding;
import app.binding.TodaySalaryBindingImpl;
import app.binding.UpdateDialogBindingImpl;
import app.binding.VerifyPhoneBinding;
import app.binding.WithdrawBindingImpl;
import app.binding.WithdrawDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods. It has no
 * instance fields, so every instance behaves the same; all state sits in static tables filled once
 * during class initialisation. That is why collectDependencies can create fresh mapper instances
 * on each call without losing anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indexes run from 1 through 102 with no gaps, following the order of layout names
   * (activity_, dialog_, fragment_, item_, layout_). Zero is never assigned, because getDataBinder
   * reads a 0 from LAYOUT_TYPES.get as "not a layout of this mapper"; a layout numbered 0 could
   * never be bound. An index means nothing outside this class and only has to be unique and
   * consistent between the constants, LAYOUT_TYPES and the switch cases.
   */
  public static final int LAYOUT_ACTIVITYADDBLEDEVICE = 1;

  public static final int LAYOUT_ACTIVITYADDPACK = 2;

  public static final int LAYOUT_ACTIVITYADDEDPACKMANAGE = 3;

  public static final int LAYOUT_ACTIVITYALLOCATEPACK = 4;

  public static final int LAYOUT_ACTIVITYCERTIFICATIONINFO = 5;

  public static final int LAYOUT_ACTIVITYCHOOSETYPE = 6;

  public static final int LAYOUT_ACTIVITYCLEANPACKAGE = 7;

  public static final int LAYOUT_ACTIVITYDELIVERINFO = 8;

  public static final int LAYOUT_ACTIVITYEDITGRAYLIST = 9;

  public static final int LAYOUT_ACTIVITYEDITPACK = 10;

  public static final int LAYOUT_ACTIVITYEDITSTDADDRESS = 11;

  public static final int LAYOUT_ACTIVITYMONTHFINISH = 12;

  public static final int LAYOUT_ACTIVITYMYINVITATIONHISTORY = 13;

  public static final int LAYOUT_ACTIVITYMYINVITEQRCODE = 14;

  public static final int LAYOUT_ACTIVITYNLPDAADDPACK = 15;

  public static final int LAYOUT_ACTIVITYONLINESEND = 16;

  public static final int LAYOUT_ACTIVITYOUTSTOCKRECORD = 17;

  public static final int LAYOUT_ACTIVITYPACKAGEDATA = 18;

  public static final int LAYOUT_ACTIVITYPRINTADLABEL = 19;

  public static final int LAYOUT_ACTIVITYPRINTSENDORDER = 20;

  public static final int LAYOUT_ACTIVITYRESETPAYPWD = 21;

  public static final int LAYOUT_ACTIVITYSALARY = 22;

  public static final int LAYOUT_ACTIVITYSALARY2 = 23;

  public static final int LAYOUT_ACTIVITYSCANADDPACK = 24;

  public static final int LAYOUT_ACTIVITYSEARCHLOCALPACKAGE = 25;

  public static final int LAYOUT_ACTIVITYSEARCHORDERS = 26;

  public static final int LAYOUT_ACTIVITYSEARCHPACKAGE = 27;

  public static final int LAYOUT_ACTIVITYSENDDETAIL = 28;

  public static final int LAYOUT_ACTIVITYSENDHISTORY = 29;

  public static final int LAYOUT_ACTIVITYSHOWGRAYLIST = 30;

  public static final int LAYOUT_ACTIVITYSOLVEORDER = 31;

  public static final int LAYOUT_ACTIVITYSUBMITPACKAGEDETAIL = 32;

  public static final int LAYOUT_ACTIVITYTODAYSALARY = 33;

  public static final int LAYOUT_ACTIVITYTRANSDETAIL = 34;

  public static final int LAYOUT_ACTIVITYTRANSLIST = 35;

  public static final int LAYOUT_ACTIVITYWHITELIST = 36;

  public static final int LAYOUT_ACTIVITYWITHDRAW = 37;

  /**
   * Dialog layouts share the same index space and dispatch path as activity layouts; nothing in
   * the mapper treats a layout differently by its name prefix.
   */
  public static final int LAYOUT_DIALOGINPUTEXTRAFEE = 38;

  public static final int LAYOUT_DIALOGINPUTTOPAYPRICE = 39;

  public static final int LAYOUT_DIALOGSCANTOSEND = 40;

  public static final int LAYOUT_DIALOGSPREAD = 41;

  public static final int LAYOUT_FRAGMENTADDBLEELESCALE1 = 42;

  public static final int LAYOUT_FRAGMENTADDBLEELESCALE2 = 43;

  public static final int LAYOUT_FRAGMENTADDBLEELESCALE3 = 44;

  public static final int LAYOUT_FRAGMENTADDBLEPRINTER1 = 45;

  public static final int LAYOUT_FRAGMENTADDBLEPRINTER2 = 46;

  public static final int LAYOUT_FRAGMENTADDBLEPRINTER3 = 47;

  public static final int LAYOUT_FRAGMENTADDHPRTBLEPRINTER2 = 48;

  public static final int LAYOUT_FRAGMENTALLOCCOURIER = 49;

  /**
   * Index 50 is the last that bindFirstGroup handles, since (50 - 1) / 50 = 0. If a constant is
   * inserted before it, this layout moves to 51 and into the second group, so its case has to move
   * to bindSecondGroup with it.
   */
  public static final int LAYOUT_FRAGMENTFILECOPYINGORDERDETAIL = 50;

  /**
   * First index of the second group: (51 - 1) / 50 = 1, so bindSecondGroup holds the case for this
   * layout.
   */
  public static final int LAYOUT_FRAGMENTFILEPRINTORDERDETAIL = 51;

  public static final int LAYOUT_FRAGMENTGRAYLIST = 52;

  public static final int LAYOUT_FRAGMENTHELPFETCHORDERDETAIL = 53;

  public static final int LAYOUT_FRAGMENTHOME = 54;

  public static final int LAYOUT_FRAGMENTHOMEMAKINGORDERDETAIL = 55;

  public static final int LAYOUT_FRAGMENTINPUTPAYPWD = 56;

  public static final int LAYOUT_FRAGMENTINPUTREALFEE = 57;

  public static final int LAYOUT_FRAGMENTMINE = 58;

  public static final int LAYOUT_FRAGMENTNORMALORDERDETAIL = 59;

  public static final int LAYOUT_FRAGMENTORDER = 60;

  public static final int LAYOUT_FRAGMENTORDERFINISH = 61;

  public static final int LAYOUT_FRAGMENTORDERLIST = 62;

  public static final int LAYOUT_FRAGMENTPHOTOFLUSHINGORDERDETAIL = 63;

  public static final int LAYOUT_FRAGMENTSENDORDERDETAIL = 64;

  public static final int LAYOUT_FRAGMENTSPREADSTATISTICS = 65;

  public static final int LAYOUT_FRAGMENTSTARTENDTIMEDIALOGPICKER = 66;

  public static final int LAYOUT_FRAGMENTTAKEORDERDETAIL = 67;

  public static final int LAYOUT_FRAGMENTTAKEPACKORDERDETAIL = 68;

  public static final int LAYOUT_FRAGMENTTIMEPICKERDIALOG = 69;

  /**
   * item_ layouts start at index 70 and all fall in the second group, since (70 - 1) / 50 and (80
   * - 1) / 50 both give 1.
   */
  public static final int LAYOUT_ITEMADDEDPACK = 70;

  public static final int LAYOUT_ITEMFILECOPYINGORDER = 71;

  public static final int LAYOUT_ITEMFILEPRINTORDER = 72;

  public static final int LAYOUT_ITEMHELPFETCHORDER = 73;

  public static final int LAYOUT_ITEMHOMEMAKINGORDER = 74;

  public static final int LAYOUT_ITEMINNERORDERFILEPRINT = 75;

  public static final int LAYOUT_ITEMNORMALORDER = 76;

  public static final int LAYOUT_ITEMPHOTOFLUSHINGORDER = 77;

  public static final int LAYOUT_ITEMSENDORDER = 78;

  public static final int LAYOUT_ITEMTAKEORDER = 79;

  public static final int LAYOUT_ITEMTAKEPACKORDER = 80;

  /**
   * layout_ entries start at 81; every one up to index 100 resolves to bindSecondGroup, and only
   * the last two reach bindThirdGroup.
   */
  public static final int LAYOUT_LAYOUTADDGRAYLIST = 81;

  public static final int LAYOUT_LAYOUTADDPACKHEADER = 82;

  public static final int LAYOUT_LAYOUTADDPACKHEADER2 = 83;

  public static final int LAYOUT_LAYOUTADDPACKTITLE = 84;

  public static final int LAYOUT_LAYOUTAFTERINCOMEWITHDRAW = 85;

  public static final int LAYOUT_LAYOUTBEFOREINCOMEWITHDRAW = 86;

  public static final int LAYOUT_LAYOUTCONFIRMBACKDIALOG = 87;

  public static final int LAYOUT_LAYOUTEXPRESSPOP = 88;

  public static final int LAYOUT_LAYOUTHELPTAKEPACKINNERRESULTVIEW = 89;

  public static final int LAYOUT_LAYOUTINVITATIONHISTORYHEADER = 90;

  public static final int LAYOUT_LAYOUTNLADDPACKTITLE = 91;

  public static final int LAYOUT_LAYOUTNLPDAADDPACKHEADER = 92;

  public static final int LAYOUT_LAYOUTNORMALORDERDETAILFOOTER = 93;

  public static final int LAYOUT_LAYOUTNORMALORDERDETAILHEADER = 94;

  public static final int LAYOUT_LAYOUTPACKAGEDATAHEADER = 95;

  public static final int LAYOUT_LAYOUTPAYSENDDIALOG = 96;

  public static final int LAYOUT_LAYOUTPRINTORDERFOOTER = 97;

  public static final int LAYOUT_LAYOUTSALARYHEADER = 98;

  public static final int LAYOUT_LAYOUTSALARYHEADER2 = 99;

  /**
   * Index 100 is the last for bindSecondGroup, because (100 - 1) / 50 = 1.
   */
  public static final int LAYOUT_LAYOUTSEARCHORDERTITLE = 100;

  /**
   * Index 101 opens the third group: (101 - 1) / 50 = 2.
   */
  public static final int LAYOUT_LAYOUTTALLYINGPACKDETAIL = 101;

  /**
   * Highest index, matching the capacity 102 given to LAYOUT_TYPES and LayoutTags. New layouts up
   * to index 150 still compute group 2 and belong in bindThirdGroup. Index 151 would compute group
   * 3, and getDataBinder's switch has no case for that, so it would return null for that layout.
   */
  public static final int LAYOUT_LAYOUTTASKITEM2 = 102;

  /**
   * Maps an R.layout resource id to a local index. SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats that as the "not ours" signal through its > 0 test.
   */
  public static final SparseIntArray LAYOUT_TYPES;

  static {
    // Sized for the 102 puts below. Every put uses a distinct R.layout key; putting the same key
    // twice would leave only the later index, and the earlier layout would bind through the wrong
    // case or fail its tag check.
    LAYOUT_TYPES = new SparseIntArray(102);
    // Worked example: inflating activity_add_ble_device passes its R.layout id, LAYOUT_TYPES.get
    // turns that into 1, and (1 - 1) / 50 = 0 sends it to the first case of bindFirstGroup.
    LAYOUT_TYPES.put(R.layout.activity_add_ble_device, LAYOUT_ACTIVITYADDBLEDEVICE);
    LAYOUT_TYPES.put(R.layout.activity_add_pack, LAYOUT_ACTIVITYADDPACK);
    LAYOUT_TYPES.put(R.layout.activity_added_pack_manage, LAYOUT_ACTIVITYADDEDPACKMANAGE);
    LAYOUT_TYPES.put(R.layout.activity_allocate_pack, LAYOUT_ACTIVITYALLOCATEPACK);
    LAYOUT_TYPES.put(R.layout.activity_certification_info, LAYOUT_ACTIVITYCERTIFICATIONINFO);
    LAYOUT_TYPES.put(R.layout.activity_choose_type, LAYOUT_ACTIVITYCHOOSETYPE);
    LAYOUT_TYPES.put(R.layout.activity_clean_package, LAYOUT_ACTIVITYCLEANPACKAGE);
    LAYOUT_TYPES.put(R.layout.activity_deliver_info, LAYOUT_ACTIVITYDELIVERINFO);
    LAYOUT_TYPES.put(R.layout.activity_edit_gray_list, LAYOUT_ACTIVITYEDITGRAYLIST);
    LAYOUT_TYPES.put(R.layout.activity_edit_pack, LAYOUT_ACTIVITYEDITPACK);
    LAYOUT_TYPES.put(R.layout.activity_edit_std_address, LAYOUT_ACTIVITYEDITSTDADDRESS);
    LAYOUT_TYPES.put(R.layout.activity_month_finish, LAYOUT_ACTIVITYMONTHFINISH);
    LAYOUT_TYPES.put(R.layout.activity_my_invitation_history, LAYOUT_ACTIVITYMYINVITATIONHISTORY);
    LAYOUT_TYPES.put(R.layout.activity_my_invite_qr_code, LAYOUT_ACTIVITYMYINVITEQRCODE);
    LAYOUT_TYPES.put(R.layout.activity_n_l_pda_add_pack, LAYOUT_ACTIVITYNLPDAADDPACK);
    LAYOUT_TYPES.put(R.layout.activity_online_send, LAYOUT_ACTIVITYONLINESEND);
    LAYOUT_TYPES.put(R.layout.activity_out_stock_record, LAYOUT_ACTIVITYOUTSTOCKRECORD);
    LAYOUT_TYPES.put(R.layout.activity_package_data, LAYOUT_ACTIVITYPACKAGEDATA);
    LAYOUT_TYPES.put(R.layout.activity_print_ad_label, LAYOUT_ACTIVITYPRINTADLABEL);
    LAYOUT_TYPES.put(R.layout.activity_print_send_order, LAYOUT_ACTIVITYPRINTSENDORDER);
    LAYOUT_TYPES.put(R.layout.activity_reset_pay_pwd, LAYOUT_ACTIVITYRESETPAYPWD);
    LAYOUT_TYPES.put(R.layout.activity_salary, LAYOUT_ACTIVITYSALARY);
    LAYOUT_TYPES.put(R.layout.activity_salary2, LAYOUT_ACTIVITYSALARY2);
    LAYOUT_TYPES.put(R.layout.activity_scan_add_pack, LAYOUT_ACTIVITYSCANADDPACK);
    LAYOUT_TYPES.put(R.layout.activity_search_local_package, LAYOUT_ACTIVITYSEARCHLOCALPACKAGE);
    LAYOUT_TYPES.put(R.layout.activity_search_orders, LAYOUT_ACTIVITYSEARCHORDERS);
    LAYOUT_TYPES.put(R.layout.activity_search_package, LAYOUT_ACTIVITYSEARCHPACKAGE);
    LAYOUT_TYPES.put(R.layout.activity_send_detail, LAYOUT_ACTIVITYSENDDETAIL);
    LAYOUT_TYPES.put(R.layout.activity_send_history, LAYOUT_ACTIVITYSENDHISTORY);
    LAYOUT_TYPES.put(R.layout.activity_show_gray_list, LAYOUT_ACTIVITYSHOWGRAYLIST);
    LAYOUT_TYPES.put(R.layout.activity_solve_order, LAYOUT_ACTIVITYSOLVEORDER);
    LAYOUT_TYPES.put(R.layout.activity_submit_package_detail, LAYOUT_ACTIVITYSUBMITPACKAGEDETAIL);
    LAYOUT_TYPES.put(R.layout.activity_today_salary, LAYOUT_ACTIVITYTODAYSALARY);
    LAYOUT_TYPES.put(R.layout.activity_trans_detail, LAYOUT_ACTIVITYTRANSDETAIL);
    LAYOUT_TYPES.put(R.layout.activity_trans_list, LAYOUT_ACTIVITYTRANSLIST);
    LAYOUT_TYPES.put(R.layout.activity_white_list, LAYOUT_ACTIVITYWHITELIST);
    LAYOUT_TYPES.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // The dialog layouts take indexes 38 to 41, all below 51, so their cases sit in
    // bindFirstGroup.
    LAYOUT_TYPES.put(R.layout.dialog_input_extra_fee, LAYOUT_DIALOGINPUTEXTRAFEE);
    LAYOUT_TYPES.put(R.layout.dialog_input_to_pay_price, LAYOUT_DIALOGINPUTTOPAYPRICE);
    LAYOUT_TYPES.put(R.layout.dialog_scan_to_send, LAYOUT_DIALOGSCANTOSEND);
    LAYOUT_TYPES.put(R.layout.dialog_spread, LAYOUT_DIALOGSPREAD);
    LAYOUT_TYPES.put(R.layout.fragment_add_ble_ele_scale1, LAYOUT_FRAGMENTADDBLEELESCALE1);
    LAYOUT_TYPES.put(R.layout.fragment_add_ble_ele_scale2, LAYOUT_FRAGMENTADDBLEELESCALE2);
    LAYOUT_TYPES.put(R.layout.fragment_add_ble_ele_scale3, LAYOUT_FRAGMENTADDBLEELESCALE3);
    LAYOUT_TYPES.put(R.layout.fragment_add_ble_printer1, LAYOUT_FRAGMENTADDBLEPRINTER1);
    LAYOUT_TYPES.put(R.layout.fragment_add_ble_printer2, LAYOUT_FRAGMENTADDBLEPRINTER2);
    LAYOUT_TYPES.put(R.layout.fragment_add_ble_printer3, LAYOUT_FRAGMENTADDBLEPRINTER3);
    LAYOUT_TYPES.put(R.layout.fragment_add_hprt_ble_printer2, LAYOUT_FRAGMENTADDHPRTBLEPRINTER2);
    LAYOUT_TYPES.put(R.layout.fragment_alloc_courier, LAYOUT_FRAGMENTALLOCCOURIER);
    LAYOUT_TYPES.put(R.layout.fragment_file_copying_order_detail, LAYOUT_FRAGMENTFILECOPYINGORDERDETAIL);
    LAYOUT_TYPES.put(R.layout.fragment_file_print_order_detail, LAYOUT_FRAGMENTFILEPRINTORDERDETAIL);
    LAYOUT_TYPES.put(R.layout.fragment_gray_list, LAYOUT_FRAGMENTGRAYLIST);
    LAYOUT_TYPES.put(R.layout.fragment_help_fetch_order_detail, LAYOUT_FRAGMENTHELPFETCHORDERDETAIL);
    // Trace: fragment_home's R.layout id gives 54, and (54 - 1) / 50 = 1, so bindSecondGroup
    // handles it and builds a ManageBinding once the tag "layout/fragment_home_0" matches.
    LAYOUT_TYPES.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_TYPES.put(R.layout.fragment_homemaking_order_detail, LAYOUT_FRAGMENTHOMEMAKINGORDERDETAIL);
    LAYOUT_TYPES.put(R.layout.fragment_input_pay_pwd, LAYOUT_FRAGMENTINPUTPAYPWD);
    LAYOUT_TYPES.put(R.layout.fragment_input_real_fee, LAYOUT_FRAGMENTINPUTREALFEE);
    LAYOUT_TYPES.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    LAYOUT_TYPES.put(R.layout.fragment_normal_order_detail, LAYOUT_FRAGMENTNORMALORDERDETAIL);
    LAYOUT_TYPES.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    LAYOUT_TYPES.put(R.layout.fragment_order_finish, LAYOUT_FRAGMENTORDERFINISH);
    LAYOUT_TYPES.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    LAYOUT_TYPES.put(R.layout.fragment_photo_flushing_order_detail, LAYOUT_FRAGMENTPHOTOFLUSHINGORDERDETAIL);
    LAYOUT_TYPES.put(R.layout.fragment_send_order_detail, LAYOUT_FRAGMENTSENDORDERDETAIL);
    LAYOUT_TYPES.put(R.layout.fragment_spread_statistics, LAYOUT_FRAGMENTSPREADSTATISTICS);
    LAYOUT_TYPES.put(R.layout.fragment_start_end_time_dialog_picker, LAYOUT_FRAGMENTSTARTENDTIMEDIALOGPICKER);
    LAYOUT_TYPES.put(R.layout.fragment_take_order_detail, LAYOUT_FRAGMENTTAKEORDERDETAIL);
    LAYOUT_TYPES.put(R.layout.fragment_take_pack_order_detail, LAYOUT_FRAGMENTTAKEPACKORDERDETAIL);
    LAYOUT_TYPES.put(R.layout.fragment_time_picker_dialog, LAYOUT_FRAGMENTTIMEPICKERDIALOG);
    LAYOUT_TYPES.put(R.layout.item_added_pack, LAYOUT_ITEMADDEDPACK);
    LAYOUT_TYPES.put(R.layout.item_file_copying_order, LAYOUT_ITEMFILECOPYINGORDER);
    LAYOUT_TYPES.put(R.layout.item_file_print_order, LAYOUT_ITEMFILEPRINTORDER);
    LAYOUT_TYPES.put(R.layout.item_help_fetch_order, LAYOUT_ITEMHELPFETCHORDER);
    LAYOUT_TYPES.put(R.layout.item_homemaking_order, LAYOUT_ITEMHOMEMAKINGORDER);
    LAYOUT_TYPES.put(R.layout.item_inner_order_file_print, LAYOUT_ITEMINNERORDERFILEPRINT);
    LAYOUT_TYPES.put(R.layout.item_normal_order, LAYOUT_ITEMNORMALORDER);
    LAYOUT_TYPES.put(R.layout.item_photo_flushing_order, LAYOUT_ITEMPHOTOFLUSHINGORDER);
    LAYOUT_TYPES.put(R.layout.item_send_order, LAYOUT_ITEMSENDORDER);
    LAYOUT_TYPES.put(R.layout.item_take_order, LAYOUT_ITEMTAKEORDER);
    LAYOUT_TYPES.put(R.layout.item_take_pack_order, LAYOUT_ITEMTAKEPACKORDER);
    LAYOUT_TYPES.put(R.layout.layout_add_gray_list, LAYOUT_LAYOUTADDGRAYLIST);
    LAYOUT_TYPES.put(R.layout.layout_add_pack_header, LAYOUT_LAYOUTADDPACKHEADER);
    LAYOUT_TYPES.put(R.layout.layout_add_pack_header2, LAYOUT_LAYOUTADDPACKHEADER2);
    LAYOUT_TYPES.put(R.layout.layout_add_pack_title, LAYOUT_LAYOUTADDPACKTITLE);
    LAYOUT_TYPES.put(R.layout.layout_after_income_withdraw, LAYOUT_LAYOUTAFTERINCOMEWITHDRAW);
    LAYOUT_TYPES.put(R.layout.layout_before_income_withdraw, LAYOUT_LAYOUTBEFOREINCOMEWITHDRAW);
    LAYOUT_TYPES.put(R.layout.layout_confirm_back_dialog, LAYOUT_LAYOUTCONFIRMBACKDIALOG);
    LAYOUT_TYPES.put(R.layout.layout_express_pop, LAYOUT_LAYOUTEXPRESSPOP);
    LAYOUT_TYPES.put(R.layout.layout_help_take_pack_inner_result_view, LAYOUT_LAYOUTHELPTAKEPACKINNERRESULTVIEW);
    LAYOUT_TYPES.put(R.layout.layout_invitation_history_header, LAYOUT_LAYOUTINVITATIONHISTORYHEADER);
    LAYOUT_TYPES.put(R.layout.layout_nl_add_pack_title, LAYOUT_LAYOUTNLADDPACKTITLE);
    LAYOUT_TYPES.put(R.layout.layout_nl_pda_add_pack_header, LAYOUT_LAYOUTNLPDAADDPACKHEADER);
    LAYOUT_TYPES.put(R.layout.layout_normal_order_detail_footer, LAYOUT_LAYOUTNORMALORDERDETAILFOOTER);
    LAYOUT_TYPES.put(R.layout.layout_normal_order_detail_header, LAYOUT_LAYOUTNORMALORDERDETAILHEADER);
    LAYOUT_TYPES.put(R.layout.layout_package_data_header, LAYOUT_LAYOUTPACKAGEDATAHEADER);
    LAYOUT_TYPES.put(R.layout.layout_pay_send_dialog, LAYOUT_LAYOUTPAYSENDDIALOG);
    LAYOUT_TYPES.put(R.layout.layout_print_order_footer, LAYOUT_LAYOUTPRINTORDERFOOTER);
    LAYOUT_TYPES.put(R.layout.layout_salary_header, LAYOUT_LAYOUTSALARYHEADER);
    LAYOUT_TYPES.put(R.layout.layout_salary_header2, LAYOUT_LAYOUTSALARYHEADER2);
    LAYOUT_TYPES.put(R.layout.layout_search_order_title, LAYOUT_LAYOUTSEARCHORDERTITLE);
    LAYOUT_TYPES.put(R.layout.layout_tallying_pack_detail, LAYOUT_LAYOUTTALLYINGPACKDETAIL);
    // Last put. SparseIntArray keeps its keys sorted itself, so the order of these puts does not
    // affect lookups; keeping them in constant order only makes gaps easier to see.
    LAYOUT_TYPES.put(R.layout.layout_task_item2, LAYOUT_LAYOUTTASKITEM2);
  }

  /**
   * Handles local indexes 1 to 50. Each case accepts only the exact tag literal for its layout,
   * and equals is called on the literal, so a null tag just fails the comparison and reaches the
   * throw rather than raising a NullPointerException. An index outside 1 to 50 matches no case and
   * falls through to return null. getDataBinder calls it only after checking that the tag is
   * non-null, but the method is public, so direct callers get the same checks.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int internalIndex,
                                         Object tag) {
    // The switch value is the local index produced by LAYOUT_TYPES, not the R.layout id; passing a
    // raw resource id here does not select the intended case.
    switch (internalIndex) {
      case LAYOUT_ACTIVITYADDBLEDEVICE: {
        // Trace: tag "layout/activity_add_ble_device_0" equals the literal, so a
        // FrameLayoutBinding is built over the given view and component. Any other string,
        // including one with a different numeric suffix such as "_1", goes on to the throw.
        if ("layout/activity_add_ble_device_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        // The message includes the tag that was received, so a view passed with the wrong layout
        // id can be told apart from one whose tag was set for another layout. The exception
        // propagates unchanged to whoever called getDataBinder.
        throw new IllegalArgumentException("The tag for activity_add_ble_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPACK: {
        if ("layout/activity_add_pack_0".equals(tag)) {
          return new AddPackActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDPACKMANAGE: {
        if ("layout/activity_added_pack_manage_0".equals(tag)) {
          return new AddedPackManageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_added_pack_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOCATEPACK: {
        if ("layout/activity_allocate_pack_0".equals(tag)) {
          return new AllocatePackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allocate_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONINFO: {
        if ("layout/activity_certification_info_0".equals(tag)) {
          return new CertificationInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETYPE: {
        if ("layout/activity_choose_type_0".equals(tag)) {
          return new ChooseTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANPACKAGE: {
        if ("layout/activity_clean_package_0".equals(tag)) {
          return new CleanPackageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERINFO: {
        if ("layout/activity_deliver_info_0".equals(tag)) {
          return new DeliverInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGRAYLIST: {
        if ("layout/activity_edit_gray_list_0".equals(tag)) {
          // The class built for each layout is fixed by its case alone: activity_edit_gray_list
          // yields an EditTextBinding. A caller that casts the result to a different binding type
          // gets a ClassCastException at its own cast, not an error here.
          return new EditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_gray_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPACK: {
        if ("layout/activity_edit_pack_0".equals(tag)) {
          return new EditPackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSTDADDRESS: {
        if ("layout/activity_edit_std_address_0".equals(tag)) {
          return new ActivityEditStdAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_std_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHFINISH: {
        if ("layout/activity_month_finish_0".equals(tag)) {
          return new MonthFinishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVITATIONHISTORY: {
        if ("layout/activity_my_invitation_history_0".equals(tag)) {
          // activity_my_invitation_history is bound with RecyclerViewBindingImpl; changing the
          // class here changes the runtime type every caller receives for this layout.
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invitation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVITEQRCODE: {
        if ("layout/activity_my_invite_qr_code_0".equals(tag)) {
          return new InviteInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invite_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNLPDAADDPACK: {
        // The tag keeps the underscores of the layout name, "n_l", unlike the "nl" in
        // layout_nl_add_pack_title and layout_nl_pda_add_pack_header. This literal must be spelled
        // exactly like the LayoutTags key; otherwise getLayoutId and this check would disagree
        // about the same view.
        if ("layout/activity_n_l_pda_add_pack_0".equals(tag)) {
          return new PdaAddPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_n_l_pda_add_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINESEND: {
        if ("layout/activity_online_send_0".equals(tag)) {
          return new OnlineSendBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTSTOCKRECORD: {
        if ("layout/activity_out_stock_record_0".equals(tag)) {
          return new OutStockRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_stock_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPACKAGEDATA: {
        if ("layout/activity_package_data_0".equals(tag)) {
          return new PackageDataBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTADLABEL: {
        if ("layout/activity_print_ad_label_0".equals(tag)) {
          return new PrintDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_ad_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTSENDORDER: {
        if ("layout/activity_print_send_order_0".equals(tag)) {
          // activity_print_send_order builds SendOrderDetailBinding2, while activity_send_detail
          // further down builds SendOrderDetailBinding. The two classes are separate, and a result
          // from one layout cannot be cast to the other's class.
          return new SendOrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPAYPWD: {
        if ("layout/activity_reset_pay_pwd_0".equals(tag)) {
          return new VerifyPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALARY: {
        if ("layout/activity_salary_0".equals(tag)) {
          return new SalaryActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALARY2: {
        if ("layout/activity_salary2_0".equals(tag)) {
          // activity_salary2 gets SalaryActivity2Binding2. Do not confuse it with
          // SalaryActivityBinding2, which layout_salary_header2 gets in bindSecondGroup; the names
          // differ only in where the 2 sits.
          return new SalaryActivity2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salary2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANADDPACK: {
        if ("layout/activity_scan_add_pack_0".equals(tag)) {
          return new CameraResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_add_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLOCALPACKAGE: {
        if ("layout/activity_search_local_package_0".equals(tag)) {
          return new SearchLocalPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_local_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHORDERS: {
        if ("layout/activity_search_orders_0".equals(tag)) {
          return new SearchOrdersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPACKAGE: {
        if ("layout/activity_search_package_0".equals(tag)) {
          return new SearchPackageActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDDETAIL: {
        if ("layout/activity_send_detail_0".equals(tag)) {
          return new SendOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDHISTORY: {
        if ("layout/activity_send_history_0".equals(tag)) {
          return new SendHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWGRAYLIST: {
        if ("layout/activity_show_gray_list_0".equals(tag)) {
          return new GrayListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_gray_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOLVEORDER: {
        if ("layout/activity_solve_order_0".equals(tag)) {
          return new SolveOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_solve_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITPACKAGEDETAIL: {
        if ("layout/activity_submit_package_detail_0".equals(tag)) {
          return new SubmitPackageDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODAYSALARY: {
        if ("layout/activity_today_salary_0".equals(tag)) {
          return new TodaySalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_salary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSDETAIL: {
        if ("layout/activity_trans_detail_0".equals(tag)) {
          return new WithdrawDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSLIST: {
        if ("layout/activity_trans_list_0".equals(tag)) {
          return new StateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHITELIST: {
        if ("layout/activity_white_list_0".equals(tag)) {
          return new PowerSaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_white_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new StaffIncomeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTEXTRAFEE: {
        if ("layout/dialog_input_extra_fee_0".equals(tag)) {
          return new ContentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_extra_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTTOPAYPRICE: {
        if ("layout/dialog_input_to_pay_price_0".equals(tag)) {
          return new InputDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_to_pay_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANTOSEND: {
        if ("layout/dialog_scan_to_send_0".equals(tag)) {
          return new QrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_to_send is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPREAD: {
        if ("layout/dialog_spread_0".equals(tag)) {
          return new ActionMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spread is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBLEELESCALE1: {
        if ("layout/fragment_add_ble_ele_scale1_0".equals(tag)) {
          return new ScrollClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ble_ele_scale1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBLEELESCALE2: {
        if ("layout/fragment_add_ble_ele_scale2_0".equals(tag)) {
          return new BleSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ble_ele_scale2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBLEELESCALE3: {
        if ("layout/fragment_add_ble_ele_scale3_0".equals(tag)) {
          return new ScrollViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ble_ele_scale3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBLEPRINTER1: {
        if ("layout/fragment_add_ble_printer1_0".equals(tag)) {
          return new ActionLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ble_printer1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBLEPRINTER2: {
        if ("layout/fragment_add_ble_printer2_0".equals(tag)) {
          // fragment_add_ble_printer2 builds ActivityBleSearchBinding, while the similar
          // fragment_add_hprt_ble_printer2 below builds PrinterSearchBinding; each tag selects
          // only its own class.
          return new ActivityBleSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ble_printer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBLEPRINTER3: {
        if ("layout/fragment_add_ble_printer3_0".equals(tag)) {
          return new UpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ble_printer3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDHPRTBLEPRINTER2: {
        if ("layout/fragment_add_hprt_ble_printer2_0".equals(tag)) {
          return new PrinterSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_hprt_ble_printer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLOCCOURIER: {
        if ("layout/fragment_alloc_courier_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alloc_courier is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILECOPYINGORDERDETAIL: {
        if ("layout/fragment_file_copying_order_detail_0".equals(tag)) {
          // fragment_file_copying_order_detail gets PrintOrderDetailBinding. The file-print and
          // photo-flushing detail fragments in bindSecondGroup get PrintOrderDetailBinding2 and
          // PrintOrderDetailBinding3, so the three are not interchangeable.
          return new PrintOrderDetailBinding(component, view);
        }
        // Last case of the first group, index 50; the next layout, index 51, is handled in
        // bindSecondGroup.
        throw new IllegalArgumentException("The tag for fragment_file_copying_order_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an index this switch has no case for, such as 51. getDataBinder never sends
    // such an index here, because it picks the group with the same arithmetic that decides which
    // method holds each case.
    return null;
  }

  /**
   * Covers indexes 51 to 100 with the same tag-check-then-throw pattern as bindFirstGroup. The
   * boundaries are set only by the division in getDataBinder, so each case must stay in the method
   * its index maps to.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int internalIndex,
                                          Object tag) {
    switch (internalIndex) {
      case  LAYOUT_FRAGMENTFILEPRINTORDERDETAIL: {
        // Trace: index 51 gives (51 - 1) / 50 = 1, so control arrives here, and the tag
        // "layout/fragment_file_print_order_detail_0" yields a PrintOrderDetailBinding2.
        if ("layout/fragment_file_print_order_detail_0".equals(tag)) {
          return new PrintOrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_print_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAYLIST: {
        if ("layout/fragment_gray_list_0".equals(tag)) {
          return new CommentSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gray_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPFETCHORDERDETAIL: {
        if ("layout/fragment_help_fetch_order_detail_0".equals(tag)) {
          return new HelpOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_fetch_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new ManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAKINGORDERDETAIL: {
        if ("layout/fragment_homemaking_order_detail_0".equals(tag)) {
          return new HomemakingOrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homemaking_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTPAYPWD: {
        if ("layout/fragment_input_pay_pwd_0".equals(tag)) {
          return new SafePwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTREALFEE: {
        if ("layout/fragment_input_real_fee_0".equals(tag)) {
          return new CostFeeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_real_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new DeliverDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNORMALORDERDETAIL: {
        if ("layout/fragment_normal_order_detail_0".equals(tag)) {
          return new NormalOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFINISH: {
        if ("layout/fragment_order_finish_0".equals(tag)) {
          return new TimeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new ChildOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOFLUSHINGORDERDETAIL: {
        if ("layout/fragment_photo_flushing_order_detail_0".equals(tag)) {
          return new PrintOrderDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_flushing_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDORDERDETAIL: {
        if ("layout/fragment_send_order_detail_0".equals(tag)) {
          return new FragmentSendOrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPREADSTATISTICS: {
        if ("layout/fragment_spread_statistics_0".equals(tag)) {
          return new SpreadSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spread_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTENDTIMEDIALOGPICKER: {
        if ("layout/fragment_start_end_time_dialog_picker_0".equals(tag)) {
          return new TimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_end_time_dialog_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEORDERDETAIL: {
        if ("layout/fragment_take_order_detail_0".equals(tag)) {
          return new TakeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEPACKORDERDETAIL: {
        if ("layout/fragment_take_pack_order_detail_0".equals(tag)) {
          return new TakeOrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_pack_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEPICKERDIALOG: {
        if ("layout/fragment_time_picker_dialog_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDEDPACK: {
        if ("layout/item_added_pack_0".equals(tag)) {
          return new ItemUserPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_added_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILECOPYINGORDER: {
        if ("layout/item_file_copying_order_0".equals(tag)) {
          // item_file_copying_order builds ItemOrderBinding, whereas item_help_fetch_order below
          // builds ItemOrderBindingImpl. They are distinct classes reached through distinct tags,
          // so editing one case does not affect the other.
          return new ItemOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_copying_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEPRINTORDER: {
        if ("layout/item_file_print_order_0".equals(tag)) {
          return new PrintOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_print_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPFETCHORDER: {
        if ("layout/item_help_fetch_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_fetch_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMAKINGORDER: {
        if ("layout/item_homemaking_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homemaking_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERORDERFILEPRINT: {
        if ("layout/item_inner_order_file_print_0".equals(tag)) {
          return new ItemPrintFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inner_order_file_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNORMALORDER: {
        if ("layout/item_normal_order_0".equals(tag)) {
          return new OrderDetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOFLUSHINGORDER: {
        if ("layout/item_photo_flushing_order_0".equals(tag)) {
          return new OrderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_flushing_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDORDER: {
        if ("layout/item_send_order_0".equals(tag)) {
          return new ItemOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAKEORDER: {
        if ("layout/item_take_order_0".equals(tag)) {
          // item_take_order builds OrderDetailBindingImpl and item_take_pack_order builds
          // OrderDetailBindingImpl2. Swapping the two constructors would give each layout the
          // other's binding class.
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAKEPACKORDER: {
        if ("layout/item_take_pack_order_0".equals(tag)) {
          return new OrderDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_pack_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDGRAYLIST: {
        if ("layout/layout_add_gray_list_0".equals(tag)) {
          return new DialogPhoneRemarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_gray_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPACKHEADER: {
        if ("layout/layout_add_pack_header_0".equals(tag)) {
          // layout_add_pack_header builds AddPackBinding2, while layout_add_pack_header2 below
          // builds AddPackBinding. The numeric suffixes of layout and class do not line up, so
          // match them by the case, not by the name.
          return new AddPackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_pack_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPACKHEADER2: {
        if ("layout/layout_add_pack_header2_0".equals(tag)) {
          return new AddPackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_pack_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPACKTITLE: {
        if ("layout/layout_add_pack_title_0".equals(tag)) {
          return new AddPackBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_pack_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAFTERINCOMEWITHDRAW: {
        if ("layout/layout_after_income_withdraw_0".equals(tag)) {
          return new ConfirmTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_after_income_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBEFOREINCOMEWITHDRAW: {
        if ("layout/layout_before_income_withdraw_0".equals(tag)) {
          return new WithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_before_income_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMBACKDIALOG: {
        if ("layout/layout_confirm_back_dialog_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_back_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPRESSPOP: {
        if ("layout/layout_express_pop_0".equals(tag)) {
          return new FlowLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_express_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHELPTAKEPACKINNERRESULTVIEW: {
        if ("layout/layout_help_take_pack_inner_result_view_0".equals(tag)) {
          return new ExpressCodesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_help_take_pack_inner_result_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVITATIONHISTORYHEADER: {
        if ("layout/layout_invitation_history_header_0".equals(tag)) {
          return new InviteHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invitation_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNLADDPACKTITLE: {
        if ("layout/layout_nl_add_pack_title_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nl_add_pack_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNLPDAADDPACKHEADER: {
        if ("layout/layout_nl_pda_add_pack_header_0".equals(tag)) {
          return new AddressPackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nl_pda_add_pack_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNORMALORDERDETAILFOOTER: {
        if ("layout/layout_normal_order_detail_footer_0".equals(tag)) {
          // The normal-order detail footer gets OrderDetailBinding2 and the header below gets
          // OrderDetailBinding3; both are separate from the item_normal_order binding,
          // OrderDetailCardBinding.
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_order_detail_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNORMALORDERDETAILHEADER: {
        if ("layout/layout_normal_order_detail_header_0".equals(tag)) {
          return new OrderDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_order_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPACKAGEDATAHEADER: {
        if ("layout/layout_package_data_header_0".equals(tag)) {
          // layout_package_data_header builds PackageDataBinding, while activity_package_data in
          // bindFirstGroup builds PackageDataBinding3.
          return new PackageDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_package_data_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYSENDDIALOG: {
        if ("layout/layout_pay_send_dialog_0".equals(tag)) {
          return new PayModeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_send_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRINTORDERFOOTER: {
        if ("layout/layout_print_order_footer_0".equals(tag)) {
          return new ExpandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_print_order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSALARYHEADER: {
        if ("layout/layout_salary_header_0".equals(tag)) {
          return new SalaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_salary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSALARYHEADER2: {
        if ("layout/layout_salary_header2_0".equals(tag)) {
          return new SalaryActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_salary_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHORDERTITLE: {
        // Index 100, the last case in the second group.
        if ("layout/layout_search_order_title_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_order_title is invalid. Received: " + tag);
      }
    }
    // Same fallback as in bindFirstGroup: any index outside 51 to 100 gives null.
    return null;
  }

  /**
   * Holds only indexes 101 and 102, the part left over after two full groups of 50. A layout
   * numbered 103 to 150 would also need its case here.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view, int internalIndex,
                                         Object tag) {
    switch (internalIndex) {
      case  LAYOUT_LAYOUTTALLYINGPACKDETAIL: {
        // Trace: layout_tallying_pack_detail has index 101, (101 - 1) / 50 = 2 selects this
        // method, and a matching tag produces a TallyingPackItemBinding.
        if ("layout/layout_tallying_pack_detail_0".equals(tag)) {
          return new TallyingPackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tallying_pack_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKITEM2: {
        if ("layout/layout_task_item2_0".equals(tag)) {
          return new TaskDetailBinding(component, view);
        }
        // Same failure as the other groups: a non-null tag other than "layout/layout_task_item2_0"
        // throws, and the message shows the tag that was received.
        throw new IllegalArgumentException("The tag for layout_task_item2 is invalid. Received: " + tag);
      }
    }
    // Null for any index other than 101 or 102.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The layout id is resolved before the tag is
   * read, so a layout this mapper does not list returns null without the view's tag being checked.
   * Only listed layouts require a tag. A non-null result is always the binding class named by the
   * layout's case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules, or ids never put in LAYOUT_TYPES, come back as 0 and skip the whole
    // block.
    int localizedLayoutId = LAYOUT_TYPES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the given view's own tag is read. Any value other than the expected literal fails
      // inside the group method, whatever its type, because equals on a String literal is false
      // for non-String objects.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here as a plain RuntimeException before any group method runs.
        // On this path, the IllegalArgumentException from a group method therefore always means a
        // tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 1-based indexes into blocks of 50: 1..50 → 0, 51..100 → 1,
      // 101..102 → 2. Subtracting one keeps 50 and 100 in the lower block. Without it, 50 / 50 = 1
      // would send index 50 to bindSecondGroup, which has no case for it, and null would come
      // back.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in LAYOUT_TYPES, and for a listed index whose group number has no
    // case in the switch above.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once.
   * For a layout found in LAYOUT_TYPES, the first view must carry a tag or a RuntimeException is
   * thrown. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_TYPES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, for example
   * "layout/fragment_home_0" → R.layout.fragment_home. A null tag and an unknown string both give
   * 0, the same value LAYOUT_TYPES uses for "not listed".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching the map; the result is the same as for
    // any string not in LayoutTags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The Integer is tested for null before unboxing. Returning tmpVal directly for an unknown tag
    // would throw a NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 46 → "item" and 0 → "_all".
   * SparseArray.get returns null for a key it lacks, so a negative id or any id above 112 comes
   * back as null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two adds exactly. A new ArrayList holding new mapper instances is built
    // on every call, so callers never share the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Order in the list: the data binding library's base-adapters mapper first, then the mapper
    // from the widget package. Their layouts and ids are looked up through their own methods, not
    // through this class's tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lambda.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup table from binding-variable id to name. Ids run without gaps from 0 to 112, 113
   * entries, matching the SparseArray capacity. Names are listed in ASCII order, so capitals sort
   * before lowercase: "payTime" and "payType" come before "payablePrice".
   */
  public static class BrIdNames {
    /**
     * Filled once, in the static block below, the first time BrIdNames is used;
     * convertBrIdToString is its only reader in this class.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(113);

    static {
      // Id 0 is the name "_all"; each id from 1 to 112 holds one variable name.
      idToName.put(0, "_all");
      idToName.put(1, "activity");
      idToName.put(2, "address");
      idToName.put(3, "allAmount");
      idToName.put(4, "bankCode");
      idToName.put(5, "bankId");
      idToName.put(6, "bankInfo");
      idToName.put(7, "bankLogo");
      idToName.put(8, "bankName");
      idToName.put(9, "bankNo");
      idToName.put(10, "bankNoTail");
      idToName.put(11, "bankNum");
      idToName.put(12, "bankType");
      idToName.put(13, "building");
      idToName.put(14, "canCashAmount");
      idToName.put(15, "cardBind");
      idToName.put(16, "cardType");
      idToName.put(17, "cashAmount");
      idToName.put(18, "childPack");
      idToName.put(19, "city");
      idToName.put(20, "costPrice");
      idToName.put(21, "courierName");
      idToName.put(22, "courierPhone");
      idToName.put(23, "data");
      idToName.put(24, "def");
      idToName.put(25, "deliver");
      idToName.put(26, "detail");
      idToName.put(27, "district");
      idToName.put(28, "editPrice");
      idToName.put(29, "express");
      idToName.put(30, "expressCode");
      idToName.put(31, "expressId");
      idToName.put(32, "expressName");
      idToName.put(33, "expressNo");
      idToName.put(34, "expressNum");
      idToName.put(35, "expressNumImageList");
      idToName.put(36, "floor");
      idToName.put(37, "frag");
      idToName.put(38, "fragment");
      idToName.put(39, "goodsImageList");
      idToName.put(40, "gray");
      idToName.put(41, "handler");
      idToName.put(42, "hide");
      idToName.put(43, "history");
      idToName.put(44, "income");
      idToName.put(45, "info");
      idToName.put(46, "item");
      idToName.put(47, "lat");
      idToName.put(48, "lng");
      idToName.put(49, "mangerId");
      idToName.put(50, "maxProfit");
      idToName.put(51, "mockAddress");
      idToName.put(52, "mode");
      idToName.put(53, "model");
      idToName.put(54, "name");
      idToName.put(55, "normalOrderDetail");
      idToName.put(56, "order");
      idToName.put(57, "orderDetail");
      idToName.put(58, "orderId");
      idToName.put(59, "orderTime");
      idToName.put(60, "parkId");
      idToName.put(61, "parkImgUrl");
      idToName.put(62, "parkName");
      idToName.put(63, "payTime");
      idToName.put(64, "payType");
      idToName.put(65, "payablePrice");
      idToName.put(66, "postage");
      idToName.put(67, "protectPrice");
      idToName.put(68, "province");
      idToName.put(69, "reArea");
      idToName.put(70, "receiverAddress");
      idToName.put(71, "receiverCity");
      idToName.put(72, "receiverDetailAddress");
      idToName.put(73, "receiverDistrict");
      idToName.put(74, "receiverName");
      idToName.put(75, "receiverPhone");
      idToName.put(76, "receiverProvince");
      idToName.put(77, "remark");
      idToName.put(78, "reminderTip");
      idToName.put(79, "reservePhone");
      idToName.put(80, "room");
      idToName.put(81, "safePwdSet");
      idToName.put(82, "salary");
      idToName.put(83, "selected");
      idToName.put(84, "senderAddress");
      idToName.put(85, "senderCity");
      idToName.put(86, "senderDetailAddress");
      idToName.put(87, "senderDistrict");
      idToName.put(88, "senderName");
      idToName.put(89, "senderPhone");
      idToName.put(90, "senderProvince");
      idToName.put(91, "status");
      idToName.put(92, "statusName");
      idToName.put(93, "storeCount");
      idToName.put(94, "tailNum");
      idToName.put(95, "task");
      idToName.put(96, "thingType");
      idToName.put(97, "tips");
      idToName.put(98, "todayAllAmount");
      idToName.put(99, "todayCashAmount");
      idToName.put(100, "todayWxAmount");
      idToName.put(101, "unit");
      idToName.put(102, "user");
      idToName.put(103, "userAddress");
      idToName.put(104, "userIdcard");
      idToName.put(105, "userName");
      idToName.put(106, "userPack");
      idToName.put(107, "userPhoneNum");
      idToName.put(108, "validCode");
      idToName.put(109, "weight");
      idToName.put(110, "withdraw");
      idToName.put(111, "withdrawAmount");
      // Id 112 is the highest entry, so convertBrIdToString(113) returns null.
      idToName.put(112, "wxAmount");
    }
  }

  /**
   * Reverse of LAYOUT_TYPES' keys: it maps a tag string to an R.layout id, with 102 entries, one
   * per layout. Each key is "layout/" plus the layout name plus "_0", the same literal the bind
   * group methods compare against. Renaming a layout therefore means changing the put here, the
   * case literal and the exception message together.
   */
  public static class LayoutTags {
    /**
     * Built when LayoutTags is first loaded, which is separate from the outer class's static
     * block. Calling getLayoutId triggers it, but getDataBinder alone does not.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(102);

    static {
      // Example: "layout/activity_add_ble_device_0" gives R.layout.activity_add_ble_device, which
      // LAYOUT_TYPES maps to 1. Following getLayoutId with getDataBinder therefore reaches the
      // FrameLayoutBinding case, and the same tag passes that case's check.
      tagToLayoutId.put("layout/activity_add_ble_device_0", R.layout.activity_add_ble_device);
      tagToLayoutId.put("layout/activity_add_pack_0", R.layout.activity_add_pack);
      tagToLayoutId.put("layout/activity_added_pack_manage_0", R.layout.activity_added_pack_manage);
      tagToLayoutId.put("layout/activity_allocate_pack_0", R.layout.activity_allocate_pack);
      tagToLayoutId.put("layout/activity_certification_info_0", R.layout.activity_certification_info);
      tagToLayoutId.put("layout/activity_choose_type_0", R.layout.activity_choose_type);
      tagToLayoutId.put("layout/activity_clean_package_0", R.layout.activity_clean_package);
      tagToLayoutId.put("layout/activity_deliver_info_0", R.layout.activity_deliver_info);
      tagToLayoutId.put("layout/activity_edit_gray_list_0", R.layout.activity_edit_gray_list);
      tagToLayoutId.put("layout/activity_edit_pack_0", R.layout.activity_edit_pack);
      tagToLayoutId.put("layout/activity_edit_std_address_0", R.layout.activity_edit_std_address);
      tagToLayoutId.put("layout/activity_month_finish_0", R.layout.activity_month_finish);
      tagToLayoutId.put("layout/activity_my_invitation_history_0", R.layout.activity_my_invitation_history);
      tagToLayoutId.put("layout/activity_my_invite_qr_code_0", R.layout.activity_my_invite_qr_code);
      // Spelled with "n_l" to match both the R.layout field name and the literal checked in
      // bindFirstGroup for index 15.
      tagToLayoutId.put("layout/activity_n_l_pda_add_pack_0", R.layout.activity_n_l_pda_add_pack);
      tagToLayoutId.put("layout/activity_online_send_0", R.layout.activity_online_send);
      tagToLayoutId.put("layout/activity_out_stock_record_0", R.layout.activity_out_stock_record);
      tagToLayoutId.put("layout/activity_package_data_0", R.layout.activity_package_data);
      tagToLayoutId.put("layout/activity_print_ad_label_0", R.layout.activity_print_ad_label);
      tagToLayoutId.put("layout/activity_print_send_order_0", R.layout.activity_print_send_order);
      tagToLayoutId.put("layout/activity_reset_pay_pwd_0", R.layout.activity_reset_pay_pwd);
      tagToLayoutId.put("layout/activity_salary_0", R.layout.activity_salary);
      tagToLayoutId.put("layout/activity_salary2_0", R.layout.activity_salary2);
      tagToLayoutId.put("layout/activity_scan_add_pack_0", R.layout.activity_scan_add_pack);
      tagToLayoutId.put("layout/activity_search_local_package_0", R.layout.activity_search_local_package);
      tagToLayoutId.put("layout/activity_search_orders_0", R.layout.activity_search_orders);
      tagToLayoutId.put("layout/activity_search_package_0", R.layout.activity_search_package);
      tagToLayoutId.put("layout/activity_send_detail_0", R.layout.activity_send_detail);
      tagToLayoutId.put("layout/activity_send_history_0", R.layout.activity_send_history);
      tagToLayoutId.put("layout/activity_show_gray_list_0", R.layout.activity_show_gray_list);
      tagToLayoutId.put("layout/activity_solve_order_0", R.layout.activity_solve_order);
      tagToLayoutId.put("layout/activity_submit_package_detail_0", R.layout.activity_submit_package_detail);
      tagToLayoutId.put("layout/activity_today_salary_0", R.layout.activity_today_salary);
      tagToLayoutId.put("layout/activity_trans_detail_0", R.layout.activity_trans_detail);
      tagToLayoutId.put("layout/activity_trans_list_0", R.layout.activity_trans_list);
      tagToLayoutId.put("layout/activity_white_list_0", R.layout.activity_white_list);
      tagToLayoutId.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      tagToLayoutId.put("layout/dialog_input_extra_fee_0", R.layout.dialog_input_extra_fee);
      tagToLayoutId.put("layout/dialog_input_to_pay_price_0", R.layout.dialog_input_to_pay_price);
      tagToLayoutId.put("layout/dialog_scan_to_send_0", R.layout.dialog_scan_to_send);
      tagToLayoutId.put("layout/dialog_spread_0", R.layout.dialog_spread);
      tagToLayoutId.put("layout/fragment_add_ble_ele_scale1_0", R.layout.fragment_add_ble_ele_scale1);
      tagToLayoutId.put("layout/fragment_add_ble_ele_scale2_0", R.layout.fragment_add_ble_ele_scale2);
      tagToLayoutId.put("layout/fragment_add_ble_ele_scale3_0", R.layout.fragment_add_ble_ele_scale3);
      tagToLayoutId.put("layout/fragment_add_ble_printer1_0", R.layout.fragment_add_ble_printer1);
      tagToLayoutId.put("layout/fragment_add_ble_printer2_0", R.layout.fragment_add_ble_printer2);
      tagToLayoutId.put("layout/fragment_add_ble_printer3_0", R.layout.fragment_add_ble_printer3);
      tagToLayoutId.put("layout/fragment_add_hprt_ble_printer2_0", R.layout.fragment_add_hprt_ble_printer2);
      tagToLayoutId.put("layout/fragment_alloc_courier_0", R.layout.fragment_alloc_courier);
      tagToLayoutId.put("layout/fragment_file_copying_order_detail_0", R.layout.fragment_file_copying_order_detail);
      tagToLayoutId.put("layout/fragment_file_print_order_detail_0", R.layout.fragment_file_print_order_detail);
      tagToLayoutId.put("layout/fragment_gray_list_0", R.layout.fragment_gray_list);
      tagToLayoutId.put("layout/fragment_help_fetch_order_detail_0", R.layout.fragment_help_fetch_order_detail);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_homemaking_order_detail_0", R.layout.fragment_homemaking_order_detail);
      tagToLayoutId.put("layout/fragment_input_pay_pwd_0", R.layout.fragment_input_pay_pwd);
      tagToLayoutId.put("layout/fragment_input_real_fee_0", R.layout.fragment_input_real_fee);
      tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_normal_order_detail_0", R.layout.fragment_normal_order_detail);
      tagToLayoutId.put("layout/fragment_order_0", R.layout.fragment_order);
      tagToLayoutId.put("layout/fragment_order_finish_0", R.layout.fragment_order_finish);
      tagToLayoutId.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      tagToLayoutId.put("layout/fragment_photo_flushing_order_detail_0", R.layout.fragment_photo_flushing_order_detail);
      tagToLayoutId.put("layout/fragment_send_order_detail_0", R.layout.fragment_send_order_detail);
      tagToLayoutId.put("layout/fragment_spread_statistics_0", R.layout.fragment_spread_statistics);
      tagToLayoutId.put("layout/fragment_start_end_time_dialog_picker_0", R.layout.fragment_start_end_time_dialog_picker);
      tagToLayoutId.put("layout/fragment_take_order_detail_0", R.layout.fragment_take_order_detail);
      tagToLayoutId.put("layout/fragment_take_pack_order_detail_0", R.layout.fragment_take_pack_order_detail);
      tagToLayoutId.put("layout/fragment_time_picker_dialog_0", R.layout.fragment_time_picker_dialog);
      tagToLayoutId.put("layout/item_added_pack_0", R.layout.item_added_pack);
      tagToLayoutId.put("layout/item_file_copying_order_0", R.layout.item_file_copying_order);
      tagToLayoutId.put("layout/item_file_print_order_0", R.layout.item_file_print_order);
      tagToLayoutId.put("layout/item_help_fetch_order_0", R.layout.item_help_fetch_order);
      tagToLayoutId.put("layout/item_homemaking_order_0", R.layout.item_homemaking_order);
      tagToLayoutId.put("layout/item_inner_order_file_print_0", R.layout.item_inner_order_file_print);
      tagToLayoutId.put("layout/item_normal_order_0", R.layout.item_normal_order);
      tagToLayoutId.put("layout/item_photo_flushing_order_0", R.layout.item_photo_flushing_order);
      tagToLayoutId.put("layout/item_send_order_0", R.layout.item_send_order);
      tagToLayoutId.put("layout/item_take_order_0", R.layout.item_take_order);
      tagToLayoutId.put("layout/item_take_pack_order_0", R.layout.item_take_pack_order);
      tagToLayoutId.put("layout/layout_add_gray_list_0", R.layout.layout_add_gray_list);
      tagToLayoutId.put("layout/layout_add_pack_header_0", R.layout.layout_add_pack_header);
      tagToLayoutId.put("layout/layout_add_pack_header2_0", R.layout.layout_add_pack_header2);
      tagToLayoutId.put("layout/layout_add_pack_title_0", R.layout.layout_add_pack_title);
      tagToLayoutId.put("layout/layout_after_income_withdraw_0", R.layout.layout_after_income_withdraw);
      tagToLayoutId.put("layout/layout_before_income_withdraw_0", R.layout.layout_before_income_withdraw);
      tagToLayoutId.put("layout/layout_confirm_back_dialog_0", R.layout.layout_confirm_back_dialog);
      tagToLayoutId.put("layout/layout_express_pop_0", R.layout.layout_express_pop);
      tagToLayoutId.put("layout/layout_help_take_pack_inner_result_view_0", R.layout.layout_help_take_pack_inner_result_view);
      tagToLayoutId.put("layout/layout_invitation_history_header_0", R.layout.layout_invitation_history_header);
      tagToLayoutId.put("layout/layout_nl_add_pack_title_0", R.layout.layout_nl_add_pack_title);
      tagToLayoutId.put("layout/layout_nl_pda_add_pack_header_0", R.layout.layout_nl_pda_add_pack_header);
      tagToLayoutId.put("layout/layout_normal_order_detail_footer_0", R.layout.layout_normal_order_detail_footer);
      tagToLayoutId.put("layout/layout_normal_order_detail_header_0", R.layout.layout_normal_order_detail_header);
      tagToLayoutId.put("layout/layout_package_data_header_0", R.layout.layout_package_data_header);
      tagToLayoutId.put("layout/layout_pay_send_dialog_0", R.layout.layout_pay_send_dialog);
      tagToLayoutId.put("layout/layout_print_order_footer_0", R.layout.layout_print_order_footer);
      tagToLayoutId.put("layout/layout_salary_header_0", R.layout.layout_salary_header);
      tagToLayoutId.put("layout/layout_salary_header2_0", R.layout.layout_salary_header2);
      tagToLayoutId.put("layout/layout_search_order_title_0", R.layout.layout_search_order_title);
      tagToLayoutId.put("layout/layout_tallying_pack_detail_0", R.layout.layout_tallying_pack_detail);
      // Last of the 102 entries. It pairs with the LAYOUT_TYPES put for layout_task_item2 and with
      // index 102 in bindThirdGroup, so a layout missing from any one of the three places cannot
      // be fully resolved.
      tagToLayoutId.put("layout/layout_task_item2_0", R.layout.layout_task_item2);
    }
  }
}

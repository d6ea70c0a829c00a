/*
 * Lets a courier search packages by keyword or phone number, narrow the results with three
 * server-provided filters and a date range, and act on single rows. Typing schedules search after
 * a short delay, the keyboard search key runs it at once, and each filter or date change runs it
 * again. search sends page 1 and onLoadMoreRequested asks for the next page; layoutMode holds the
 * page number and enabled tells onSuccess whether to replace or append. Row actions record
 * selectedPackage, selectedPosition and pendingAction, which the dialog handler and the reply
 * cases in onSuccess read back later.
 */
package com.prilator.bgw.delivery.ui.management;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.keepalive.DialogUtils;
import app.keepalive.HighlightUtils;
import util.ToastUtils2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.PackageManageAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.SearchFilter;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.ui.EditStdAddressActivity;
import com.prilator.bgw.delivery.widget.SpinnerEx;
import com.orhanobut.dialogplus.DialogPlus;

import app.binding.SearchPackageBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.CourierPackageApi;
import app.dialog.AcceptPackTipDialog;
import app.dialog.AllocCourierDialog;
import app.dialog.DateRangePickerDialog;
import app.decoration.TopSpacingDecoration;
import app.ui.adapter.SearchFilterAdapter;
import androidx.core.content.ContextCompat;

import date.DateUtils;

import es.dmoral.toasty.Toasty;

import java.util.Date;
import java.util.List;

import app.listener.DialogClickListener;

public class SearchPackageActivity extends BaseActivity implements CallbackHolder.Listener
        , BaseQuickAdapter.RequestLoadMoreListener
        , TextView.OnEditorActionListener
        , BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemLongClickListener
        , TextWatcher, DialogClickListener,
        SpinnerEx.FilterSelectListener, DateRangePickerDialog.DateRangeListener {

    /**
     * Pause after the last edit before a typed keyword is searched. Each further edit restarts the
     * wait.
     */
    public static final long SEARCH_DELAY_MS = 500L;

    public SearchPackageBinding binding;
    public PackageManageAdapter adapter;
    public CourierPackageApi presenter;

    /**
     * keyword is the raw text of whichever search field was last edited or submitted. The three
     * filter values are the values of the chosen options, and the dates are yyyy-MM-dd strings
     * from the range picker. All of them are sent as they are, null included, with every search.
     */
    public String keyword, orderValue, expressValue, statusValue, startDate, endDate;

    /**
     * Filter options from the type 19 reply. While this is null the apply methods do nothing and
     * search requests the conditions again.
     */
    public SearchFilter.AllFilter filterData;
    public UserPackage selectedPackage;
    /**
     * Action code of the row action in progress: QRZT, SJ, QRTH, ZT, WJ, TH or DCL. It selects the
     * request sent from the dialog, and it becomes the row's new status when a 12 or 13 reply
     * succeeds.
     */
    public String pendingAction;
    /**
     * Stays -1 until a row is touched. The reply handlers change a row only when this is 0 or
     * more.
     */
    public int selectedPosition = -1;
    /**
     * True when the last assignment answer was an acceptance and false for a refusal. The type 16
     * reply uses it to either mark the row or remove it.
     */
    public boolean isAssigning = false;

    public final SearchFilterAdapter orderFilterAdapter = new SearchFilterAdapter();
    public final SearchFilterAdapter expressFilterAdapter = new SearchFilterAdapter();
    public final SearchFilterAdapter statusFilterAdapter = new SearchFilterAdapter();

    public ObservableField<String> dateRangeLabel = new ObservableField<>();

    /**
     * options is passed on as the activity-options bundle, for instance for a transition
     * animation. No intent flags are set, so the screen joins the caller's task.
     */
    public static void start(Context fromCtx, Bundle options) {
        Intent newIntent = new Intent(fromCtx, SearchPackageActivity.class);
        ContextCompat.startActivity(fromCtx, newIntent, options);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_package);
        binding.setActivity(this);
        setSupportActionBar(binding.toolbar);
        // Pull to refresh goes through search, so with an empty keyword it only stops the spinner.
        binding.refreshLayout.setOnRefreshListener(this::search);
        // Both fields share one editor listener and one text watcher, so both write the same
        // keyword field.
        binding.etSearchPhone.setOnEditorActionListener(this);
        binding.etSearchPhone.addTextChangedListener(this);
        binding.etSearchKeyword.setOnEditorActionListener(this);
        binding.etSearchKeyword.addTextChangedListener(this);
        binding.spinnerType.setAnchor(binding.bottomBar);
        binding.spinnerStatus.setAnchor(binding.bottomBar);
        binding.spinnerSort.setAnchor(binding.bottomBar);
        // Each spinner gets the adapter whose options the matching apply method later reads its
        // title from: spinnerType gets the order options, spinnerStatus the express options and
        // spinnerSort the status options.
        binding.spinnerType.setAdapter(orderFilterAdapter);
        binding.spinnerStatus.setAdapter(expressFilterAdapter);
        binding.spinnerSort.setAdapter(statusFilterAdapter);

        // Created here rather than lazily, so search and the other handlers expect it to exist
        // until onReleaseResources clears it.
        presenter = new CourierPackageApi(this);

        adapter = new PackageManageAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);

        binding.rvPackages.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPackages.addItemDecoration(new TopSpacingDecoration());
        binding.rvPackages.setAdapter(adapter);
        // Scrolling near the end calls onLoadMoreRequested for the next page.
        adapter.setOnLoadMoreListener(this, binding.rvPackages);
    }

    @Override
    public void onSetupViews() {
        // The first conditions request. Its reply sets filterData and applies the first option of
        // each filter.
        dateRangeLabel.set(getString(R.string.choose_date));
        presenter.getSearchConditions();
        KeyboardUtils.showSoftInput(this);
    }

    @Override
    public void onReleaseResources() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }

        // Drops a delayed search still queued by the text watcher, which would otherwise run after
        // the api has been cleared.
        binding.etSearchKeyword.removeCallbacks(searchRunnable);
    }

    /**
     * Kept as one instance so that removeCallbacks matches the object posted in afterTextChanged.
     */
    public final Runnable searchRunnable = this::search;

    public final void search() {
        // Retries the conditions request if filterData is still missing. The keyword search below
        // still goes ahead with the current filter values.
        if (filterData == null) {
            presenter.getSearchConditions();
        }
        // No request is sent without a keyword. The refresh spinner is stopped in case a pull
        // started this call.
        if (TextUtils.isEmpty(keyword)) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        // 含 "-" 的关键字须为完整的编号格式才搜索
        if (keyword.contains("-") && !RegexUtils.isMatch("^([1-9]\\d*)(-)([1-9]\\d*)(-)([1-9]\\d*)$", keyword)) {
            // Example: 12-3-45 passes, while 12-3, 12--3 and 012-3-4 return here without a
            // request. A keyword with no hyphen is sent as typed.
            return;
        }

        // A new search always starts from page 1 and marks the reply as a replacement rather than
        // an append.
        layoutMode = 1;
        enabled = true;
        presenter.searchCourierPackages(layoutMode, keyword, orderValue, expressValue, statusValue, startDate, endDate);
    }

    /**
     * Each apply call below selects option 0 of its filter and runs search, so a freshly loaded
     * filterData can issue three searches when a keyword is set. Only after that do the spinner
     * adapters receive the option lists. With filterData null, all three calls return at once and
     * the lists stay as they were.
     */
    public final void applyFilterData() {
        applySortFilter(0);
        applyExpressFilter(0);
        applyStatusFilter(0);
        if (filterData == null) return;

        orderFilterAdapter.setFilters(filterData.getOrderConditions());
        expressFilterAdapter.setFilters(filterData.getExpressConditions());
        statusFilterAdapter.setFilters(filterData.getStatusConditions());
    }

    public final void applySortFilter(int position) {
        if (filterData == null) return;
        // Positions past the end of the list are ignored. Example: with two order options,
        // position 1 picks the second and position 2 changes nothing.
        if (filterData.getOrderConditions().size() > position) {
            SearchFilter filter = filterData.getOrderConditions().get(position);
            orderValue = filter.getValue();
            // The spinner shows the title, while orderValue holds the value that is sent to the
            // server.
            binding.spinnerType.setText(filter.getTitle());
            search();
        }
    }

    /**
     * Same pattern as applySortFilter, for the express options shown on spinnerStatus.
     */
    public final void applyExpressFilter(int position) {
        if (filterData == null) return;
        if (filterData.getExpressConditions().size() > position) {
            SearchFilter filter = filterData.getExpressConditions().get(position);
            expressValue = filter.getValue();
            binding.spinnerStatus.setText(filter.getTitle());
            search();
        }
    }

    /**
     * Same pattern as applySortFilter, for the status options shown on spinnerSort.
     */
    public final void applyStatusFilter(int position) {
        if (filterData == null) return;
        if (filterData.getStatusConditions().size() > position) {
            SearchFilter filter = filterData.getStatusConditions().get(position);
            statusValue = filter.getValue();
            binding.spinnerSort.setText(filter.getTitle());
            search();
        }
    }

    /**
     * Dispatches replies by request type: 11 is a search page, 12 and 13 write pendingAction as
     * the row status, 16 is an assignment answer, 14 is the phone check before calling and 19 is
     * the filter conditions. MissingPermission is suppressed because case 14 places a call with
     * PhoneUtils.call, which needs the call permission at run time.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onSuccess(int requestType, ResponseData responseData, Object rspData) {
        switch (requestType) {
            case 11:
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    List results = (List) rspData;
                    binding.refreshLayout.setRefreshing(false);
                    // enabled true means page 1: the list is replaced, and load-more turns off
                    // when the page does not fill the screen.
                    if (enabled) {
                        adapter.setNewData(results);
                        adapter.disableLoadMoreIfNotFullPage();
                    } else {
                        if (results.size() > 0) {
                            adapter.loadMoreComplete();
                            adapter.addData(results);
                        } else {
                            // An empty page undoes the increment from onLoadMoreRequested and
                            // marks the end. Example: page 3 comes back empty, layoutMode returns
                            // to 2, and the adapter stops asking for more.
                            layoutMode--;
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    binding.refreshLayout.setRefreshing(false);
                    // A failed append also steps the page back, so a retry asks for the same page
                    // again.
                    if (!enabled) {
                        layoutMode--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.showErrorToast(responseData.getMessage());
                }
                break;
            case 12:
            case 13:
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    // Only the selected row changes. The pendingAction held when the reply arrives
                    // becomes its status.
                    if (selectedPosition >= 0) {
                        UserPackage userPackage = adapter.getItem(selectedPosition);
                        if (userPackage != null) {
                            userPackage.setStatus(pendingAction);
                        }
                        adapter.notifyItemChanged(selectedPosition);
                    }
                    Toasty.success(getApplicationContext(), responseData.getMessage()).show();
                } else {
                    Toasty.error(getApplicationContext(), responseData.getMessage()).show();
                }
                break;
            case 16:
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    if (selectedPosition >= 0) {
                        UserPackage userPackage = adapter.getItem(selectedPosition);
                        // If the row is gone, handling ends here without a toast.
                        if (userPackage == null) return;
                        // Acceptance keeps the row, marks it as assigned to the courier and
                        // rebinds it with payload 1 for a partial update. A refusal removes the
                        // row from the list.
                        if (isAssigning) {
                            userPackage.setAssignStatus("COURIER");
                            userPackage.setAssignDeal(false);
                            adapter.notifyItemChanged(selectedPosition, 1);
                        } else {
                            adapter.remove(selectedPosition);
                        }
                    }
                    Toasty.success(getApplicationContext(), responseData.getMessage()).show();
                } else {
                    Toasty.error(getApplicationContext(), responseData.getMessage()).show();
                }
                break;
            case 14: {
                // The progress dialog closes whichever way the phone check went. The call only
                // follows a successful reply and uses the number of the row tapped in
                // onItemChildClick.
                dismissDialog();
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    PhoneUtils.call(selectedPackage.getUserPhoneNum());
                } else {
                    Toasty.error(getApplicationContext(), responseData.getMessage()).show();
                }
                break;
            }
            case 19: {
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    // The cast relies on the conditions reply carrying a SearchFilter.AllFilter.
                    // applyFilterData then selects the first option of each filter.
                    filterData = (SearchFilter.AllFilter) rspData;
                    applyFilterData();
                }
                break;
            }
        }
    }

    @Override
    public void onError(int requestType) {
        // On page 1 only the spinner stops. For a failed load-more search the page counter is
        // stepped back. The dialog is dismissed for every error type.
        if (enabled) {
            binding.refreshLayout.setRefreshing(false);
        } else if (requestType == CourierPackageApi.TYPE_SEARCH) {
            layoutMode--;
            adapter.loadMoreFail();
        }
        dismissDialog();
    }

    @Override
    public void onDatesSelected(@NonNull Date startDate, @NonNull Date endDate) {
        this.startDate = DateUtils.formatMillis(startDate.getTime(), "yyyy-MM-dd");
        this.endDate = DateUtils.formatMillis(endDate.getTime(), "yyyy-MM-dd");
        // Once a range is chosen, the date hint switches to the primary colour and 12sp text, and
        // shows start and end on two lines.
        binding.tvHint.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        dateRangeLabel.set(String.format("%s\n%s", this.startDate, this.endDate));
        search();
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // For an assignment prompt (DCL), the close button means refusal, so that case sends
        // sureAssignPackage with false. For the other prompts it only closes the dialog.
        if (view.getId() == R.id.footer_close_button) {
            if (TextUtils.equals(pendingAction, "DCL")) {
                isAssigning = false;
                dialog.dismiss();
                presenter.sureAssignPackage(selectedPackage.getPackageId(), false);
                return;
            }
            dialog.dismiss();
            return;
        }

        if (view.getId() == R.id.footer_confirm_button) {
            // Disabling the confirm button keeps a second tap from sending the request twice.
            view.setEnabled(false);
            dialog.dismiss();
            // QRZT maps to confirmZt and DCL to acceptance. Any other pending code, such as SJ or
            // QRTH, is sent as the new status.
            switch (pendingAction) {
                case "QRZT":
                    presenter.confirmZt(selectedPackage.getPackageId());
                    break;
                case "DCL":
                    isAssigning = true;
                    presenter.sureAssignPackage(selectedPackage.getPackageId(), true);
                    break;
                default:
                    presenter.changePackageStatus(selectedPackage.getPackageId(), pendingAction);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Fades out around the centre and finishes. The default back handling is not called.
        overridePendingTransition(R.anim.fade_in_center_200, R.anim.fade_out_center_200);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_date_filter:
                DateRangePickerDialog.newMultipleInstance()
                        .show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_shift:
                // tv_shift toggles between the number field and the phone field, using the label
                // text as the current mode. Both fields are cleared first, so the watcher sees
                // empty text and schedules no search.
                String filter = binding.tvFilter.getText().toString();
                binding.etSearchKeyword.setText("");
                binding.etSearchPhone.setText("");
                if (TextUtils.equals(filter, getString(R.string.all_text))) {
                    binding.tvFilter.setText(getString(R.string.number));
                    binding.etSearchKeyword.setVisibility(View.VISIBLE);
                    binding.etSearchPhone.setVisibility(View.GONE);
                    binding.etSearchKeyword.requestFocus();
                } else {
                    binding.tvFilter.setText(getString(R.string.all_text));
                    binding.etSearchKeyword.setVisibility(View.GONE);
                    binding.etSearchPhone.setVisibility(View.VISIBLE);
                    binding.etSearchPhone.requestFocus();
                }

                KeyboardUtils.showSoftInput(this);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Returning true consumes it; false lets the
        // field handle it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = v.getText().toString();
            // The adapter gets the keyword before the empty check, so it receives an empty keyword
            // too.
            adapter.setKeyword(keyword);

            if (TextUtils.isEmpty(keyword)) {
                Toasty.normal(getApplicationContext(), getString(R.string.input_keyword_to_search)).show();
                return false;
            }

            search();
            return true;
        }

        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Negative positions are ignored. The row and its position are stored before the null
        // check, because the dialog and reply handlers read them later.
        if (position < 0) return;

        selectedPackage = this.adapter.getItem(position);
        selectedPosition = position;
        if (selectedPackage == null) return;
        switch (view.getId()) {
            case R.id.tv_name:
                // A blacklisted user opens GrayListShowActivity and any other user opens
                // GrayListEditActivity; both get the phone number, the package id and the PACKAGE
                // type.
                if (selectedPackage.isBlackListed()) {
                    GrayListShowActivity.start(this, selectedPackage.getUserPhoneNum(), selectedPackage.getPackageId(), "PACKAGE");
                } else {
                    GrayListEditActivity.start(this, selectedPackage.getUserPhoneNum(), selectedPackage.getPackageId(), "PACKAGE");
                }
                break;

            case R.id.rl_dial:
                // Only asks the server first. The call itself happens in the type 14 reply.
                presenter.checkPhone(selectedPackage.getPackageId());
                break;

            case R.id.tv_confirm_picked_up:
                pendingAction = "QRZT";
                DialogUtils.showPackDialog(this
                        , R.drawable.pop_img_haspick
                        , String.format("%s已经自提包裹?", selectedPackage.getName())
                        , this);
                break;

            case R.id.tv_home_delivery:
                pendingAction = "SJ";
                DialogUtils.showPackDialog(this
                        , R.drawable.pop_img_delivery
                        , String.format("%s需要将包裹送货到家!", selectedPackage.getName())
                        , this);

                break;

            // ZT, WJ and TH go straight to the server. QRZT, SJ and QRTH wait for confirmation in
            // onClick(DialogPlus, View).
            case R.id.tv_picked_up:
                pendingAction = "ZT";
                presenter.changePackageStatus(selectedPackage.getPackageId(), pendingAction);
                break;

            case R.id.tv_missed:
                pendingAction = "WJ";
                presenter.changePackageStatus(selectedPackage.getPackageId(), pendingAction);
                break;

            case R.id.tv_return:
                pendingAction = "TH";
                presenter.changePackageStatus(selectedPackage.getPackageId(), pendingAction);
                break;

            case R.id.tv_confirm_return:
                pendingAction = "QRTH";
                DialogUtils.showPackDialog(this
                        , R.drawable.pop_img_return
                        , String.format("确认将%s快件退回?", selectedPackage.getName())
                        , this);
                break;

            case R.id.tv_edit: {
                EditStdAddressActivity.start(this
                        , selectedPackage.getPackageId()
                        , selectedPackage.getAddressId()
                        , false);
                break;
            }

            case R.id.tv_solve_assign: {
                pendingAction = "DCL";
                // Builds the assignment prompt with the assigner's name and the serial number
                // drawn in the primary colour. The dialog reports its buttons to
                // onClick(DialogPlus, View), where close refuses and confirm accepts.
                SpannableString content = HighlightUtils.highlightPatternsStyled(ContextCompat.getColor(this, R.color.colorPrimary)
                        , String.format("收到%s分配的新包裹%s是否接收请求并将包裹送达用户。"
                                , selectedPackage.getAssignName()
                                , selectedPackage.getSerialNum())
                        , new String[]{
                                selectedPackage.getAssignName()
                                , selectedPackage.getSerialNum()}
                        , true);
                new AcceptPackTipDialog(this, content, this).show();
                break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        UserPackage data = this.adapter.getItem(position);
        // Only rows whose status name is 待确认 open the courier allocation dialog and consume the
        // long press. Other rows return false.
        if (data != null
                && TextUtils.equals(data.getStatusName(), "待确认")) {
            AllocCourierDialog.newInstance(data.getPackageId()).show(getSupportFragmentManager(), "alloc");
            return true;
        }

        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        enabled = false;
        // The page number is pre-incremented, so after page 1 the next request asks for page 2. A
        // failed or empty reply steps it back.
        presenter.searchCourierPackages(++layoutMode, keyword, orderValue, expressValue, statusValue, startDate, endDate);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // keyword follows every edit, even an empty one, so a later pull to refresh with a cleared
        // field stops at the empty check.
        keyword = s.toString();
        adapter.setKeyword(keyword);
        if (TextUtils.isEmpty(keyword)) return;

        // Posted on etSearchKeyword for both fields. onTextChanged removes the pending post on
        // each edit, so search runs only after a pause of SEARCH_DELAY_MS following the last
        // change. Example: three characters typed 200 ms apart give one search 500 ms after the
        // third.
        binding.etSearchKeyword.postDelayed(searchRunnable, SEARCH_DELAY_MS);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        binding.etSearchKeyword.removeCallbacks(searchRunnable);
    }

    @Override
    public void onPause() {
        // Sets the exit fade before the base onPause runs.
        overridePendingTransition(0, R.anim.fade_out_center_200);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from the first page with the current keyword and
        // filters, for instance after the address edit screen opened from a row.
        layoutMode = 1;
        enabled = true;
        // This direct call skips the empty-keyword and hyphen checks in search, so a request is
        // sent even before any keyword is typed.
        presenter.searchCourierPackages(layoutMode, keyword, orderValue, expressValue, statusValue, startDate, endDate);
    }

    @Override
    public void onFilterSelected(int spinnerId, SearchFilter filter, int position) {
        // The position is resolved again against filterData by the apply method chosen by spinner
        // id.
        if (spinnerId == R.id.tv_sort_filter) {
            applySortFilter(position);
        } else if (spinnerId == R.id.tv_express_filter) {
            applyExpressFilter(position);
        } else if (spinnerId == R.id.tv_status_filter) {
            applyStatusFilter(position);
        }
    }
}

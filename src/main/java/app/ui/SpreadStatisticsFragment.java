/*
 * Lists SpreadRecord items for a user page by page and submits text through registerCourier,
 * either typed into a hidden input bar or taken from a record. onCreate reads the arguments, and
 * onCreateView sets up the list, adapter listeners and input hint. The first visible moment calls
 * refreshData, which lazily creates the presenter used by every later request. List pages and
 * registration results return through onSuccess keyed by method number, with isRefresh and curPage
 * deciding whether a page replaces or extends the list. Clicking a record's child view registers
 * its remark, and a long click opens a dialog that copies that remark into the input bar.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.management.SpreadAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.SpreadRecord;
import com.lambda.widget.BaseLazyFragment;

import app.binding.DialogSpreadBinding;
import app.binding.FragmentSpreadStatisticsBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.UserJudgeApi;
import app.decoration.LargeDividerDecoration;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class SpreadStatisticsFragment extends BaseLazyFragment implements TextWatcher, CallbackHolder.Listener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemChildLongClickListener{
    /**
     * Long click opens the remark dialog only for records whose count is below this limit of 10.
     */
    public static final int MAX_ADD_COUNT = 10;

    public String userId, sourceId, type;
    public UserJudgeApi presenter;
    public FragmentSpreadStatisticsBinding binding;
    public SpreadAdapter adapter;

    /**
     * Plain string keys that must match the ones read back in onCreate.
     */
    public static SpreadStatisticsFragment newInstance(String userId, String sourceId, String type) {
        SpreadStatisticsFragment fragment = new SpreadStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("sourceId", sourceId);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccess(int method, ResponseData response, Object result) {
        // Method 2 carries a page of SpreadRecord items and method 3 the outcome of a
        // registration, whether it came from the input bar or an item click.
        switch (method){
            case 2:
                binding.refreshLayout.setRefreshing(false);
                if(!TextUtils.equals(response.getCode(), "SUCCESS")){
                    Toasty.error(mContext, response.getMessage()).show();
                    return;
                }
                List<SpreadRecord> recordList = (List<SpreadRecord>) result;
                if(isRefresh){
                    // On refresh, an empty first page swaps the list for countText and any records
                    // swap it back; load-more pages leave this visibility alone.
                    if(recordList.size() <= 0){
                        binding.countText.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }else {
                        binding.countText.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(recordList);
                    adapter.disableLoadMoreIfNotFullPage();
                }else {
                    if(recordList.size() > 0){
                        adapter.loadMoreComplete();
                        adapter.addData(recordList);
                    }else{
                        // An empty load-more page undoes the increment from onLoadMoreRequested
                        // and ends load-more; e.g. an empty page 4 leaves curPage at 3.
                        curPage--;
                        adapter.loadMoreEnd();
                    }
                }
                break;

            case 3:
                dismissDialog();
                if(TextUtils.equals(response.getCode(), "SUCCESS")){
                    // Success reloads the list from page 1 and clears and hides the input bar;
                    // this also runs after an item-click registration, closing a bar that was
                    // open.
                    refreshData();
                    resetInput();
                    Toasty.success(mContext, response.getMessage()).show();
                }else {
                    Toasty.error(mContext, response.getMessage()).show();
                }
                break;
        }
    }

    @Override
    public void onError(int method) {
        dismissDialog();
        // Only list-request failures touch the spinner and page counter; a failed registration
        // just closes the progress dialog, with no message.
        if(method == UserJudgeApi.TYPE_RECOMMEND){
            binding.refreshLayout.setRefreshing(false);
            if(!isRefresh){
                // The counter is rolled back whenever isRefresh is false, so a retried load-more
                // asks for the same page number again.
                curPage--;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onFirstUserVisible() {
        refreshData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            userId = getArguments().getString("userId");
            sourceId = getArguments().getString("sourceId");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spread_statistics, container, false);
        binding.setItem(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.addItemDecoration(new LargeDividerDecoration(mContext));
        adapter = new SpreadAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        binding.refreshLayout.setOnRefreshListener(() -> refreshData());
        SpannableStringBuilder builder = new SpanUtils().appendImage(R.drawable.ico_commentpen)
                .appendSpace(SizeUtils.dp2px(4f)).append(getString(R.string.input_spread_name)).create();
        binding.searchInput.setHint(builder);
        binding.searchInput.addTextChangedListener(this);
        return binding.getRoot();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter yields a typed SpreadRecord, unlike the raw parameter; a null item stops
        // before any request.
        SpreadRecord record = this.adapter.getItem(position);
        if(record == null){
            return;
        }

        adapter.getViewByPosition(R.id.tv_add_one, position);
        // The record is marked and registered at once with no progress dialog; notifyItemChanged
        // with a payload asks for a partial rebind of just that row.
        record.setSelected(true);
        presenter.registerCourier(sourceId, record.getRemark());
        this.adapter.notifyItemChanged(position, 1);
        animateView(this.adapter.getViewByPosition(binding.recyclerView, position, R.id.tv_add_one));
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        SpreadRecord record = this.adapter.getItem(position);
        // Returning false leaves the long press unhandled; e.g. a count of 10 is refused while 9
        // opens the dialog.
        if(record == null || record.getCount() >= MAX_ADD_COUNT){
            return false;
        }
        showRemarkDialog(record);
        return true;
    }

    /**
     * confirmText shows the record's remark in a formatted string. Tapping titleText only
     * dismisses the dialog, while tapping messageText dismisses it and copies the remark into the
     * input bar.
     */
    public final void showRemarkDialog(SpreadRecord record){
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        DialogSpreadBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.dialog_spread, null, false);
        dialogBinding.confirmText.setText(getString(R.string.spread_dialog_tip, record.getRemark()));
        dialogBinding.titleText.setOnClickListener(v -> closeDialog(dialog, v));
        dialogBinding.messageText.setOnClickListener(v -> applyRemark(dialog, record, v));
        dialog.setView(dialogBinding.getRoot());
        dialog.show();
    }

    public static void closeDialog(AlertDialog dialog, View v){
        dialog.dismiss();
    }

    private void applyRemark(AlertDialog dialog, SpreadRecord record, View v){
        dialog.dismiss();
        binding.filterBar.setVisibility(View.VISIBLE);
        // Setting the remark fires onTextChanged and enables submitButton; the cursor then moves
        // to the end so typing extends the remark.
        binding.searchInput.setText(record.getRemark());
        binding.searchInput.setSelection(binding.searchInput.getText().length());
        // The keyboard request is posted 200 ms later on the input's message queue, so it runs
        // after this click handler and the dialog dismissal have returned.
        binding.searchInput.postDelayed(this::showKeyboard, 200);
    }

    /**
     * 显示点击效果
     * @param view 需要动画的视图
     */
    public final void animateView(final View view) {
        if (view == null) {
            return;
        }

        // 淡出动画
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0.8f, 0.5f, 0f);
        fadeOut.setDuration(500);
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());

        // 放大效果
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.2f);
        scaleUpX.setDuration(500);
        scaleUpX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.2f);
        scaleUpY.setDuration(500);
        scaleUpY.setInterpolator(new AccelerateDecelerateInterpolator());

        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeOut, scaleUpX, scaleUpY);
        animatorSet.start();
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Pre-incremented so the next page is requested; the success and error paths undo it for
        // an empty or failed page.
        presenter.getRecommends(userId, ++curPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.btn_submit){
            String content = binding.searchInput.getText().toString();
            if(TextUtils.isEmpty(content)){
                binding.searchInput.requestFocus();
                Toasty.error(mContext, getString(R.string.input_spread_name)).show();
                return;
            }
            showDialogEx(R.string.submitting);
            presenter.registerCourier(sourceId, content);
        }else if(v.getId() == R.id.tv_add){
            // For type ORDER the add button does nothing, so the input bar stays as it is.
            if(TextUtils.equals(type, "ORDER")){
                return;
            }
            toggleInputBar();
        }
    }

    /**
     * Restarts at page 1 and is the only place the presenter is created. Clicks, item clicks and
     * load-more use the presenter without a null check, so they need this to have run and release
     * not to have cleared it since.
     */
    public final void refreshData(){
        isRefresh = true;
        curPage = 1;
        if(presenter == null){
            presenter = new UserJudgeApi(this);
        }
        presenter.getRecommends(userId, curPage);
    }

    public final void toggleInputBar(){
        // A visible bar is cleared and hidden along with the keyboard; a hidden one is shown and
        // the keyboard raised.
        if(binding.filterBar.getVisibility() == View.VISIBLE){
            resetInput();
        }else {
            binding.filterBar.setVisibility(View.VISIBLE);
            showKeyboard();
        }
    }

    private void showKeyboard(){
        KeyboardUtils.showSoftInput(binding.searchInput);
    }

    public final void resetInput() {
        // Clearing the text fires onTextChanged, which disables submitButton before the bar hides.
        binding.searchInput.setText("");
        binding.filterBar.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(binding.searchInput);
    }

    @Override
    public void release() {
        if(presenter != null){
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.submitButton.setEnabled(!TextUtils.isEmpty(s));
    }
}

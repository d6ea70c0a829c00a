/*
 * Shows a paged list fetched by getJudgeList for one user and lets a comment be posted about a
 * source through judgeUser. onCreate reads the ids from newInstance's arguments, and onViewCreated
 * builds the header, hint and adapter. The first visible moment calls refreshData, which lazily
 * creates the presenter that every later request uses. Results return through onSuccess and
 * onError, and the shared isRefresh flag and curPage counter decide whether a page replaces or
 * extends the list; release cancels and drops the presenter.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.GrayListAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.lambda.widget.BaseLazyFragment;

import app.binding.GrayListBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.UserJudgeApi;
import app.decoration.ThinDividerDecoration;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 黑灰名单
 */
public class GrayListFragment extends BaseLazyFragment implements TextWatcher, BaseQuickAdapter.RequestLoadMoreListener, CallbackHolder.Listener {
    /**
     * Argument keys shared by newInstance and onCreate; if the two sides disagreed, the fields
     * would stay null.
     */
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_SOURCE_ID = "sourceId";
    public static final String KEY_TYPE = "type";
    public GrayListBinding binding;
    public UserJudgeApi presenter;
    public String userId, sourceId, type;
    public GrayListAdapter adapter;

    public static GrayListFragment newInstance(String userId, String sourceId, String type) {
        GrayListFragment fragment = new GrayListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_ID, userId);
        bundle.putString(KEY_SOURCE_ID, sourceId);
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccess(int method, ResponseData response, Object result) {
        // Method 0 delivers a list page and method 1 the outcome of a posted comment; other
        // numbers are ignored.
        switch (method){
            case 0:
                // The refresh spinner stops before the code check, so it clears even when the
                // server reports failure.
                binding.swipeRefreshLayout.setRefreshing(false);
                if(!TextUtils.equals(response.getCode(), "SUCCESS")){
                    return;
                }
                List recordList = (List) result;
                if(isRefresh){
                    adapter.setNewData(recordList);
                    // If the first page does not fill the screen, load-more is switched off, so
                    // reaching the bottom does not trigger it.
                    adapter.disableLoadMoreIfNotFullPage();
                }else {
                    if(recordList.size() > 0){
                        adapter.loadMoreComplete();
                        adapter.addData(recordList);
                    }else{
                        // An empty load-more page marks the end. onLoadMoreRequested already
                        // advanced curPage, so it is stepped back; e.g. an empty page 3 leaves
                        // curPage at 2 before load-more is ended.
                        curPage--;
                        adapter.loadMoreEnd();
                    }
                }
                break;

            case 1:
                dismissDialog();
                if(!TextUtils.equals(response.getCode(), "SUCCESS")){
                    Toasty.error(mContext, response.getMessage()).show();
                }else {
                    Toasty.success(mContext, response.getMessage()).show();
                    // A successful post reloads the list from page 1 so the new comment appears.
                    refreshData();
                }
                break;
        }
    }

    /**
     * Resets to page 1 and is the only place the presenter is created, so onClick and
     * onLoadMoreRequested rely on this having run first and on release not having cleared it
     * since.
     */
    public final void refreshData(){
        isRefresh = true;
        curPage = 1;
        if(presenter == null){
            presenter = new UserJudgeApi(this);
        }
        presenter.getJudgeList(curPage, userId);
    }

    @Override
    public void onFirstUserVisible() {
        refreshData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.btn_submit){
            String content = binding.editText.getText().toString();
            if(TextUtils.isEmpty(content)){
                Toasty.error(mContext, getString(R.string.input_comment_content)).show();
                return;
            }
            showDialogEx(R.string.commenting);

            presenter.judgeUser(sourceId, content, type, "");
            // Clearing the input fires onTextChanged, which disables the button; this happens as
            // soon as the request is sent, not when its result arrives.
            binding.editText.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the three ids stay null.
        if(getArguments() != null){
            userId = getArguments().getString(KEY_USER_ID);
            sourceId = getArguments().getString(KEY_SOURCE_ID);
            type = getArguments().getString(KEY_TYPE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gray_list, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        presenter.getJudgeList(++curPage, userId);
    }

    @Override
    public void onError(int status) {
        dismissDialog();
        binding.swipeRefreshLayout.setRefreshing(false);
        Toasty.error(mContext, getString(R.string.net_error)).show();
        // curPage is rolled back only for a load-more that is actually in flight, so a retry asks
        // for the same page again; a failed refresh or post leaves it untouched.
        if(!isRefresh && adapter.isLoading()){
            curPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View header = View.inflate(mContext, R.layout.layout_gray_list_header, null);
        SpannableStringBuilder builder = new SpanUtils().appendImage(R.drawable.ico_commentpen)
                .appendSpace(SizeUtils.dp2px(4f)).append(getString(R.string.add_comment)).create();
        binding.editText.setHint(builder);
        binding.editText.addTextChangedListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData());

        adapter = new GrayListAdapter();
        adapter.addHeaderView(header);
        adapter.setOnLoadMoreListener(this, binding.listView);
        binding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.listView.addItemDecoration(new ThinDividerDecoration(mContext));
        binding.listView.setAdapter(adapter);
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
        // The button is enabled only while the input has text; onClick still re-checks for
        // emptiness.
        binding.button.setEnabled(!TextUtils.isEmpty(s));
    }
}

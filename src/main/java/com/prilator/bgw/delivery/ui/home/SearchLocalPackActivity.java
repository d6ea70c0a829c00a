/*
 * Searches locally stored packages by the text typed into the search field and lists the matches,
 * which can then be selected, edited or deleted. Typing schedules a search 500 ms after the last
 * change, while the keyboard's search action and a click on the empty text run it at once. All of
 * these paths post the same runnable, which reads searchContent when it runs and replaces the
 * adapter's data with the repository result. The express and label lists arrive as intent extras
 * and are only passed on to EditPackActivity. Deletion goes through a confirmation dialog and then
 * the repository, and the row is removed only after the call succeeds.
 */
package com.prilator.bgw.delivery.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SearchLocalPackBinding;
import app.decoration.TopSpacingDecoration;
import util.ToastUtils2;
import app.repository.PackageRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.AddedPackAdapter;
import com.prilator.bgw.delivery.model.Express;
import com.prilator.bgw.delivery.model.Labels;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import observer.ApiObserver;
import observer.LoadingObserver;

public class SearchLocalPackActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public SearchLocalPackBinding binding;
    public List<Express> expressList;
    public List<Labels> labelsList;
    public String searchContent;

    public AddedPackAdapter adapter;
    public PackageRepository repository;

    public static void start(Context context, List<Express> expressList, List<Labels> labelsList) {
        Intent intent = new Intent(context, SearchLocalPackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The cast assumes the caller passed ArrayList instances; any other List type fails here
        // with ClassCastException. Each extra is left out when its list is null.
        if(expressList != null) intent.putParcelableArrayListExtra("expressList", (ArrayList) expressList);
        if(labelsList != null) intent.putParcelableArrayListExtra("labels", (ArrayList) labelsList);
        context.startActivity(intent);
    }

    @Override
    public void onSetupViews() {
        // Absent extras come back as null and are forwarded to EditPackActivity unchanged.
        expressList = getIntent().getParcelableArrayListExtra("expressList");
        labelsList = getIntent().getParcelableArrayListExtra("labels");

        binding.setActivity(this);

        // Uses binding, so initViews must already have set the content view before this runs.
        adapter = new AddedPackAdapter(false, getSupportFragmentManager());
        binding.resultList.addItemDecoration(new TopSpacingDecoration());
        binding.resultList.setAdapter(adapter);
        binding.setActivity(this);

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        repository = new ViewModelProvider(this).get(PackageRepository.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_local_package);
        binding.setActivity(this);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Search 500 ms after the user stops typing
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so only the last change within a 500
                // ms window triggers one.
                binding.searchInput.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchContent = s.toString();
                // Clearing the field schedules nothing, so the previous results stay in the list.
                if(!TextUtils.isEmpty(searchContent)) {
                    binding.searchInput.postDelayed(runnable, 500);
                }
            }
        });
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.emptyText.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View v) {
        search();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    public final void search() {
        // searchContent is null before the first edit and empty after clearing. In both cases the
        // hint toast is shown instead of searching.
        if(TextUtils.isEmpty(searchContent)) {
            ToastUtils2.showErrorToast(getString(R.string.input_name_or_phone_to_search));
            return;

        }
        // Posted rather than called directly, so the search runs on a later pass of the main
        // thread's message queue.
        binding.searchInput.post(runnable);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Bound to the activity lifecycle through provider, so a result arriving after that
            // lifecycle ends does not update the list.
            repository.searchTempPack(searchContent)
                    .compose(provider.bindToLifecycle())
                    .subscribe(new ApiObserver<List<UserPackage>>(){

                        @Override
                        public void onNext(List<UserPackage> packageList) {
                            super.onNext(packageList);
                            adapter.setNewData(packageList);
                        }
                    });
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.toggleSelection(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Guards against a negative position and a missing item at that position before acting on
        // the row.
        if(position < 0) return;
        final UserPackage pack = this.adapter.getItem(position);
        if(pack == null) return;

        int id = view.getId();
        if(id == R.id.tv_delete){
            new AlertDialog.Builder(this)
                    .setMessage("您确认要删除此包裹吗？")
                    .setNegativeButton(getResources().getString(R.string.cancel), null)
                    .setPositiveButton(getResources().getString(R.string.confirm), (dialog,which)-> deletePack(pack,position,dialog,which))
                    .setCancelable(true).create().show();
        }else if(id == R.id.tv_edit){
            EditPackActivity.start(this, pack, expressList, labelsList);
        }
    }

    private void deletePack(final UserPackage pack, final int position, final DialogInterface dialog, final int which){
        dialog.dismiss();

        // The position captured at click time is the row removed in onNext, and only after the
        // repository call succeeds. The LoadingObserver shows the deleting message while the call
        // runs.
        repository.recyclePckSn(pack.getSerialNum(), pack.getPackageId())
                .compose(provider.bindToLifecycle())
                .subscribe(new LoadingObserver<String>(this, R.string.deleting, true){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        adapter.remove(position);
                    }
                });
    }
}

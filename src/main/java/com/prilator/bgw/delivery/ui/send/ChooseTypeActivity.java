/*
 * Lets the user pick an item type from a list fetched through MailApi and hands it back to the
 * caller, with a remark, as an activity result. The caller's current type and remark arrive as
 * extras. If that type is not one of the fetched tags, the "other" tag is selected and the type
 * text stays in typeField. Confirming checks the choice, swaps in the typed name when "other" is
 * chosen, and finishes with RESULT_OK. Keyboard changes reported through TypeSelector post a
 * delayed scroll toward the focused input.
 */
package com.prilator.bgw.delivery.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.keepalive.TypeSelector;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.lambda.widget.FlowLayout;

import app.binding.ActivityChooseTypeBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.MailApi;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class ChooseTypeActivity extends BaseActivity implements
        FlowLayout.OnItemSelectListener,
        TypeSelector.TypeSelectListener, CallbackHolder.Listener {
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_REMARK = "extra_remark";
    /**
     * Both starters use this request code. Callers match it in onActivityResult and then read
     * EXTRA_TYPE and EXTRA_REMARK from the result.
     */
    public static final int REQUEST_CODE_CHOOSE_TYPE = 10001;

    private ActivityChooseTypeBinding binding;
    /**
     * Holds the current choice. It is a tag name, or the "other" tag while a custom name is
     * pending, and it becomes the typed name just before finishing.
     */
    private String selectedType;

    // 这两个数据存储其它类型的名称和留言
    public ObservableField<String> typeField = new ObservableField<>();
    public ObservableField<String> remarkField = new ObservableField<>();

    /**
     * Runs after the keyboard opens. It scrolls 300 px when phoneEdit has focus and scrolls to the
     * bottom when nameEdit has focus; with focus anywhere else it does nothing.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            View currentFocus = binding.getRoot().findFocus();
            if (currentFocus == binding.phoneEdit) {
                binding.scrollView.scrollBy(0, 300);
            } else if (currentFocus == binding.nameEdit) {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }
    };

    private MailApi presenter;
    private TypeSelector typeSelector;

    public static void start(Activity context, String selectType, String remark) {
        Intent intent = new Intent(context, ChooseTypeActivity.class);
        intent.putExtra(EXTRA_TYPE, selectType);
        intent.putExtra(EXTRA_REMARK, remark);
        context.startActivityForResult(intent, REQUEST_CODE_CHOOSE_TYPE);
    }

    public static void startFromFragment(Fragment fragment, String selectType, String remark) {
        Intent intent = new Intent(fragment.getContext(), ChooseTypeActivity.class);
        intent.putExtra(EXTRA_TYPE, selectType);
        intent.putExtra(EXTRA_REMARK, remark);
        fragment.startActivityForResult(intent, REQUEST_CODE_CHOOSE_TYPE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.select_thing_type);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_type);
        binding.setChooseType(this);
        binding.tagFlowLayout.setOnItemSelectListener(this);
        typeSelector = new TypeSelector(this);
        typeSelector.setListener(this);
    }

    @Override
    public void onSetupViews() {
        // Created with this activity as listener, so the tag list arrives in onSuccess and
        // failures arrive in onError.
        presenter = new MailApi(this);
        presenter.fetchMailGoods();
        selectedType = getIntent().getStringExtra(EXTRA_TYPE);
        typeField.set(selectedType);
        remarkField.set(getIntent().getStringExtra(EXTRA_REMARK));
        // Puts the cursor at the end of any prefilled text in both inputs.
        binding.phoneEdit.setSelection(binding.phoneEdit.getText().length());
        binding.nameEdit.setSelection(binding.nameEdit.getText().length());
    }

    @Override
    public void onReleaseResources() {
        if (typeSelector != null) {
            typeSelector.release();
            typeSelector = null;
        }
        // Removes a scroll still pending from onKyeboardStateChanged, so it cannot run after
        // release.
        binding.scrollView.removeCallbacks(scrollRunnable);
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    private void showTypes(List<String> variables) {
        binding.tagFlowLayout.setStringData(variables, true);
        // When the caller passed no type, no tag is preselected.
        if (TextUtils.isEmpty(selectedType)) return;
        // A result of -1 means the passed type is not among the fetched tags, for example a custom
        // name. "other" is then selected, and onFlowItemClick is called directly so phoneEdit
        // shows and selectedType becomes "other". typeField still holds the passed name from
        // onSetupViews.
        if (binding.tagFlowLayout.getItemIdByName(selectedType) == -1) {
            String other = getString(R.string.other);
            binding.tagFlowLayout.setSelect(other);
            onFlowItemClick(binding.tagFlowLayout, other);
        } else {
            binding.tagFlowLayout.setSelect(selectedType);
        }
    }

    private void finishWithResult() {
        // Reuses the launching intent and overwrites its two extras with the final choice.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_TYPE, selectedType);
        intent.putExtra(EXTRA_REMARK, remarkField.get());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_confirm) {
            if (TextUtils.isEmpty(selectedType)) {
                Toasty.error(getApplicationContext(), getString(R.string.select_thing_type)).show();
                return;
            }
            // With "other" selected, the typed name replaces selectedType: tag "other" plus
            // typeField "Furniture" returns "Furniture". An empty typeField keeps the screen open
            // and moves focus to phoneEdit.
            if (TextUtils.equals(selectedType, getString(R.string.other))) {
                if (TextUtils.isEmpty(typeField.get())) {
                    Toasty.error(getApplicationContext(), getString(R.string.please_input_thing_type)).show();
                    binding.phoneEdit.requestFocus();
                    return;
                }
                selectedType = typeField.get();
            }
            finishWithResult();
        }
    }

    @Override
    public void onFlowItemClick(FlowLayout parent, String tag) {
        selectedType = tag;
        // phoneEdit is shown only for the "other" tag. Picking any other tag hides it but leaves
        // typeField unchanged, and confirm then ignores that text.
        if (TextUtils.equals(selectedType, getString(R.string.other))) {
            binding.phoneEdit.setVisibility(View.VISIBLE);
            binding.phoneEdit.requestFocus();
        } else {
            binding.phoneEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int type, ResponseData responseData, Object data) {
        // Only type 7 replies are handled here. Their data is cast, unchecked, to a list of tag
        // names.
        if (type == 7) {
            showTypes((List<String>) data);
        }
    }

    @Override
    public void onError(int type) {
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
    }

    @Override
    public void onKyeboardStateChanged(boolean keyboard, int size) {
        // The scroll runs 400 ms after the keyboard opens rather than at once. Closing the
        // keyboard posts nothing.
        if (keyboard) {
            binding.scrollView.postDelayed(scrollRunnable, 400);
        }
    }
}

/*
 * Lets the user type or submit a place keyword, asks the map search service for suggestions, and
 * returns the chosen place to the caller as an `Address`. Typing and the search button both lead
 * to `requestInputTips`. Its asynchronous answer in `onGetInputtips` rebuilds the shared
 * `addressList`, and a delayed runnable posted on `handler` then shows that list. Tapping a row
 * sets `RESULT_OK` with the address and closes the screen.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.AddressResultAdapter;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.lambda.state.StateLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供根据关键字查询联想列表的功能，用户输入关键字后，可显示一个下拉列表，里面包含输入关键字联想到的提示列表
 */

public class SearchAddressActivity extends BaseActivity implements View.OnClickListener,
    Inputtips.InputtipsListener, BaseQuickAdapter.OnItemClickListener, TextWatcher {
  /**
   * 结果回调.
   */
  public static final int REQUEST_CODE = 1000;

  /**
   * 结果呈现.
   */
  public AddressResultAdapter resultAdapter;
  /**
   * 输入的搜索关键字
   */
  public String keyword;
  /**
   * 搜索输入框
   */
  public EditText searchEdit;

  /**
   * Read from the launch intent and sent with every query.
   */
  public String cityCode;

  /**
   * 状态管理
   */
  public StateLayout stateLayout;

  /**
   * Created on the first query and reused afterwards, with only its query replaced.
   */
  public Inputtips inputtips;

  /**
   * Filled by `onGetInputtips` and read later by `showResultRunnable`, so the contents shown are
   * whatever the list holds when the runnable runs.
   */
  public List<Address> addressList;

  /**
   * The caller gets the result in `onActivityResult` under `REQUEST_CODE`, with the chosen address
   * in the "address" extra.
   */
  public static void start(Activity activity, String cityCode) {
    Intent starter = new Intent(activity, SearchAddressActivity.class);
    starter.putExtra("cityCode", cityCode);
    activity.startActivityForResult(starter, REQUEST_CODE);
  }

  @Override
  public void onSetupViews() {
    cityCode = getIntent().getStringExtra("cityCode");
    addressList = new ArrayList<>();
    // The handler posts the delayed result display; `onReleaseResources` removes its pending posts
    // so the runnable does not fire after release.
    handler = new Handler();
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_search_address);
    searchEdit = findViewById(R.id.et_search);
    searchEdit.addTextChangedListener(this);
    findViewById(R.id.btn_search).setOnClickListener(this);
    stateLayout = findViewById(R.id.msv_search_result);
    // The empty state stays until the first result is shown.
    stateLayout.showEmpty();
    // 初始化recyclerView
    RecyclerView recyclerView = findViewById(R.id.content_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    resultAdapter = new AddressResultAdapter(this);
    resultAdapter.setOnItemClickListener(this);
    recyclerView.setAdapter(resultAdapter);
    recyclerView.setFocusable(false);
    searchEdit.requestFocus();
  }

  @Override
  public void onReleaseResources() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }

  public final void requestInputTips(String keyWords) {
    InputtipsQuery query = new InputtipsQuery(keyWords, cityCode);
    // The city code biases the suggestions without restricting them to that city.
    query.setCityLimit(false);
    if (inputtips == null) {
      inputtips = new Inputtips(this, query);
      inputtips.setInputtipsListener(this);
    } else {
      inputtips.setQuery(query);
    }
    // The request is asynchronous; results arrive in `onGetInputtips`.
    inputtips.requestInputtipsAsyn();
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.btn_search:
        // The keyword is trimmed, so input made only of spaces counts as empty and shows the hint
        // instead.
        keyword = searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
          requestInputTips(keyword);
        } else {
          Toasty.error(this.getApplicationContext(), getString(R.string.location_hint)).show();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onGetInputtips(List<Tip> tips, int rCode) {
    // With no suggestions, only a toast is shown and the previous results stay on screen.
    if (tips == null || tips.size() <= 0) {
      Toasty.normal(this.getApplicationContext(), "未搜索到任何结果，换个关键词试试").show();
      return;
    }
    addressList.clear();
    for (Tip tip : tips) {
      Address address = new Address();
      address.setReArea(tip.getName());
      address.setMockAddress(tip.getDistrict());
      // The district text is cut into fixed three-character pieces. For a 9-character text,
      // characters 0–2 become the province, 3–5 the city and 6–8 the district; a 5-character text
      // sets only the province.
      if (tip.getDistrict().length() >= 3) {
        address.setProvince(tip.getDistrict().substring(0, 3));
      }
      if (tip.getDistrict().length() >= 6) {
        address.setCity(tip.getDistrict().substring(3, 6));
      }
      if (tip.getDistrict().length() >= 9) {
        address.setDistrict(tip.getDistrict().substring(6, 9));
      }
      // Tips without coordinates are dropped even though their fields were already filled.
      if (tip.getPoint() == null) {
        continue;
      }
      address.setLat(String.valueOf(tip.getPoint().getLatitude()));
      address.setLng(String.valueOf(tip.getPoint().getLongitude()));
      addressList.add(address);
    }
    // The list is shown 200 ms later through the handler rather than immediately.
    handler.postDelayed(showResultRunnable, 200);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Negative positions are ignored.
    if (position < 0) {
      return;
    }
    List<Address> addresses = resultAdapter.getData();
    // Marks only the tapped row as selected before the result is returned.
    for (int i = 0; i < addresses.size(); i++) {
      addresses.get(i).setSelected(i == position);
    }
    resultAdapter.notifyDataSetChanged();
    // The launch intent is reused as the result, with the tapped address added.
    setResult(RESULT_OK, getIntent().putExtra("address", resultAdapter.getItem(position)));
    onBackPressed();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // The pattern must match the whole text, so input made only of ASCII letters, such as "bei",
    // sends no request; text with any other character, such as "bei1", does.
    if (!TextUtils.isEmpty(s)
        && !RegexUtils.isMatch("^[a-zA-Z]*", s.toString())) {
      keyword = s.toString();
      requestInputTips(keyword);
    }
  }

  /**
   * 在指定时间后展示结果
   */
  public Runnable showResultRunnable = new Runnable() {
    @Override
    public void run() {
      // Guards against the runnable running before `initViews` has created the adapter.
      if (resultAdapter == null) {
        return;
      }
      stateLayout.showContent();
      resultAdapter.setKeywordAndData(keyword, addressList);
    }
  };

  @Override
  public View createTitleView() {
    // Replaces the base title bar with this screen's search title layout.
    return View.inflate(this, R.layout.layout_search_address_title, null);
  }
}

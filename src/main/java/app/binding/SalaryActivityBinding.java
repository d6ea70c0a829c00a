/*
 * Binds a salary screen from three variables, a Salary model, the owning SalaryActivity and a
 * Boolean loading flag, plus the activity's observable dateText, onto TextViews, a refresh icon, a
 * date row and a year spinner. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later takes and clears the bits and rewrites only views whose inputs
 * changed. When loading is true, four month and day figures show "****" and the model is not read
 * for them. Clicks on refreshIcon and dateLayout come back through _internalCallbackOnClick to the
 * current activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity;

import java.util.Locale;

import callback.ClickListener;

public class SalaryActivityBinding extends ActivitySalaryBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 17 to 39 of the bindings array are found by these view ids; slots 0 to 16 come from
    // the views the layout tags for binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 17);
    sViewsWithIds.put(R.id.toolbar, 18);
    sViewsWithIds.put(R.id.ll_today, 19);
    sViewsWithIds.put(R.id.tv1, 20);
    sViewsWithIds.put(R.id.anchor_salary, 21);
    sViewsWithIds.put(R.id.anchor1, 22);
    sViewsWithIds.put(R.id.iv_month_reward, 23);
    sViewsWithIds.put(R.id.tv_month_reward_title, 24);
    sViewsWithIds.put(R.id.iv_month_fine, 25);
    sViewsWithIds.put(R.id.tv_month_fine_title, 26);
    sViewsWithIds.put(R.id.iv_month_sharing, 27);
    sViewsWithIds.put(R.id.tv_month_sharing_title, 28);
    sViewsWithIds.put(R.id.ll_table, 29);
    sViewsWithIds.put(R.id.rv_all_salary, 30);
    sViewsWithIds.put(R.id.rg_date, 31);
    sViewsWithIds.put(R.id.rb_today, 32);
    sViewsWithIds.put(R.id.rb_yesterday, 33);
    sViewsWithIds.put(R.id.rb_before_yesterday, 34);
    sViewsWithIds.put(R.id.rb_more_date, 35);
    sViewsWithIds.put(R.id.ll_time, 36);
    sViewsWithIds.put(R.id.tv_sub_total_salary, 37);
    sViewsWithIds.put(R.id.anchor, 38);
    sViewsWithIds.put(R.id.rv_salary, 39);
  }

  /**
   * Bits: 0x1 activity.dateText content, 0x2 salary, 0x4 activity, 0x8 loading, 0x10 full
   * invalidation; 0x20 to 0x1000 are set only inside executeBindings to pick each masked text's
   * source. The initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final TextView mboundView12;
  @NonNull
  public final TextView mboundView13;
  @NonNull
  public final TextView mboundView14;
  @NonNull
  public final TextView mboundView15;
  @NonNull
  public final TextView mboundView16;
  @NonNull
  public final TextView mboundView5;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback2;
  /**
   * Both click listeners are created in the constructor and attached to views only by a pass that
   * carries bit 0x10.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  // Custom Callbacks
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id each ClickListener got in the constructor: 1 for refreshIcon, 2 for
    // dateLayout.
    switch(sourceId) {
      // Click on dateLayout: the activity is read once, and a null activity means the click does
      // nothing.
      case 2: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        SalaryActivity activity = mActivity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.openMonthFinishPercent();
        }
        break;
      }
      // Click on refreshIcon, with the same null check on the activity.
      case 1: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        SalaryActivity activity = mActivity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.toggleVisible();
        }
        break;
      }
    }
  }

  public SalaryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 40 covers every slot index, 0 to 39, cast in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  public SalaryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves one observable slot, used by activity.dateText as local field 0.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[38]
        , (android.widget.Space) bindings[22]
        , (android.widget.Space) bindings[21]
        , (com.google.android.material.appbar.AppBarLayout) bindings[17]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RadioButton) bindings[34]
        , (android.widget.RadioButton) bindings[35]
        , (android.widget.RadioButton) bindings[32]
        , (android.widget.RadioButton) bindings[33]
        , (android.widget.RadioGroup) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (com.prilator.bgw.delivery.widget.SpinnerEx) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags mapBindings used leaves the views without the layout's binding tags.
    this.refreshIcon.setTag(null);
    this.dateLayout.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.swipeRefresh.setTag(null);
    this.dateText.setTag(null);
    this.yearSpinner.setTag(null);
    this.expenseText.setTag(null);
    this.subtitleText.setTag(null);
    this.incomeText.setTag(null);
    this.totalText.setTag(null);
    this.amountText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    // invalidateAll comes last, so the first pass, with bit 0x10, sees the listeners just created
    // and writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x10 alone matches every mask in executeBindings (0x12, 0x14,
        // 0x15, 0x18, 0x1a), so every view is rewritten.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit, including 0x10 from invalidateAll, counts as pending until executeBindings clears
      // the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 82, 1 and 42 match the ids the setters pass to notifyPropertyChanged; any other id is
    // not handled and yields false.
    if (82 == variableId) {
      setSalary((com.prilator.bgw.delivery.model.Salary) variable);
    }
    else if (1 == variableId) {
      setActivity((com.prilator.bgw.delivery.ui.mine.SalaryActivity) variable);
    }
    else if (42 == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSalary(@Nullable com.prilator.bgw.delivery.model.Salary Vm) {
    this.mSalary = Vm;
    synchronized(this) {
      // Bit 0x2 drives the eight count and amount texts and, through mask 0x1a, the masked month
      // and day texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable com.prilator.bgw.delivery.ui.mine.SalaryActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x4 re-reads activity.dateText, renews its registration and re-attaches the year
      // spinner's listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setLoading(@Nullable java.lang.Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // Bit 0x8 re-evaluates masking and the refresh icon's selected state.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the registration made by updateRegistration(0, activityDateText) in
        // executeBindings.
        return onChangeActivityDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeActivityDateText(androidx.databinding.ObservableField<java.lang.String> ActivityDateText, int fieldId) {
    // Only fieldId 0 marks bit 0x1; returning true lets ViewDataBinding schedule a rebind, while
    // false leaves the change ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter called during this pass sets
      // fresh bits and requests another pass instead of its change being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Salary vm = mSalary;
    SalaryActivity activity = mActivity;
    java.lang.Boolean loading = mLoading;
    java.lang.String vmPckNum = null;
    java.lang.String vmRewardSalary = null;
    java.lang.String vmFineSalary = null;
    java.lang.String vmCommodityCount = null;
    java.lang.String vmShopLoss = null;
    java.lang.String vmMailCount = null;
    java.lang.String vmPckOrderCount = null;
    java.lang.String vmRewardCount = null;
    // Salary fields are read only when salary or full invalidation is dirty; with a null vm they
    // stay null and the setText calls below clear those views.
    if ((dirtyFlags & 0x12L) != 0 && vm != null) {
      vmPckNum = vm.getPckNum();
      vmRewardSalary = vm.getRewardSalary();
      vmFineSalary = vm.getFineSalary();
      vmCommodityCount = vm.getCommodityCount();
      vmShopLoss = vm.getShopLoss();
      vmMailCount = vm.getMailCount();
      vmPckOrderCount = vm.getPckOrderCount();
      vmRewardCount = vm.getRewardCount();
    }
    java.lang.String activityDateTextGet = null;
    if ((dirtyFlags & 0x15L) != 0) {
      ObservableField<java.lang.String> activityDateText = null;
      if (activity != null) {
        activityDateText = activity.dateText;
      }
      // The registration is renewed whenever activity or the field changes; passing null drops the
      // listener from a previous activity's dateText.
      updateRegistration(0, activityDateText);
      if (activityDateText != null) {
        activityDateTextGet = activityDateText.get();
      }
    }
    boolean loadingBooleanUnboxed = false;
    // safeUnbox turns a null loading into false, so an unset loading shows real values.
    if ((dirtyFlags & 0x1aL) != 0) {
        // read loading
        loadingBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(loading);
      if (loadingBooleanUnboxed) {
        // Example: setLoading(true) then setSalary(s) gives 0x0a, which matches 0x1a; this ORs in
        // 0x1540, so mask 0xaa0 below finds nothing and the month and day getters are never
        // called.
        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
      }
      else {
        // With loading false, bits 0x20, 0x80, 0x200 and 0x800 select the model reads below;
        // together they form mask 0xaa0.
        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
      }
    }
    java.lang.String vmMonthCompletion = null;
    java.lang.String vmMonthSalaryFormat = null;
    java.lang.String vmMonthPrice = null;
    java.lang.String vmDayPrice = null;
    if ((dirtyFlags & 0xaa0L) != 0) {
      if ((dirtyFlags & 0x200L) != 0 && vm != null) {
        vmMonthCompletion = vm.getMonthCompletion();
      }
      if ((dirtyFlags & 0x80L) != 0) {
        // A null vm formats as "0.00"; a month salary of 1234.5 becomes "1234.50", always with two
        // decimals.
        double vmMonthSalary = vm != null ? vm.getMonthSalary() : 0.0;
        vmMonthSalaryFormat = String.format(Locale.CHINA, "%1.2f", Double.valueOf(vmMonthSalary));
      }
      if ((dirtyFlags & 0x20L) != 0 && vm != null) {
        vmMonthPrice = vm.getMonthPrice();
      }
      if ((dirtyFlags & 0x800L) != 0 && vm != null) {
        vmDayPrice = vm.getDayPrice();
      }
    }
    // hidden values are masked
    java.lang.String monthCompletionText = null;
    java.lang.String dayPriceText = null;
    // Uses the same 0x1a mask as the four writes further down, so masked or real values are picked
    // exactly when those views are rewritten.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (loadingBooleanUnboxed) {
        vmMonthPrice = "****";
        vmMonthSalaryFormat = "****";
      }
      dayPriceText = loadingBooleanUnboxed ? "****" : vmDayPrice;
      monthCompletionText = loadingBooleanUnboxed ? "****" : vmMonthCompletion;
    }

    // The listeners depend on no variable, so only full invalidation (0x10) attaches them.
    if ((dirtyFlags & 0x10L) != 0) {
      this.refreshIcon.setOnClickListener(mCallback1);
      this.dateLayout.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The selected state follows loading, as false when loading is null.
      this.refreshIcon.setSelected(loadingBooleanUnboxed);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmPckNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmPckOrderCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmCommodityCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmMailCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmRewardCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseText, vmFineSalary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, vmRewardSalary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, vmShopLoss);
    }
    // A salary change alone also reaches these writes because 0x1a includes 0x2, since unmasked
    // these texts show model values.
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMonthSalaryFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, monthCompletionText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, vmMonthPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dayPriceText);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // A null activity or a null field value gives empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, activityDateTextGet);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The activity itself is the spinner's filter listener; with a null activity, null is
      // passed.
      this.yearSpinner.setFilterClickListener(activity);
    }
  }
}

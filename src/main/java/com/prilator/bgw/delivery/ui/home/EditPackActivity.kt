/*
 * Lets the user edit a package record passed in through start. onSetupViews reads the package, the
 * express list and the labels from the intent, builds a working Address from the package and binds
 * the package to the layout. Phone typing, express taps, label taps, the collect-price dialog and
 * returned activity results all write into the shared userPackage, which the save path then reads.
 * Saving runs validateForm first and sends updatePack through the repository only when every check
 * passes. viewModel is assigned at the end of onSetupViews, so the address lookup and save depend
 * on that having run.
 */
package com.prilator.bgw.delivery.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.Address
import com.prilator.bgw.delivery.model.Express
import com.prilator.bgw.delivery.model.Labels
import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.PlainPackage
import com.prilator.bgw.delivery.model.UserPackage
import com.prilator.bgw.delivery.retrofit.BasePageInfo
import com.prilator.bgw.delivery.ui.BaseActivity
import com.prilator.bgw.delivery.ui.QrCodeActivity
import com.prilator.bgw.delivery.ui.mine.LocationActivity
import com.lambda.widget.FlowLayout
import com.lambda.widget.SimpleTextWatcher

import app.repository.PackageRepository
import app.binding.ActivityEditPackBinding
import request.BaseRequest
import app.binding.DialogInputToPayPriceBinding

import es.dmoral.toasty.Toasty

import observer.ApiObserver

import rx.AutoDisposeUtils

class EditPackActivity : BaseActivity(), FlowLayout.OnItemSelectListener, FlowLayout.OnMultipleItemSelectedListener {
    /**
     * Obtained through ViewModelProvider in onSetupViews; it serves both the phone-number address
     * lookup and the update request.
     */
    lateinit var viewModel: PackageRepository
    private lateinit var binding: ActivityEditPackBinding

    /**
     * The record every handler edits and the one that saveUserPackage sends.
     */
    private var userPackage: UserPackage? = null
    /**
     * A separate working copy, filled from the package, passed to LocationActivity and refilled
     * from its result.
     */
    private var address: Address? = null

    /**
     * labelCode, labelText and labelJson are recomputed together by updateLabels; only labelCode
     * and labelJson are written back to the package.
     */
    private var labelCode : String?= null
    private var labelText : String?= null
    private var labelJson : String?= null
    private var searchText : String?= null
    /**
     * Values captured at load: the phone decides when a typed number counts as changed, and the
     * label tells updatePack whether the label was changed.
     */
    private var originalPhone : String?= null
    private var originalLabel : String?= null

    // 手机号输入停顿后再按号码查询地址
    private val searchRunnable = Runnable { loadAddressSuggestions() }

    /**
     * Answers false for every touch, whatever the event.
     */
    override fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitleRes(R.string.edit_pack)
        setRightTextRes(R.string.save)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_edit_pack)
        // Debounce: each keystroke removes the pending lookup in onTextChanged and
        // afterTextChanged reposts it with a 1000 ms delay, so a lookup runs only after a second
        // without typing. Typing "13800" and pausing runs one lookup with searchText "13800".
        binding.phoneEdit.addTextChangedListener(object: SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // An 11-or-more-character number that differs from the loaded phone clears the
                // working address's user state and recommend flag.
                if (s.length >= 11 && !TextUtils.equals(s, originalPhone)) {
                    address!!.setUserState("")
                    address!!.setUserRecommend(false)
                }
                // Under five characters nothing is scheduled, and because onTextChanged already
                // removed the pending runnable, an earlier lookup is cancelled as well.
                if (s.length < 5) return
                searchText = s.toString()
                binding.phoneEdit.postDelayed(searchRunnable, 1000)
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                binding.phoneEdit.removeCallbacks(searchRunnable)
            }
        })
        binding.expressFlowLayout.setOnItemSelectListener(this)
        binding.labelFlowLayout.setOnMultipleItemSelectedListener(this)
        // A tap on a label reaches both this click handler (price and exclusivity rules in
        // onLabelClick) and the multiple-selection listener (updateLabels).
        binding.labelFlowLayout.setOnItemClickListener {
                v ->
            onLabelClick(v)
        }
        binding.remarkEdit.setOnRightDrawableClickListener {
            QrCodeActivity.start(this,getString(R.string.scan_express_num),false)
        }
    }

    override fun onSetupViews() {
        // These lists are absent when start received null, and then come back as null here.
        val expressList = intent.getParcelableArrayListExtra<Express>("expressList")
        val labels = intent.getParcelableArrayListExtra<Labels>("labels")
        userPackage = intent.getParcelableExtra("userPackage")
        originalPhone = userPackage?.userPhoneNum
        // The working address must exist before the binding sets the phone text, because the
        // watcher dereferences it.
        address = Address().apply {
            getDataFromPackage(userPackage)
        }
        // Pending bindings are executed now so that the phone field already holds its text when
        // setSelection moves the cursor to its end.
        binding.setActivity(this)
        binding.setUserPackage(userPackage)
        binding.executePendingBindings()

        userPackage?.let{
            binding.phoneEdit.setSelection(it.userPhoneNum?.length ?: 0)

            binding.expressFlowLayout.setData(expressList,false)
            binding.expressFlowLayout.setSelect(it.expressName)

            binding.labelFlowLayout.setData(labels, false)
            binding.labelFlowLayout.visibility = if (labels == null || labels.size<=0) View.GONE else View.VISIBLE
            // This local shadows the intent list. It holds the package's selected names parsed
            // from the JSON array in labelName, such as ["大件"], and those items are preselected.
            val labels = JSON.parseArray(it.labelName,String::class.java)
            binding.labelFlowLayout.setSelects(labels)
            // Runs after setData so that the label views exist when their text is rewritten.
            applyCollectPrice(it.collectprice)
            originalLabel = it.label
        }
        viewModel = ViewModelProvider(this).get(PackageRepository::class.java)
    }

    private fun loadAddressSuggestions() {
        // The lookup is disposed at ON_DESTROY and uses the searchText from the last
        // afterTextChanged. On a non-empty page only the first address is applied to the bound
        // package, and every view is then rebound.
        AutoDisposeUtils.bindLifecycle(viewModel.getUserInfo(searchText), this, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : ApiObserver<BasePageInfo<List<Address>>>() {
                override fun onNext(data: BasePageInfo<List<Address>>?) {
                    if (!data?.values.isNullOrEmpty())
                        binding.userPackage?.setAddress(data?.values?.get(0),true)
                    binding.invalidateAll()
                }
            })
    }

    companion object {

        @JvmStatic
        fun start(context: Context, userPackage: UserPackage?, expressList: List<Express>?, labels: List<Labels>?) {
            val intent = Intent(context, EditPackActivity::class.java)
            // A null package returns here and nothing is launched. NEW_TASK allows a non-Activity
            // context to start the screen, and CLEAR_TOP removes activities above an existing
            // instance.
            intent.putExtra("userPackage", userPackage ?: return)
            if (expressList != null) {
                intent.putParcelableArrayListExtra("expressList", expressList as ArrayList<out Parcelable>?)
            }
            if (labels != null) {
                intent.putParcelableArrayListExtra("labels", labels as ArrayList<out Parcelable>?)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * The dialog is prefilled with the current collectprice and the cursor placed at its end, so
     * userPackage must be loaded. Cancel with no stored price deselects the 到付 label and reruns
     * the label update, so the selection does not keep a 到付 label without a price.
     */
    fun showPriceDialog() {
        val titleView = View.inflate(this, R.layout.layout_alert_title, null) as TextView
        titleView.setText(R.string.input_to_pay_price)
        val dialogBinding = DataBindingUtil.inflate<DialogInputToPayPriceBinding>(LayoutInflater.from(this), R.layout.dialog_input_to_pay_price, null, false)
        dialogBinding.inputEditText.setText(userPackage!!.collectprice)
        dialogBinding.inputEditText.setSelection(dialogBinding.inputEditText.text.length)
        val alertDialog = AlertDialog.Builder(this)
            .setCustomTitle(titleView)
            .setView(dialogBinding.root)
            .create()
        dialogBinding.cancelText.setOnClickListener { v ->
            if (TextUtils.isEmpty(userPackage!!.collectprice)) {
                binding.labelFlowLayout.unselect("到付")
                onMultipleItemSelected(binding.labelFlowLayout, binding.labelFlowLayout.selects)
            }
            KeyboardUtils.hideSoftInput(binding.codeEdit)
            alertDialog.dismiss()
        }
        dialogBinding.confirmText.setOnClickListener { v ->
            val money = dialogBinding.inputEditText.text.toString()
            // Empty input shows a toast and leaves the dialog open.
            if (TextUtils.isEmpty(money)) {
                Toast.makeText(this@EditPackActivity, getString(R.string.please_input_money), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The price is stored and the label text rewritten, and the current selection is then
            // reapplied to the label layout.
            userPackage!!.collectprice = money
            applyCollectPrice(money)
            binding.labelFlowLayout.setSelects(binding.labelFlowLayout.selectIds)
            KeyboardUtils.hideSoftInput(binding.codeEdit)
            alertDialog.dismiss()
        }
        alertDialog.show()
        KeyboardUtils.showSoftInput(this)
    }

    /**
     * Example mappings: [] gives empty code and text. Any list holding both 大件 and 到付 gets the
     * fixed code "LABLE_DJDF" and the text "到付大件", whatever else it holds. ["货优","到付"] takes the
     * code of "货优" and the text "货优, 到付". labelJson is the JSON of the list, "[]" when empty.
     */
    private fun updateLabels(list: List<String>) {
        if (list.isNullOrEmpty()) {
            labelCode = ""
            labelText = ""
        } else if (list.containsAll(listOf("大件","到付"))) {
            labelCode = "LABLE_DJDF"
            labelText = String.format("%s%s","到付","大件")
        } else {
            labelCode = binding.labelFlowLayout.getLabelCodeByName(list[0])
            labelText = list.joinToString()
        }
        labelJson = JSON.toJSONString(list)
        userPackage!!.setLabelName(labelJson)
        userPackage!!.setLabel(labelCode)
    }

    /**
     * The tag is the label's name; an unknown name does nothing. A defaultPrice is copied into
     * both the package price and the price field.
     */
    private fun onLabelClick(view: View) {
        val tag = view.getTag() as String
        val label = binding.labelFlowLayout.findLabelByName(tag)
        if (label == null) return
        if (!label.defaultPrice.isNullOrEmpty()) {
            userPackage?.price = label.defaultPrice
            binding.codeEdit.setText(label.defaultPrice)
        }
        if (tag.contains("到付")) {
            if (!binding.labelFlowLayout.selectIds.contains(view.id)) {
                binding.labelFlowLayout.unselect(view.id)
                userPackage!!.setCollectprice("")
            }
        } else if (tag.contains("大件")) {
            binding.labelFlowLayout.selectIds.contains(view.id)
        } else if (tag.contains("货优")) {
        }

        // Non-到付 taps keep only 到付 entries and the tapped label, read from the stored names.
        // Stored ["大件","货优","到付"] with a tap on 货优 unselects 大件 and updates with ["货优","到付"].
        // Empty stored JSON returns early.
        if (!tag.contains("到付")) {
            val labelJson = userPackage!!.getLabelName()
            if (TextUtils.isEmpty(labelJson)) return
            val originalLabels : List<String> = JSON.parseArray(
                labelJson,
                String::class.java
            )
            val selectedLabels = ArrayList<String>(originalLabels)

            // 只保留到付标签和当前点击的标签，其余取消选中
            for (lbContent in originalLabels) {
                if (!lbContent.contains("到付")) {
                    if (!TextUtils.equals(lbContent,tag))  {
                        binding.labelFlowLayout.unselect(lbContent)
                        selectedLabels.remove(lbContent)
                    }
                }
            }
            onMultipleItemSelected(null, selectedLabels)
        }
    }

    /**
     * The update carries the package id, the label, whether that label differs from originalLabel,
     * and a PlainPackage copy. A successful response closes the screen through onBackPressed.
     */
    fun saveUserPackage() {
        if (!validateForm()) return
        if (userPackage != null) {
            viewModel.updatePack(userPackage!!.packageId,userPackage!!.label,originalLabel != userPackage?.label,PlainPackage.copy(userPackage))
                .compose(BaseRequest.transformer())
                .subscribe(object : ApiObserver<PickupCode>() {
                    override fun onNext(data: PickupCode) {
                        super.onNext(data)
                        onBackPressed()
                    }
                })
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, and focus moves for phone,
     * name and price. The phone passes if either the mobile or the telephone pattern matches. All
     * four address parts are required.
     */
    private fun validateForm(): Boolean {
        if (userPackage == null) {
            Toasty.error(applicationContext, getString(R.string.input_receiver_info)).show()
            return false
        }
        if (!RegexUtils.isMobileSimple(userPackage!!.getUserPhoneNum())) {
            if (!RegexUtils.isTel(userPackage!!.getUserPhoneNum())) {
                Toasty.error(applicationContext, getString(R.string.input_correct_phone)).show()
                binding.phoneEdit.requestFocus()
                return false
            }
        }
        if (TextUtils.isEmpty(userPackage!!.getUserName())) {
            binding.nameEdit.requestFocus()
            Toasty.error(applicationContext, getString(R.string.input_name)).show()
            return false
        }
        if (TextUtils.isEmpty(userPackage!!.getUserProvince()) ||
            TextUtils.isEmpty(userPackage!!.getUserCity()) ||
            TextUtils.isEmpty(userPackage!!.getUserDistrict()) ||
            TextUtils.isEmpty(userPackage!!.getUserReArea())
        ) {
            Toasty.error(applicationContext, getString(R.string.input_province)).show()
            return false
        }
        // The price is read from the field, not the package. "1500" is rejected, while "1000" and
        // "1500.5" pass the limit check, the decimal because it is not digits-only.
        val price = binding.codeEdit.text.toString()
        if (TextUtils.isEmpty(price)) {
            binding.codeEdit.requestFocus()
            Toasty.error(applicationContext, getString(R.string.input_price)).show()
            return false
        } else if (TextUtils.isDigitsOnly(price) && price.toDouble() > 1000) {
            binding.codeEdit.requestFocus()
            Toasty.error(
                applicationContext, getString(
                    R.string.input_price_too_big
                )
            ).show()
            return false
        } else if (TextUtils.isEmpty(userPackage!!.getExpressName())) {
            Toasty.error(applicationContext, getString(R.string.select_an_express)).show()
            return false
        }
        return true
    }

    /**
     * Null leaves the labels unchanged, while an empty string rewrites them to just "到付". Each
     * TextView whose text contains 到付 becomes "到付" plus the price, for example "到付12". The new
     * text still contains 到付, so later calls match it again.
     */
    private fun applyCollectPrice(collectPrice: String?) {
        if (collectPrice == null) return
        val flowLayout: FlowLayout<*> = binding.labelFlowLayout
        for (i in 0 until flowLayout.childCount) {
            val view = flowLayout.getChildAt(i)
            if (view is TextView) {
                val tag = view.text.toString()
                if (tag.contains("到付")) {
                    view.text = String.format("%s%s", "到付", collectPrice)
                }
            }
        }
    }

    /**
     * Stores the tapped express name together with the code looked up for it.
     */
    override fun onFlowItemClick(parent: FlowLayout<*>?, tag: String) {
        userPackage!!.expressName = tag
        userPackage!!.setExpressCode(binding.expressFlowLayout.getExpressCodeByName(tag))
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Also called directly with a null parent by the dialog and by onLabelClick.
     */
    override fun onMultipleItemSelected(parent: FlowLayout<*>?, selectedValues: List<String>) {
        updateLabels(selectedValues)
    }

    /**
     * Only OK results with data are handled, and a null address is ignored. Request 1000 puts the
     * "QR_CODE" extra into the remark field. Request 100 copies the location fields into the
     * working address while keeping the package's current name and phone, then sets that address
     * on the package and rebinds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data!=null) {
            when(requestCode) {
                1000 -> {
                    binding.remarkEdit.setText(data.getStringExtra("QR_CODE"))
                    binding.remarkEdit.setSelection(binding.remarkEdit.length())
                    KeyboardUtils.hideSoftInput(this)
                }
                100 -> {
                    val address  = data.getParcelableExtra<Address>("address")
                    if (address != null) {
                        this.address!!.apply {
                            name = userPackage!!.userName
                            userPhoneNum = userPackage!!.userPhoneNum
                            district = address.district
                            province = address.province
                            city = address.city
                            reArea = address.reArea
                            userAddress = address.userAddress
                            lng = address.lng
                            lat = address.lat
                            mockAddress = address.mockAddress
                        }
                        userPackage!!.setAddress(this.address, true)
                        binding.setUserPackage(userPackage)
                    }
                }
            }
        }
    }

    /**
     * The right title text saves; both position views open LocationActivity with the working
     * address.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_right -> {
                saveUserPackage()
            }
            R.id.tv_select_pos,R.id.tv_mock_address -> {
                LocationActivity.start(this,address)
            }
        }
    }
}

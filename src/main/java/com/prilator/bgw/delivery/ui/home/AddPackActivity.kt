package com.prilator.bgw.delivery.ui.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityAddPackBinding
import app.binding.AddPackFooterBinding
import app.binding.AddPackHeaderBinding
import app.binding.LayoutAddPackTitleBinding
import app.dialog.ExpressPopup
import app.keepalive.AppPrefs
import app.keepalive.BluetoothHelper
import app.repository.PackageRepository
import app.viewmodel.TimerDialog
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lambda.widget.FlowLayout
import com.lambda.widget.SimpleTextWatcher
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.adapter.AddedPackAdapter
import com.prilator.bgw.delivery.adapter.SearchedAddressAdapter
import com.prilator.bgw.delivery.baidu.asr.BaiduAsrRecognizer
import com.prilator.bgw.delivery.model.Address
import com.prilator.bgw.delivery.model.Express
import com.prilator.bgw.delivery.model.ExpressLabels
import com.prilator.bgw.delivery.model.Labels
import com.prilator.bgw.delivery.model.event.OCRInfoEvent
import com.prilator.bgw.delivery.model.event.PackageLabelChangedEvent
import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.PlainPackage
import com.prilator.bgw.delivery.model.UserPackage
import com.prilator.bgw.delivery.retrofit.ApiResponse
import com.prilator.bgw.delivery.retrofit.BasePageInfo
import com.prilator.bgw.delivery.ui.BaseActivity
import com.prilator.bgw.delivery.ui.QrCodeActivity
import com.prilator.bgw.delivery.ui.home.camera.CameraProvider
import com.prilator.bgw.delivery.ui.home.camera.OcrExpressInfoIntentService
import com.prilator.bgw.delivery.ui.mine.LocationActivity
import com.prilator.bgw.delivery.utils.printer.Printer
import com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout
import es.dmoral.toasty.Toasty
import observer.ApiObserver
import observer.LoadingObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.core.Observer
import speech.RecognizeListener
import kotlin.math.max

/**
 * Package intake: the waybill number and the phone come from the camera (barcode, then phone OCR),
 * from typing or from voice; the express company and labels are picked in the header. Each added
 * pack is saved at once as a staged pack and gets its pickup code; the list shows the staged packs,
 * which are printed and then submitted.
 */
open class AddPackActivity : BaseActivity(), FlowLayout.OnItemSelectListener,
    FlowLayout.OnMultipleItemSelectedListener, BaseQuickAdapter.OnItemChildClickListener,
    RecognizeListener {

    companion object {
        const val REQUEST_SCAN_EXPRESS_NO = 1000
        const val REQUEST_LOCATION = 100

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, AddPackActivity::class.java))
        }
    }

    /** Staged packs on the server; the title badge shows it. */
    @JvmField
    val orderCount = ObservableInt()

    lateinit var mAdapter: AddedPackAdapter

    /** Row whose express company is being changed. */
    var expressPosition = -1

    /** Row whose phone is being replaced by the next phone entered or recognised. */
    var selectedIndex = -1
    var isPhoneRequested = false

    protected val viewModel by viewModels<PackageRepository>()
    protected val address = Address()
    protected var expressLabels: ExpressLabels? = null
    protected var expressName: String? = null
    protected var expressCode: String? = null
    protected var labelCode: String? = ""
    protected var labelJson: String? = "[]"
    protected var labelPrice: String? = null
    protected lateinit var mPrinter: Printer
    protected var asrRecognizer: BaiduAsrRecognizer? = null

    // Form views; each screen points them at its own header.
    protected lateinit var phoneText: EditText
    protected lateinit var expressNoText: EditText
    protected var priceText: EditText? = null
    protected lateinit var shelvesText: EditText
    protected lateinit var labelFlow: ExpressLabelFlowLayout
    protected lateinit var addressAdapter: SearchedAddressAdapter
    protected var voiceView: View? = null

    private lateinit var binding: ActivityAddPackBinding
    private lateinit var headerBinding: AddPackHeaderBinding
    private var cameraProvider: CameraProvider? = null

    /** The phone last looked up, so a lookup already done is not repeated by the text watcher. */
    private var lookedUpPhone: String? = null
    private val lookupRunnable = Runnable { lookupAddress(phoneText.text.toString().trim(), false) }

    /** Photo OCR for the phone when the live recognition has not found it in time. */
    private val ocrFallback = Runnable { takeOcrPhoto() }

    override fun createTitleView(): View {
        val titleBinding = DataBindingUtil.inflate<LayoutAddPackTitleBinding>(
            layoutInflater, R.layout.layout_add_pack_title, null, false
        )
        titleBinding.activity = this
        return setupTitle(titleBinding.root)
    }

    protected fun setupTitle(view: View): View {
        view.findViewById<TextView>(R.id.tv_title).setText(R.string.tab_add_pack)
        view.findViewById<View>(R.id.iv_search).setOnClickListener(this)
        view.findViewById<View>(R.id.rl_right).setOnClickListener(this)
        return view
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_pack)
        binding.activity = this
        headerBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_add_pack_header, binding.recyclerView, false
        )
        headerBinding.address = address
        headerBinding.activity = this

        phoneText = headerBinding.editRemark
        expressNoText = headerBinding.editDetail
        priceText = headerBinding.editCity
        shelvesText = headerBinding.editZipCode
        labelFlow = headerBinding.expressLabels
        voiceView = binding.animationView
        headerBinding.editDetail.setOnRightDrawableClickListener { scanExpressNo() }
        headerBinding.tvVolume.setOnClickListener { scanExpressNo() }
        headerBinding.tvTitle.setOnClickListener { validateAndSubmit() }
        headerBinding.tvSubtitle.setOnClickListener { v ->
            expressLabels?.expressList?.let { ExpressPopup.showAt(this, this, it, v) }
        }
        headerBinding.layoutRight.visibility =
            if (AppPrefs.getBoolean("KEY_SHOW_ADDRESS_ITEMS", true)) View.VISIBLE else View.GONE

        setupPackList(binding.recyclerView, headerBinding.root, headerBinding.recyclerView)
        AddPackFooterBinding.inflate(layoutInflater, binding.recyclerView, false).also {
            mAdapter.addFooterView(it.root)
        }

        val scanOcr = AppPrefs.getBoolean("KEY_SCAN_OCR", true)
        binding.previewView.visibility = if (scanOcr) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (scanOcr) View.VISIBLE else View.GONE
        binding.imageView.setOnClickListener { resumeScanning() }
        cameraProvider = CameraProvider(this, scanOcr).also { provider ->
            provider.onViewCreated(binding.root)
            provider.expressNo.observe(this) { onExpressScanned(it) }
            provider.phoneNo.observe(this) { phone ->
                if (!phone.isNullOrEmpty()) {
                    handler.removeCallbacks(ocrFallback)
                    onPhoneScanned(phone)
                }
            }
        }
        setupCommon()
    }

    /**
     * The list with the form as its header, and the address suggestions under the phone.
     */
    protected fun setupPackList(list: RecyclerView, header: View, suggestions: RecyclerView) {
        mAdapter = AddedPackAdapter(false, supportFragmentManager)
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.addHeaderView(header)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter

        addressAdapter = SearchedAddressAdapter()
        addressAdapter.setOnItemClickListener { _, _, position ->
            applyAddress(addressAdapter.getItem(position))
        }
        suggestions.layoutManager = LinearLayoutManager(this)
        suggestions.adapter = addressAdapter
    }

    /**
     * What both intake screens share once their views are set: phone lookup, labels, printer,
     * voice input, events and the express / label data.
     */
    protected fun setupCommon() {
        phoneText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                phoneText.removeCallbacks(lookupRunnable)
            }

            override fun afterTextChanged(s: Editable) {
                // A full number is looked up once typing pauses for a second.
                if (s.length >= 11 && !TextUtils.equals(s, lookedUpPhone)) {
                    phoneText.postDelayed(lookupRunnable, 1000)
                }
            }
        })
        labelFlow.setOnMultipleItemSelectedListener(this)
        labelFlow.setOnItemClickListener { v ->
            val label = labelFlow.findLabelByName(v.tag as String?)
            if (label != null && !label.defaultPrice.isNullOrEmpty()) {
                priceText?.setText(label.defaultPrice)
                labelPrice = label.defaultPrice
            }
        }
        mPrinter = Printer(this)
        asrRecognizer = BaiduAsrRecognizer(this, this)
        EventBus.getDefault().register(this)
        loadExpressLabels()
    }

    override fun onResume() {
        super.onResume()
        // Packs may have been edited, deleted or submitted on the screens opened from here.
        if (::mAdapter.isInitialized) {
            loadPacks(false)
        }
    }

    override fun onReleaseResources() {
        handler.removeCallbacks(ocrFallback)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun loadExpressLabels() {
        viewModel.getExpress().compose(provider.bindToLifecycle())
            .subscribe(object : ApiObserver<ExpressLabels>() {
                override fun onNext(data: ExpressLabels) {
                    super.onNext(data)
                    onExpressLabelsLoaded(data)
                }
            })
    }

    protected open fun onExpressLabelsLoaded(data: ExpressLabels) {
        expressLabels = data
        labelFlow.setData(data.labelList, false)
        labelFlow.visibility = if (data.labelList.isNullOrEmpty()) View.GONE else View.VISIBLE
        mAdapter.setLabels(data.labelList)
        priceText?.let { if (it.text.isNullOrEmpty()) it.setText(data.defaultPckPrice) }
    }

    protected fun loadPacks(afterAdd: Boolean) {
        viewModel.getTempPckList().compose(provider.bindToLifecycle())
            .subscribe(object : ApiObserver<List<UserPackage>>() {
                override fun onNext(data: List<UserPackage>) {
                    super.onNext(data)
                    mAdapter.setNewData(data)
                    orderCount.set(data.size)
                    if (afterAdd && data.isNotEmpty()) {
                        val last = data.size - 1
                        mAdapter.recyclerView?.scrollToPosition(last + mAdapter.headerLayoutCount)
                        mAdapter.playItemAnimation(last + mAdapter.headerLayoutCount)
                        data.forEach { it.sysAddress } // fills the address the row would, which the print check reads
                        autoPrint()
                    }
                }
            })
    }

    // ---- scanning ----

    private fun scanExpressNo() {
        QrCodeActivity.start(this, getString(R.string.scan_express_num), false)
    }

    /**
     * A waybill number read by a scanner. "[A1]" is a shelf code; a number already in the list is
     * pointed out and dropped.
     */
    protected open fun onExpressScanned(code: String?) {
        if (code.isNullOrEmpty()) return
        if (code == CameraProvider.NO_OCR_RESULT_MARKER) {
            binding.imageView.setImageResource(R.drawable.img_click_to_resume_camera)
            return
        }
        if (code.startsWith("[") && code.endsWith("]")) {
            shelvesText.setText(code.removeSurrounding("[", "]"))
            cameraProvider?.resetExpressScan()
            return
        }
        if (!setExpressNo(code)) {
            cameraProvider?.resetScanState()
            return
        }
        handler.removeCallbacks(ocrFallback)
        handler.postDelayed(
            ocrFallback,
            max(1000, AppPrefs.getInt("KEY_AUTO_SCAN_EXPRESS_TIMEOUT")).toLong()
        )
    }

    /** False when the number is already in the list. */
    protected fun setExpressNo(code: String): Boolean {
        val existing = mAdapter.findPackageByExpressNum(code)
        if (existing != null) {
            Toasty.error(applicationContext, getString(R.string.express_no_already_added)).show()
            mAdapter.playItemAnimation(mAdapter.data.indexOf(existing) + mAdapter.headerLayoutCount)
            return false
        }
        expressNoText.setText(code)
        expressNoText.setSelection(expressNoText.text.length)
        return true
    }

    private fun takeOcrPhoto() {
        val provider = cameraProvider ?: return
        if (provider.phoneCaptured.get()) return
        val event = OCRInfoEvent(labels = labelCode, labelName = labelJson, price = priceText?.text?.toString())
        provider.takePhoto(event) { file ->
            event.filePath = file.path
            OcrExpressInfoIntentService.startOcr(this, event)
        }
    }

    /** The phone read from a photo by OcrExpressInfoIntentService. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOcrInfo(event: OCRInfoEvent) {
        if (!event.expressNo.isNullOrEmpty() && expressNoText.text.isNullOrEmpty()) {
            setExpressNo(event.expressNo!!)
        }
        if (!event.phone.isNullOrEmpty()) {
            cameraProvider?.enablePhoneScan()
            onPhoneScanned(event.phone!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPackageLabelChanged(event: PackageLabelChangedEvent) {
        mAdapter.updatePackage(event.userPackage)
    }

    /**
     * A phone read by a scanner: it goes to the row waiting for one, else into the form, whose
     * pack is then added on its own when auto submit is on.
     */
    protected fun onPhoneScanned(phone: String) {
        if (isPhoneRequested && selectedIndex in mAdapter.data.indices) {
            updateRowPhone(phone)
            cameraProvider?.resetScanState()
            return
        }
        lookedUpPhone = phone
        phoneText.setText(phone)
        phoneText.setSelection(phoneText.text.length)
        lookupAddress(phone, AppPrefs.getBoolean("KEY_AUTO_SUBMIT", true))
    }

    private fun resumeScanning() {
        cameraProvider?.let {
            it.resume()
            binding.imageView.setImageDrawable(null)
            it.resetScanState()
        }
    }

    // ---- form ----

    /**
     * Fills the form with the recipients known under the phone; the first is taken at once.
     */
    private fun lookupAddress(phone: String, addAfter: Boolean) {
        if (phone.length < 5) return
        lookedUpPhone = phone
        viewModel.getUserInfo(phone).compose(provider.bindToLifecycle())
            .subscribe(object : ApiObserver<BasePageInfo<List<Address>>>() {
                override fun onNext(data: BasePageInfo<List<Address>>) {
                    super.onNext(data)
                    val list = data.values
                    addressAdapter.setNewData(list)
                    if (!list.isNullOrEmpty()) {
                        applyAddress(list[0])
                    }
                    if (addAfter) validateAndSubmit()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (addAfter) validateAndSubmit()
                }
            })
    }

    private fun applyAddress(found: Address?) {
        if (found == null) return
        // The waybill number and the shelf stay as they are.
        address.copy(found)
        lookedUpPhone = found.userPhoneNum
    }

    override fun onFlowItemClick(parent: FlowLayout<*>?, name: String) {
        chooseExpress(name)
        KeyboardUtils.hideSoftInput(this)
    }

    protected fun chooseExpress(name: String?) {
        expressName = name
        expressCode = findExpress(name)?.expressCode
        onExpressChosen(name)
    }

    /** Shows the chosen company in the form. */
    protected open fun onExpressChosen(name: String?) {
        if (::headerBinding.isInitialized) headerBinding.tvSubtitle.text = name
    }

    private fun findExpress(name: String?): Express? =
        expressLabels?.expressList?.firstOrNull { TextUtils.equals(it.expressName, name) }

    /**
     * ["大件","到付"] gives LABLE_DJDF; otherwise the first label's code. labelJson holds the names.
     */
    override fun onMultipleItemSelected(parent: FlowLayout<*>?, names: List<String>) {
        labelCode = when {
            names.isEmpty() -> ""
            names.containsAll(listOf("大件", "到付")) -> "LABLE_DJDF"
            else -> labelFlow.getLabelCodeByName(names[0])
        }
        labelJson = JSON.toJSONString(names)
    }

    /**
     * Checks the form and saves it as a staged pack, which gets its pickup code. While a row waits
     * for a new phone, the phone goes to that row instead.
     */
    fun validateAndSubmit() {
        val phone = phoneText.text.toString().trim()
        if (!RegexUtils.isMobileSimple(phone) && !RegexUtils.isTel(phone)) {
            Toasty.error(applicationContext, getString(R.string.input_correct_phone)).show()
            phoneText.requestFocus()
            return
        }
        if (isPhoneRequested && selectedIndex in mAdapter.data.indices) {
            updateRowPhone(phone)
            return
        }
        val expressNo = expressNoText.text.toString().trim()
        if (expressNo.isEmpty() && AppPrefs.getBoolean("KEY_INPUT_EXPRESS_REQUIRED", true)) {
            Toasty.error(applicationContext, getString(R.string.scan_express_num)).show()
            expressNoText.requestFocus()
            return
        }
        if (expressNo.isNotEmpty() && mAdapter.findPackageByExpressNum(expressNo) != null) {
            Toasty.error(applicationContext, getString(R.string.express_no_already_added)).show()
            return
        }
        if (TextUtils.isEmpty(expressName)) {
            Toasty.error(applicationContext, getString(R.string.select_an_express)).show()
            return
        }
        val userPackage = UserPackage().apply {
            setAddress(address, true)
            userPhoneNum = phone
            expressNum = expressNo
            expressName = this@AddPackActivity.expressName
            expressCode = this@AddPackActivity.expressCode
            price = priceText?.text?.toString() ?: labelPrice ?: expressLabels?.defaultPckPrice
            label = labelCode
            labelName = labelJson
            shelves = shelvesText.text.toString().trim()
        }
        viewModel.getPckSnAndSave(labelCode, phone, PlainPackage.copy(userPackage))
            .compose(provider.bindToLifecycle())
            .subscribe(object : LoadingObserver<ApiResponse<PickupCode>>(this, R.string.adding_pack, true) {
                override fun onNext(data: ApiResponse<PickupCode>) {
                    super.onNext(data)
                    onPackAdded(data.data)
                }
            })
    }

    private fun onPackAdded(pickupCode: PickupCode?) {
        if (pickupCode != null) {
            onPickupCode(pickupCode.serialNum)
            if (pickupCode.isLimit) {
                TimerDialog.show(this, pickupCode.limitTime)
            }
        }
        address.reset()
        lookedUpPhone = null
        addressAdapter.setNewData(null)
        handler.removeCallbacks(ocrFallback)
        cameraProvider?.resetScanState()
        loadPacks(true)
    }

    /** Shows the pickup code the last pack got. */
    protected open fun onPickupCode(serialNum: String?) {
        if (::headerBinding.isInitialized) headerBinding.tvWeight.text = serialNum
    }

    private fun updateRowPhone(phone: String) {
        val userPackage = mAdapter.getItem(selectedIndex) ?: return
        userPackage.userPhoneNum = phone
        requestUpdate(userPackage, phoneCheckObserver(userPackage))
    }

    protected open fun phoneCheckObserver(userPackage: UserPackage): Observer<PickupCode> =
        PickupCodeResetSubscriber(userPackage, this)

    protected open fun expressCheckObserver(userPackage: UserPackage): Observer<PickupCode> =
        PickupCodeCheckSubscriber(userPackage, this)

    private fun requestUpdate(userPackage: UserPackage, observer: Observer<PickupCode>) {
        viewModel.updatePack(userPackage.packageId, userPackage.label, false, PlainPackage.copy(userPackage))
            .compose(provider.bindToLifecycle())
            .subscribe(observer)
    }

    // ---- rows ----

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val userPackage = mAdapter.getItem(position) ?: return
        when (view.id) {
            R.id.tv_delete -> confirmDelete(userPackage)
            R.id.tv_edit, R.id.tv_name, R.id.tv_express_no -> EditPackActivity.start(
                this, userPackage, expressLabels?.expressList, expressLabels?.labelList
            )
            R.id.iv_reprint -> printPackage(userPackage)
            R.id.iv_readd -> readd(userPackage)
            R.id.tv_express -> {
                val expressList = expressLabels?.expressList ?: return
                expressPosition = position
                ExpressPopup.showAt(this, { _, name ->
                    val row = mAdapter.getItem(expressPosition) ?: return@showAt
                    row.expressName = name
                    row.expressCode = findExpress(name)?.expressCode
                    requestUpdate(row, expressCheckObserver(row))
                }, expressList, view)
            }
            R.id.tv_phone -> {
                selectedIndex = position
                isPhoneRequested = true
                phoneText.setText("")
                phoneText.requestFocus()
                Toasty.error(applicationContext, getString(R.string.input_new_phone_for_pack)).show()
            }
        }
    }

    /** Takes the row's recipient and company into the form for another pack. */
    private fun readd(userPackage: UserPackage) {
        address.copy(userPackage)
        address.expressNo = ""
        lookedUpPhone = userPackage.userPhoneNum
        chooseExpress(userPackage.expressName)
    }

    private fun confirmDelete(userPackage: UserPackage) {
        AlertDialog.Builder(this)
            .setMessage(R.string.confirm_to_delete)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                viewModel.recyclePckSn(userPackage.serialNum, userPackage.packageId)
                    .compose(provider.bindToLifecycle())
                    .subscribe(object : LoadingObserver<String>(this, R.string.deleting, true) {
                        override fun onNext(data: String) {
                            super.onNext(data)
                            loadPacks(false)
                        }
                    })
            }
            .create()
            .show()
    }

    // ---- print and submit ----

    /** Real-time printing prints the row the adapter picks after each add. */
    private fun autoPrint() {
        if (AppPrefs.getBoolean("KEY_PRINT_STYLE_BULK", false)) return
        val position = mAdapter.findAutoPrintPosition()
        if (position != -1) {
            printPackage(mAdapter.getItem(position))
        }
    }

    /**
     * Prints the label; the first print of a pack is reported so its pickup code is kept.
     */
    private fun printPackage(userPackage: UserPackage?) {
        if (userPackage == null) return
        if (!BluetoothHelper.isConnected()) {
            Toasty.error(applicationContext, getString(R.string.printer_no_connect_print_fail)).show()
            return
        }
        mPrinter.print(userPackage)
        if (!userPackage.isPrintFlag) {
            userPackage.isPrintFlag = true
            requestUpdate(userPackage, ApiObserver<PickupCode>())
        }
    }

    fun confirmPrintAll() {
        val packs = mAdapter.data.filter { !it.isPrintFlag }
        if (packs.isEmpty()) {
            Toasty.error(applicationContext, getString(R.string.no_pack_to_print)).show()
            return
        }
        AlertDialog.Builder(this)
            .setMessage(R.string.confirm_print_those_packages)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                if (!BluetoothHelper.isConnected()) {
                    Toasty.error(applicationContext, getString(R.string.printer_no_connect_print_fail)).show()
                    return@setPositiveButton
                }
                Toasty.error(applicationContext, getString(R.string.backend_printing_not_exit_app)).show()
                packs.forEach { printPackage(it) }
            }
            .create()
            .show()
    }

    fun confirmSubmitAll() {
        val packs = mAdapter.data
        if (packs.isEmpty()) {
            Toasty.error(applicationContext, getString(R.string.select_packs_to_submit)).show()
            return
        }
        val incomplete = mAdapter.findFirstIncomplete()
        if (incomplete != -1) {
            mAdapter.recyclerView?.scrollToPosition(incomplete + mAdapter.headerLayoutCount)
            Toasty.error(applicationContext, getString(R.string.please_complete_info_first)).show()
            return
        }
        val message = if (mAdapter.hasUncheckedPackage()) R.string.submit_with_unchecked_phone
        else R.string.confirm_submit_packs
        AlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                val packIds = packs.joinToString(",") { it.packageId ?: "" }
                viewModel.submitTempPack(packIds).compose(provider.bindToLifecycle())
                    .subscribe(object : LoadingObserver<String>(this, R.string.submitting, true) {
                        override fun onNext(data: String) {
                            super.onNext(data)
                            loadPacks(false)
                        }
                    })
            }
            .create()
            .show()
    }

    // ---- voice ----

    fun startVoiceInput() {
        val recognizer = asrRecognizer ?: return
        recognizer.applySettings()
        recognizer.startRecognize()
        voiceView?.visibility = View.VISIBLE
    }

    fun stopVoiceRecognition() {
        asrRecognizer?.stopRecognize()
        voiceView?.visibility = View.GONE
    }

    // ---- results and clicks ----

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_SCAN_EXPRESS_NO -> data.getStringExtra("QR_CODE")?.let { setExpressNo(it) }
            REQUEST_LOCATION -> data.getParcelableExtra<Address>("address")?.let {
                address.province = it.province
                address.city = it.city
                address.district = it.district
                address.reArea = it.reArea
                address.userAddress = it.userAddress
                address.lng = it.lng
                address.lat = it.lat
                address.mockAddress = it.mockAddress
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_search -> SearchLocalPackActivity.start(
                this, expressLabels?.expressList, expressLabels?.labelList
            )
            R.id.rl_right, R.id.iv_right -> AddedPackManageActivity.launch(
                this, expressLabels?.expressList, expressLabels?.labelList
            )
            else -> if (::headerBinding.isInitialized &&
                (v === headerBinding.tvPrice || v === headerBinding.tvCount)
            ) {
                LocationActivity.start(this, address)
            }
        }
    }
}

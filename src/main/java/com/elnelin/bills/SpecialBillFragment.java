/*
 * Loads, edits and saves the special invoice details: six text fields and four document images.
 * Each time the page becomes visible, getBillsInfo fetches the saved record, keeps it in the old*
 * fields as a snapshot and fills the views, unless the page is returning from the photo picker.
 * Tapping an image opens SelectPhotoActivity with that image's tag (2 to 5) as the request code.
 * onActivityResult then shrinks files over 1,000,000 bytes, uploads them and stores the returned
 * URL in mCurrentView. requestSave validates the input, compares it with the snapshot and submits
 * it, and the isFirstUpload and isFirstUploadPic flags together choose the toast shown on success.
 */
package com.elnelin.bills;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SelectPhotoActivity;
import com.obdator.commonwidget.CellView;
import com.common.fragment.YYBaseFragment;
import com.common.util.AppFormatUtil;
import com.common.util.AppPhotoUtil;
import com.google.common.base.Preconditions;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.account.UploadImage;
import com.elnelin.authentication.model.ImageUploadBean;
import com.elnelin.bills.model.EnterInvoiceBean;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 专用发票信息
 */

public class SpecialBillFragment extends YYBaseFragment implements
        UploadImage.UploadOnclickListener {
    /**
     * 选择照片 1:头像  2:营业执照 3:银行账号证明  4:组织机构代码证 5:税务登记证
     */
    private int mCurrentOnClick = -1;
    /**
     * Maps the slot codes 2 to 5 to the four image views; iniView fills it using the same numbers
     * that setPicOnClickListener assigns as view tags.
     */
    private SparseArray<UploadImage> mHashMap = new SparseArray<>();
    /**
     * Maps the slot codes 1 to 5 to the field names that ImageUploadBean exposes for each kind of
     * image.
     */
    private SparseArray<String> mImageType = new SparseArray<>();

    //判断用户信息是否返回当前页面，false表示从当前页面传递到下一页面
    public boolean resultActivity = false;

    /**
     * Set in requestSave to true when the six text fields equal the loaded values; because that
     * happens after the full comparison found a change, true means only images differ.
     */
    private boolean isFirstUpload = false;
    /**
     * Set in onActivityResult to true when the picked slot had no saved image; a cancelled pick, a
     * successful delete or a finished save clears it.
     */
    private boolean isFirstUploadPic = false;

    {
        // The instance initializer runs for every construction, including when the system
        // recreates the fragment, so the type map is always filled.
        initMap();
    }

    private void initMap() {
        mImageType.put(1, "shopPhotoUrl");
        mImageType.put(2, "businessLicenseImagePath");
        mImageType.put(3, "bankAccPrmImagePath");
        mImageType.put(4, "insCodeImagePath");
        mImageType.put(5, "taxCertificateImagePath");
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The attached bundle is empty, so the fragment reads no arguments.
     */
    public static SpecialBillFragment newInstance(String... params) {
        SpecialBillFragment fragment = new SpecialBillFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips the reload after onActivityResult has set resultActivity, so server data does not
        // overwrite an image that was just picked.
        if(isVisibleToUser && !resultActivity) {
            getBillsInfo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_special_bill, container, false);
        // Binding must come before iniView, because iniView reads the bound fields.
        ButterKnife.bind(this, rootView);
        iniView();
        return rootView;
    }

    /**
     * Caps typing at title 32, address 64, bank account 25, bank name 32 and taxpayer number 20
     * characters; requestSave checks the title, address, bank name and account limits again.
     */
    private void iniView() {
        ((EditText) mCellCompanyInvoice.getInfoView()).setFilters(new
                InputFilter[]{new InputFilter.LengthFilter(32)});
        ((EditText) mCellCompanyInvoiceAddress.getInfoView()).setFilters(new
                InputFilter[]{new InputFilter.LengthFilter(64)});
        ((EditText) mCellBankId.getInfoView()).setFilters(new
                InputFilter[]{new InputFilter.LengthFilter(25)});
        ((EditText) mCellBankName.getInfoView()).setFilters(new
                InputFilter[]{new InputFilter.LengthFilter(32)});
        ((EditText) mCellTaxPayerNumber.getInfoView()).setFilters(new
                InputFilter[]{new InputFilter.LengthFilter(20)});
        tvInfo.setText(YYAdditions.string.ToDBC(getString(R.string.image_format_support)));
        // The order of the arguments fixes the tags: mPicOneLeft 2, mPicOneRight 3, mPicTwoLeft 4,
        // mPicTwoRight 5.
        setPicOnClickListener(mPicOneLeft, mPicOneRight, mPicTwoLeft, mPicTwoRight);
        setHideState(mPicOneLeft, mPicOneRight, mPicTwoLeft, mPicTwoRight);
        mHashMap.put(2, mPicOneLeft);
        mHashMap.put(3, mPicOneRight);
        mHashMap.put(4, mPicTwoLeft);
        mHashMap.put(5, mPicTwoRight);

        String tip = getString(R.string.call_hot_tel);
        String lastText = getString(R.string.server_will_complete);
        // The clickable span covers the whole number; the tip text is set first, then the span and
        // then the trailing text are appended, so only the number reacts to taps.
        SpannableString sp = new SpannableString("400-555-0100");
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the number in the red button colour without an underline.
                ds.setColor(getResources().getColor(base.lib.R.color.bg_button_red_normal));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                callPhone("400-555-0100");
            }
        }, 0, "400-555-0100".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(tip);
        tvTip.append(sp);
        tvTip.append(lastText);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        mSpecialSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSave();
            }
        });
    }

    private void setPicOnClickListener(UploadImage... pics) {
        // The tag is i + 2, so the first view gets 2; for example pics[3], which is mPicTwoRight,
        // gets 5, the tax certificate code.
        for (int i = 0, length = pics.length; i < length; i++) {
            UploadImage pic = pics[i];
            if (pic != null) {
                pic.setTag(i + 2);
                pic.setUploadOnclickListener(this);
            }
        }
    }

    private void setHideState(UploadImage... pics) {
        for (UploadImage pic : pics) {
            if (pic != null) {
                pic.setHideShadow(false);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 保存专用发票信息
     */
    public void requestSave() {
        // Trimming makes input made only of spaces count as empty in the later checkNull calls.
        String companyInvoice = mCellCompanyInvoice.getInfoText().trim();
        String companyInvoicePhone = mCellCompanyInvoicePhone.getInfoText().trim();
        String companyInvoiceAddress = mCellCompanyInvoiceAddress.getInfoText().trim();
        String bankId = mCellBankId.getInfoText().trim();
        String bankName = mCellBankName.getInfoText().trim();
        String taxPayerNumber = mCellTaxPayerNumber.getInfoText().trim();

        String oneLeft = mPicOneLeft.getmImageUrl();
        String oneRight = mPicOneRight.getmImageUrl();
        String twoLeft = mPicTwoLeft.getmImageUrl();
        String twoRight = mPicTwoRight.getmImageUrl();

        // Joins all ten current values into one string; the old snapshot below is joined the same
        // way, and equal strings mean nothing changed.
        StringBuffer newInfoBuffer = new StringBuffer()
                .append(companyInvoice)
                .append(companyInvoicePhone)
                .append(companyInvoiceAddress)
                .append(bankId)
                .append(bankName)
                .append(taxPayerNumber)
                .append(oneLeft)
                .append(oneRight)
                .append(twoLeft)
                .append(twoRight);

        StringBuffer oldInfoBuffer = new StringBuffer()
                .append(oldCompanyInvoice)
                .append(oldCompanyInvoicePhone)
                .append(oldCompanyInvoiceAddress)
                .append(oldBankId)
                .append(oldBankName)
                .append(oldTaxPayerNumber)
                .append(oldOneLeft)
                .append(oldOneRight)
                .append(oldTwoLeft)
                .append(oldTwoRight);
        // The checks run in order: length limits, taxpayer number present and 15 to 25 characters,
        // phone format, required fields, then change detection. The first failure shows its toast
        // and stops; for example, a 14-character taxpayer number stops at the 15-character minimum
        // check.
        if (companyInvoice.length() > 32) {
            showToast(getString(R.string.invoce_title_limit));
            return;
        }
        if (companyInvoiceAddress.length() > 64) {
            showToast(getString(R.string.invoice_address_limit));
            return;
        }
        if (bankName.length() > 32) {
            showToast(getString(R.string.bank_name_limit));
            return;
        }
        if (bankId.length() > 25) {
            showToast(getString(R.string.bank_account_limit));
            return;
        }

        if(TextUtils.isEmpty(taxPayerNumber)) {
            showToast("请输入纳税人识别号");
            return;
        }

        if (taxPayerNumber.length() < 15){
            showToast("纳税人识别号字数最少15个字符");
            return;
        }

        if(taxPayerNumber.length() > 25) {
            showToast(getString(R.string.taxpayer_name_limit));
            return;
        }
        if (!AppFormatUtil.isAnyPhoneNumber(companyInvoicePhone)) {
            showToast(getString(R.string.input_correct_contact));
            return;
        }
        try {
            // checkNull throws with the given message when a value is empty; the catch shows that
            // message. Only the first two images are required, and twoLeft and twoRight may stay
            // empty.
            checkNull(companyInvoice, getString(R.string.input_invoce_title));
            checkNull(companyInvoicePhone, getString(R.string.input_invoice_contact));
            checkNull(companyInvoiceAddress, getString(R.string.input_invoice_address));
            checkNull(bankId, getString(R.string.input_bank_account));
            checkNull(bankName, getString(R.string.input_bank_name));
            checkNull(taxPayerNumber, getString(R.string.input_taxpayer_code));
            checkNull(oneLeft, getString(R.string.upload_bussiness_lisense));
            checkNull(oneRight, getString(R.string.upload_bank_lisense));
        } catch (Exception e) {
            showToast(e.getMessage());
            return;
        }
        // No request is sent when all ten values equal the loaded snapshot.
        if (oldInfoBuffer.toString().equals(newInfoBuffer.toString())) {
            showToast(getString(R.string.invoce_info_no_change));
            return;
        }
        //判断是否第一次上传信息
        StringBuffer newInfo = new StringBuffer();
        StringBuffer oldInfo = new StringBuffer();
        StringBuffer newStrInfo = newInfo.append(companyInvoice).append(companyInvoicePhone)
                .append(companyInvoiceAddress).append(bankId).append(bankName).append(taxPayerNumber);

        StringBuffer oldStrInfo = oldInfo.append(oldCompanyInvoice).append(oldCompanyInvoicePhone)
                .append(oldCompanyInvoiceAddress).append(oldBankId).append(oldBankName)
                .append(oldTaxPayerNumber);
        // Compares only the six text fields, without the image URLs.
        isFirstUpload = newStrInfo.toString().equals(oldStrInfo.toString());

        // The argument order differs from the field order: title, address, phone, taxpayer number,
        // bank name, bank account, then the four image URLs and two fixed strings.
        HttpRequest.addOrdinaryInvoice(HttpParams.paramMObdatorAddOrdinaryInvoice(companyInvoice
                ,companyInvoiceAddress,companyInvoicePhone,taxPayerNumber,bankName,bankId,oneLeft
                ,oneRight,twoLeft,twoRight,"","2"))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Status "0051" shows the waiting toast and returns before the flags are
                        // reset.
                        if (httpResult.getStatus().code.equals("0051")){
                            showToast(getString(R.string.invoce_change_wait));
                            return;
                        }
                        YYLog.d("==保存数据成功==");
                        // The saved-success message appears only when the text fields were
                        // unchanged and the last picked slot had been empty before; any other save
                        // shows the waiting message.
                        if (isFirstUploadPic && isFirstUpload) {
                            showToast(getString(R.string.invoice_info_save_success));
                        } else
                            showToast(getString(R.string.invoce_change_wait));

                        // Resets both flags so the next save starts from a clean state.
                        isFirstUpload = false;
                        isFirstUploadPic = false;
                    }
                });
    }

    private void checkNull(String str, String info) throws Exception {
        // Guava checkArgument throws IllegalArgumentException with info as its message when str is
        // empty.
        Preconditions.checkArgument(str.length() > 0, info);
    }

    /**
     * Snapshot of the record as last loaded; the four image paths are normalized to "" so the join
     * in requestSave compares them with the current URLs.
     */
    private String oldCompanyInvoice;
    private String oldCompanyInvoicePhone;
    private String oldCompanyInvoiceAddress;
    private String oldBankId;
    private String oldBankName;
    private String oldTaxPayerNumber;
    private String oldOneLeft;
    private String oldOneRight;
    private String oldTwoLeft;
    private String oldTwoRight;

    private void getBillsInfo() {
        HttpRequest.getEnterInvoice().subscribe(new ProgressSubscriber<EnterInvoiceBean>(getActivity()) {
            @Override
            public void onNext(EnterInvoiceBean data) {
                oldTaxPayerNumber = data.taxIdentificationNumber;
                oldBankName = data.bankName;
                oldBankId = data.bankAccount;
                oldCompanyInvoiceAddress = data.taxAddress;
                oldCompanyInvoice = data.invoiceTitle;
                oldCompanyInvoicePhone = data.taxPhone;
                // An empty path becomes "", so the snapshot join does not pick up the text "null".
                oldOneLeft = TextUtils.isEmpty(data.businessLicenseImagePath) ? "" : data.businessLicenseImagePath;
                oldOneRight = TextUtils.isEmpty(data.bankAccPrmImagePath) ? "" : data.bankAccPrmImagePath;
                oldTwoLeft = TextUtils.isEmpty(data.insCodeImagePath) ? "" : data.insCodeImagePath;
                oldTwoRight = TextUtils.isEmpty(data.taxCertificateImagePath) ? "" : data.taxCertificateImagePath;

                // Any path that contains the substring "null" is also treated as no image.
                if (oldOneLeft.contains("null")) oldOneLeft = "";
                if (oldOneRight.contains("null")) oldOneRight = "";
                if (oldTwoLeft.contains("null")) oldTwoLeft = "";
                if (oldTwoRight.contains("null")) oldTwoRight = "";

                mCellTaxPayerNumber.setInfoText(data.taxIdentificationNumber);
                mCellBankName.setInfoText(data.bankName);
                mCellBankId.setInfoText(data.bankAccount);
                mCellCompanyInvoiceAddress.setInfoText(data.taxAddress);
                mCellCompanyInvoice.setInfoText(data.invoiceTitle);
                mCellCompanyInvoicePhone.setInfoText(data.taxPhone);
                // setImageUrl stores the URL that requestSave reads back; setPicResource shows the
                // preview. The views receive the raw server values, not the normalized snapshot.
                mPicOneLeft.setImageUrl(data.businessLicenseImagePath);
                mPicOneLeft.setPicResource(data.businessLicenseImagePath);
                mPicOneRight.setImageUrl(data.bankAccPrmImagePath);
                mPicOneRight.setPicResource(data.bankAccPrmImagePath);
                mPicTwoLeft.setImageUrl(data.insCodeImagePath);
                mPicTwoLeft.setPicResource(data.insCodeImagePath);
                mPicTwoRight.setImageUrl(data.taxCertificateImagePath);
                mPicTwoRight.setPicResource(data.taxCertificateImagePath);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On failure the old* fields keep whatever they held before.
                showToast(getString(R.string.load_invoice_fin_fail));
            }
        });
    }

    /**
     * The image view tapped most recently; the upload and delete callbacks write into it, so a
     * response that arrives after a different image was tapped lands on that newer view.
     */
    private UploadImage mCurrentView;

    @Override
    public void onDelClick(View v, UploadImage view) {
        mCurrentView = view;
        // The first action handles cancel and the second handles confirm; confirm hides v and
        // sends the view's tag as a string, for example "3".
        showDialog(getString(R.string.confirm_delete_image), () -> {
            //取消
        }, () -> {
            //确定
            v.setVisibility(View.GONE);
            removePic(("" + view.getTag()));
        });
    }

    @Override
    public void onPicClick(UploadImage view) {
        mCurrentView = view;
        // The cast relies on the Integer tag from 2 to 5 set in setPicOnClickListener.
        mCurrentOnClick = (int) view.getTag();
        startSelectPhotoActivity((int) view.getTag());
    }

    private void startSelectPhotoActivity(int tag) {
        Intent intent = new Intent(getActivity(), SelectPhotoActivity.class);
        // Asks for an uncropped photo with a 4:3 aspect ratio.
        intent.putExtra("hasToCut", false);
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        // The tag serves as the request code, so onActivityResult knows which slot the result
        // belongs to.
        startActivityForResult(intent, tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for every result, including a cancel, which suppresses the reload in
        // setUserVisibleHint.
        resultActivity = true;
        // Records whether the requested slot had no image in the loaded snapshot.
        switch (requestCode) {
            case 2:
                isFirstUploadPic = TextUtils.isEmpty(oldOneLeft);
                break;
            case 3:
                isFirstUploadPic = TextUtils.isEmpty(oldOneRight);
                break;
            case 4:
                isFirstUploadPic = TextUtils.isEmpty(oldTwoLeft);
                break;
            case 5:
                isFirstUploadPic = TextUtils.isEmpty(oldTwoRight);
                break;
        }
        if (resultCode == Activity.RESULT_OK) {
            setImage(requestCode, data);
        } else {
            isFirstUploadPic = false;
        }
    }


    private void setImage(int currentOnClick, Intent data) {
        // Upload happens only when a file path is returned, but the preview is set from imageUri
        // in either case, before the upload finishes.
        String imageUri = data.getStringExtra("imageUri");
        String imagePath = data.getStringExtra("imagePath");
        if (!TextUtils.isEmpty(imagePath)) {
            File fileNewLogo = new File(imagePath);
            String printer = "\nImagePath: " + imagePath + "\n" +
                    "ImageUri: " + imageUri + "\n" +
                    "fileNewLogo: " + fileNewLogo.getPath();
            YYLog.i(printer);
            loadSubmitInfo(fileNewLogo, currentOnClick);
        }
        mCurrentView.setPicResource(imageUri);
    }

    private void loadSubmitInfo(File fileNewLogo, int currentOnClick) {
        // Files over 1,000,000 bytes are decoded and overwritten with a compressed bitmap before
        // upload; on an IOException the stack trace is printed and the original file is uploaded.
        if (fileNewLogo.length() > 1 * 1000 * 1000) {//超过1M压缩
            try (InputStream in = getActivity().getContentResolver().openInputStream(
                    Uri.fromFile(fileNewLogo))) {
                Bitmap bmp = BitmapFactory.decodeStream(in);
                AppPhotoUtil.compressBmpToFile(bmp, fileNewLogo);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The slot code is sent as a string, for example "4" for the institution code image.
        HttpRequest.imageUpload(HttpParams.paramImageUpload(currentOnClick + "", fileNewLogo))
                .subscribe(new ProgressSubscriber<ImageUploadBean>(getActivity()) {
                    @Override
                    public void onNext(ImageUploadBean data) {
                        // Takes the response URL field that matches the slot code and stores it on
                        // the current view, where requestSave reads it.
                        switch (currentOnClick) {
                            case 1:
                                mCurrentView.setImageUrl(data.shopPhotoUrl);
                                break;
                            case 2:
                                mCurrentView.setImageUrl(data.businessLicenseImagePath);
                                break;
                            case 3:
                                mCurrentView.setImageUrl(data.bankAccPrmImagePath);
                                break;
                            case 4:
                                mCurrentView.setImageUrl(data.insCodeImagePath);
                                break;
                            case 5:
                                mCurrentView.setImageUrl(data.taxCertificateImagePath);
                                break;
                        }
                        showToast(getString(R.string.image_upload_success));
                    }
                });
    }

    private void removePic(String tag) {
        // The tag string identifies the slot; on success the stored URL is cleared, so requestSave
        // then sees that image as empty.
        HttpRequest.deleteAuditPhoto(HttpParams.paramMObdatorDeleteAuditPhoto(tag))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult result) {
                        showToast(getString(R.string.image_delete_success));
                        isFirstUploadPic = false;
                        mCurrentView.clearImageUrl();
                    }
                });
    }

    /**
     * The fields below are package-private so SpecialBillFragment_ViewBinding can assign them
     * directly.
     */
    @BindView(R.id.cell_company_invoice)
    CellView mCellCompanyInvoice;

    @BindView(R.id.cell_company_invoice_address)
    CellView mCellCompanyInvoiceAddress;

    @BindView(R.id.cell_company_invoice_phone)
    CellView mCellCompanyInvoicePhone;

    @BindView(R.id.cell_tax_payer_number)
    CellView mCellTaxPayerNumber;

    @BindView(R.id.cell_bank_name)
    CellView mCellBankName;

    @BindView(R.id.cell_bank_id)
    CellView mCellBankId;

    @BindView(R.id.pic_one_left)
    UploadImage mPicOneLeft;

    @BindView(R.id.pic_one_right)
    UploadImage mPicOneRight;

    @BindView(R.id.pic_two_left)
    UploadImage mPicTwoLeft;

    @BindView(R.id.pic_two_right)
    UploadImage mPicTwoRight;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.tv_special_save)
    View mSpecialSave;

}

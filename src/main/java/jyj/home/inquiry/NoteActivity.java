/*
 * Lets the user write a note, enter or scan a car number and attach photos, or shows those same
 * values read-only when the caller passes false under NOTE_EDIT. initViews reads the note, car
 * number and image list from the launching intent, and save hands them back under the same three
 * keys with RESULT_OK. Photo picking and OCR scanning run as child activities, and their results
 * come back through onActivityResult under request codes 1001 and 1. A picked photo is compressed
 * and uploaded, and it joins the grid adapter only after the upload succeeds.
 */
package jyj.home.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.SelectPhotoActivity;
import com.obdator.autozierp.widget.SpacesItemDecoration;
import com.obdator.module_yyc.R;
import com.base.BaseActivity;
import com.common.util.AppPhotoUtil;
import com.lanretor.MallGoodsInfoPhotoAcrivity;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.databinding.MallActivityNoteBinding;
import com.scan.OCRActivity;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jyj.home.inquiry.adapter.NoteImageAdapter;
import jyj.home.inquiry.model.AddPhoteBean;
import jyj.home.inquiry.model.ImageBean;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

public class NoteActivity extends BaseActivity<MallActivityNoteBinding> implements View.OnClickListener, NoteImageAdapter.OnClickListener {

    /**
     * Intent extra key for the edit flag; initViews defaults it to true, so a caller that omits it
     * gets the editable screen.
     */
    public static final String NOTE_EDIT = "note_edit";
    private boolean isEdit;
    private String mNote;
    private List<ImageBean> imageBeans;
    private NoteImageAdapter mImageAdapter;
    private String mCarNo = "";

    @Override
    protected void initViews() {
        isEdit = getIntent().getBooleanExtra(NOTE_EDIT, true);
        mNote = getIntent().getStringExtra("note");
        mCarNo = getIntent().getStringExtra("carNo");
        // Unchecked cast: the caller must put a serializable List of ImageBean under "images", as
        // save does with the adapter's ArrayList.
        imageBeans = (List<ImageBean>) getIntent().getSerializableExtra("images");
        if (imageBeans == null) {
            imageBeans = new ArrayList<>();
        }
        // In edit mode an empty list gets one entry built from "empty" and "", so the grid is
        // never empty; onItemClick routes taps by the entry's isAdd().
        if (isEdit && imageBeans.size() == 0) {
            imageBeans.add(new ImageBean("empty", ""));
        }
        // The empty-state layouts show only in view mode, each one when its own content is
        // missing; e.g. view mode with two images and no note shows only layoutEmptyNote.
        if (isEdit) {
            mBinding.layoutEmptyImg.setVisibility(View.GONE);
            mBinding.layoutEmptyNote.setVisibility(View.GONE);
        } else {
            if (imageBeans == null || imageBeans.size() == 0) {
                mBinding.layoutEmptyImg.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutEmptyImg.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(mNote)) {
                mBinding.layoutEmptyNote.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutEmptyNote.setVisibility(View.GONE);
            }
        }
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvRight.setOnClickListener(this);
        mBinding.ivScan.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the save button's space in the layout while viewing.
        mBinding.tvRight.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mBinding.recycleView.setLayoutManager(manager);
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.addItemDecoration(new SpacesItemDecoration(20));
        mImageAdapter = new NoteImageAdapter(this, isEdit);
        mImageAdapter.setListener(this);
        mBinding.recycleView.setAdapter(mImageAdapter);
        mImageAdapter.setNewData(imageBeans);
        mBinding.etNote.setText(mNote);
        mBinding.etNote.setEnabled(isEdit);
        mBinding.etCarNo.setText(mCarNo);
        mBinding.tvTitle.setText(isEdit ? "添加备注" : "查看备注");
        mBinding.tvPhoto.setText(isEdit ? "上传照片" : "查看照片");
        // Titles switch between add and view wording, and the photo-count hint shows only in edit
        // mode.
        mBinding.tvPhotoInfo.setText(isEdit ? "（不超过10张）" : "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Leaves without setResult, so the caller gets no RESULT_OK and none of the edits.
            finish();
        } else if (id == R.id.iv_scan) {//扫描
            // Request code 1 marks the OCR scan; its result fills etCarNo in onActivityResult.
            startActivityForResult(new Intent(NoteActivity.this, OCRActivity.class), 1);
        } else if (id == com.obdator.autozierp.R.id.tv_right) {
            save();
        }
    }

    private void save() {
        String note = mBinding.etNote.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("note", note);
        intent.putExtra("carNo", mBinding.etCarNo.getText().toString());
        // The cast needs the adapter's data to be an ArrayList so it can travel as a Serializable
        // extra; the keys match initViews, so the caller can reopen this screen with these values.
        intent.putExtra("images", (ArrayList<ImageBean>) mImageAdapter.getData());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by request code only and resultCode is not checked; a missing or
        // empty imagePath leaves the grid unchanged.
        if (requestCode == 1001 && data != null) {
            String imagePath = data.getStringExtra("imagePath");
            String imageUri = data.getStringExtra("imageUri");
            if (!TextUtils.isEmpty(imagePath)) {
                uploadImg(imagePath, imageUri);
            }
        } else if (requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            // Overwrites whatever was typed in etCarNo with the scanned "number".
            String number = bundle.getString("number");
            mBinding.etCarNo.setText(number);
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg(String imagePath, String localUri) {
        // The upload sends the compressed temp copy, not the original file at imagePath.
        File file = AppPhotoUtil.getTempFile();
        AppPhotoUtil.compressBmpToFile(NoteActivity.this, imagePath, file);
        JyjHttpRequest.addPhoto(JyjHttpParams.paramAddPhote(file))
                .subscribe(new ProgressSubscriber<AddPhoteBean>(this) {
                    @Override
                    public void onNext(AddPhoteBean addPhoteBean) {
                        // The entry keeps both the server URL, used when viewing, and the local
                        // uri, used for preview while editing.
                        mImageAdapter.addData(new ImageBean(addPhoteBean.imageUrl, localUri));
                    }
                });
    }

    /**
     * 选择图片
     */
    private void startSelectPhotoActivity(Activity activity) {
        Intent intent = new Intent(activity, SelectPhotoActivity.class);
        // No cropping and a 4:3 aspect hint; the result returns to onActivityResult under 1001.
        intent.putExtra("hasToCut", false);
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void delete(int position) {
        mImageAdapter.remove(position);
    }

    @Override
    public void onItemClick(ImageBean bean) {
        if (bean.isAdd()) {
            startSelectPhotoActivity(NoteActivity.this);
        } else {
            // Opens the photo viewer on a one-element array at position 0, using the local uri
            // while editing or the uploaded URL when viewing.
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            if (isEdit) {
                object.put("imagePath", bean.localUri);
            } else {
                object.put("imagePath", bean.imageUrl);
            }
            array.put(object);
            Intent intent = new Intent(NoteActivity.this, MallGoodsInfoPhotoAcrivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("arrayPhoto", array.toString());
            startActivity(intent);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return com.jalnoren.b2bautozimall.R.layout.mall_activity_note;
    }
}

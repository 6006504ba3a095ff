/*
 * Lets the user add, or only view, a note for a car: the note text, a car number and a grid of
 * photos, all taken from the launching intent. The NOTE_EDIT extra picks the mode. The mode
 * decides what can be edited, which empty-state layouts show, and whether a tapped image previews
 * from its local URI or its server URL. Photos come from a picker launched with request code 1001;
 * each is compressed and uploaded, and joins the grid only once the server returns its URL. A
 * scanner launched with request code 1 can fill the car number, and in edit mode saving hands the
 * note, the car number and the adapter's image list back as the result.
 */
package com.obdator.module_inquiry.function.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base_rv.decoration.SpacesItemDecoration;
import com.obdator.basejava.util.AppPhotoUtil;
import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.api.HttpParams;
import com.obdator.module_inquiry.api.ModuleApi;
import com.obdator.module_inquiry.base.ModuleBaseDIActivity;
import com.obdator.module_inquiry.databinding.ActivityNoteBinding;
import com.obdator.module_inquiry.function.adapter.NoteImageAdapter;
import com.obdator.module_inquiry.function.model.bean.ImageBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/activity/NoteActivity")
public class NoteActivity extends ModuleBaseDIActivity<ActivityNoteBinding> implements View.OnClickListener, NoteImageAdapter.OnClickListener {
    /**
     * Holds the grid's image list after initView; save() reads its data and delete() removes from
     * it.
     */
    private NoteImageAdapter mImageAdapter;
    private String mNote;

    /**
     * Images from the "images" extra, or a new empty list when that extra is absent.
     */
    private List<ImageBean> imageBeans;
    private String mCarNo = "";
    public static final String NOTE_EDIT = "note_edit";
    private boolean isEdit;//是否编辑模式

    @Override
    protected int setLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing NOTE_EDIT extra counts as edit mode, because the default is true.
        isEdit = getIntent().getBooleanExtra(NOTE_EDIT, true);
        mNote = getIntent().getStringExtra("note");
        mCarNo = getIntent().getStringExtra("carNo");
        imageBeans = (List<ImageBean>) getIntent().getSerializableExtra("images");
        if (imageBeans == null) {
            imageBeans = new ArrayList<>();
        }
        // In edit mode with no images, a single ImageBean with "empty" is added so the grid starts
        // with one entry instead of none.
        if (isEdit && imageBeans.size() == 0) {
            imageBeans.add(new ImageBean("empty", ""));
        }
        // Empty-state layouts can only appear in view mode, each one for whichever of images or
        // note is missing.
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
        // INVISIBLE keeps the save button's space in the bar in view mode, and an invisible view
        // gets no clicks, so save() is only reachable in edit mode.
        mBinding.tvRight.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mBinding.recycleView.setLayoutManager(gridLayoutManager);
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.addItemDecoration(new SpacesItemDecoration(20));
        // The adapter is given the mode as well, and this activity receives its delete and
        // item-click callbacks.
        mImageAdapter = new NoteImageAdapter(this, isEdit);
        mImageAdapter.setListener(this);
        mBinding.recycleView.setAdapter(mImageAdapter);
        mImageAdapter.setNewData(imageBeans);
        mBinding.etNote.setText(mNote);
        mBinding.etNote.setEnabled(isEdit);
        mBinding.etCarNo.setText(mCarNo);
        mBinding.tvTitle.setText(isEdit ? "添加备注" : "查看备注");
        mBinding.tvPhoto.setText(isEdit ? "上传照片" : "查看照片");
        mBinding.tvPhotoInfo.setText(isEdit ? "（不超过10张）" : "");
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            save();
        } else if (id == R.id.iv_scan) {
            // Request code 1 routes the scanner's reply to the car-number branch of
            // onActivityResult.
            ARouter.getInstance().build("/yy/ORCCameraActivity").withBoolean("camera", true).navigation(this, 1);
        }
    }

    /**
     * Returns the current note text, the car number field and the adapter's image list to the
     * caller with RESULT_OK, then closes.
     */
    private void save() {
        String content = mBinding.etNote.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("note", content);
        intent.putExtra("carNo", mBinding.etCarNo.getText().toString());
        intent.putExtra("images", (ArrayList<ImageBean>) mImageAdapter.getData());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 is the picker's reply, carrying "imagePath" to upload and "imageUri" for local
        // preview; code 1 is the scanner's reply, carrying the number under "number". A reply with
        // no data is ignored.
        if (requestCode == 1001 && data != null) {
            String path = data.getStringExtra("imagePath");
            String localUri = data.getStringExtra("imageUri");
            if (!TextUtils.isEmpty(path)) uploadImg(path, localUri);
        } else if (requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            String carNo = bundle.getString("number");
            mBinding.etCarNo.setText(carNo);
        }
    }

    /**
     * Compresses the picked image into a temp file and uploads that file. The grid changes only on
     * success, when a bean combining the server's imageUrl with the local URI is appended.
     */
    private void uploadImg(final String path, final String localUri) {
        final File file = AppPhotoUtil.getTempFile(this);
        try {
            AppPhotoUtil.compressBmpToFile(this, path, file);
        } catch (IllegalStateException e) {
            // The picture could not be read or written in full, so nothing is uploaded.
            ToastUtils.showToast("图片处理失败");
            return;
        }
        // The request runs through observableIO2Main before its result is mapped by BaseResultFunc
        // and delivered to the observer.
        RetrofitManager.getInstance().getRetrofitService(ModuleApi.class).addPhoto(HttpParams.paramAddPhote(file)).compose(RxSchedules.observableIO2Main(this))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<ImageBean>() {
                    @Override
                    public void onSuccess(ImageBean imageBean) {
                        // Keeping localUri lets the edit-mode preview open the device copy, while
                        // imageUrl is what save() returns.
                        mImageAdapter.addData(new ImageBean(imageBean.imageUrl, localUri));
                    }
                });
    }

    /**
     * Sends the picker a 4:3 aspect pair and hasToCut false; its reply arrives in onActivityResult
     * under code 1001.
     */
    private void startSelectPhotoActivity(Activity activity) {
        ARouter.getInstance().build("/image/SelectPhotoActivity")
                .withInt("aspectX", 4)
                .withInt("aspectY", 3)
                .withBoolean("hasToCut", false)
                .navigation(activity, 1001);
    }

    @Override
    public void delete(int position) {
        mImageAdapter.remove(position);
    }

    @Override
    public void onItemClick(ImageBean imageBean) {
        try {
            // Entries whose isAdd() is true open the picker; any other entry opens the photo
            // viewer.
            if (imageBean.isAdd()) {
                startSelectPhotoActivity(this);
            } else {
                // The viewer takes a JSON array of {"imagePath": ...} objects plus a start
                // position. Here the array holds only the tapped image, for example
                // [{"imagePath":"<uri>"}] shown at position 0.
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                if (isEdit) {
                    jsonObject.put("imagePath", imageBean.localUri);
                } else {
                    jsonObject.put("imagePath", imageBean.imageUrl);
                }
                jsonArray.put(jsonObject);
                ARouter.getInstance().build("/image/MallGoodsInfoPhotoAcrivity").withInt("position", 0)
                        .withString("arrayPhoto", jsonArray.toString()).navigation();
            }
        } catch (Exception e) {
            //do nothing
        }
    }
}

/*
 * Shows a car structure picker with three modes: a rotating whole-car view, and bottom and top
 * views drawn on paint views. In the rotating mode, frames unzipped on a background thread are
 * scrubbed with a seek bar. A tap on a region of any paint view reaches requestDataFromBaiDuAI
 * with that region's description (or null), and the keyword box and voice search work the same
 * way. Each of these first checks that a car model is chosen, then opens a result screen that
 * depends on the host activity type and the ERP flag. Car model id, name, type and VIN come from
 * mListener when one is attached, otherwise from the fragment arguments. Calls run in this order:
 * onAttach picks the listener, onCreate builds the whole view and starts unzipping, then
 * ZipHandler's message 17 leads to completeZip, which loads the frames for the current car type.
 */
package jyj.home.inquiry;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import base.lib.util.ScreenUtils;
import base.lib.util.ToastUtils;
import base.lib.widget.PaintView;
import base.lib.widget.circlecar.PaintView1;
import base.lib.widget.circlecar.ZipThread;
import base.lib.widget.circlecar.bean.TagInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MainActivity;
import com.VoiceRegActivity;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.basejava.interf.StructureListener;
import com.obdator.commonwidget.LoadingDialog;
import com.bumptech.glide.Glide;
import com.wellalix.CarModelActivity;
import com.wellalix.CarModelGoodsListActivity;
import com.wellalix.CarPartsListActivity;
import com.common.fragment.YYBaseFragment;
import com.data.CarDataQueryFragment;
import com.data.QueryResultActivity;
import com.daltatix.home.view.ContainerActivity;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jyj.home.inquiry.adapter.JyjInquirySearchAdapter;
import jyj.home.inquiry.model.InquiryBean;
import jyj.home.inquiry.model.InquiryOeBean;
import jyj.home.inquiry.model.ProductBean;
import jyj.net.JyjHttpRequest;

/**
 * 结构图
 */
public class StructureFragment extends YYBaseFragment implements JyjInquirySearchAdapter.OnItemClickListener {

    /**
     * Tag regions and drawable for the top view, given to mPaintView2.changeRes each time the top
     * button is pressed; they start as the three-box car and are replaced by setCarModelImage.
     */
    List<List<TagInfo>> currentData;
    int currentImg;
    private List<String> mData;
    /**
     * Adapter over mProducts; this fragment is its item click listener, and onItemClick reads the
     * product at the clicked position from the same list.
     */
    private JyjInquirySearchAdapter mAdapter;
    @BindView(R.id.rv_pj_search)
    RecyclerView mRvSearch;
    /**
     * Created lazily by showLoading and reused afterwards.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Overlay on the rotating whole-car image; it has to be told where mFrontView sits on screen
     * so taps map onto the current frame.
     */
    @BindView(R.id.paint_view)
    PaintView1 mPaintView;

    /**
     * Bottom view, initialized only the first time the bottom button is accepted.
     */
    @BindView(R.id.paintView1)
    PaintView mPaintView1;
    /**
     * Top view, initialized on first use and then refreshed with changeRes each time the top
     * button is accepted.
     */
    @BindView(R.id.paintView2)
    PaintView mPaintView2;
    @BindView(R.id.rb_bottom_car)
    RadioButton mRbBottomCar;
    @BindView(R.id.rb_top_car)
    RadioButton mRbTopCar;
    @BindView(R.id.rb_all_car)
    RadioButton mRbAllCar;
    @BindView(R.id.rg_car)
    RadioGroup mRgCar;
    /**
     * Holds the bottom and top views; it is visible in those two modes and invisible in the
     * whole-car mode, where mLayoutAllCar is shown instead.
     */
    @BindView(R.id.draw_layout)
    View mDrawLayout;
    @BindView(R.id.layout_seek)
    ConstraintLayout mLayoutSeek;

    @BindView(com.obdator.autozierp.R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(com.obdator.module_yyc.R.id.iv_voice)
    ImageView mIvVoice;
    /**
     * Real display size from getScreenProperty, read when sizing the bottom and top paint views.
     */
    int mWidth;
    int mHeight;

    /**
     * Supplies car model id, name, type and VIN; when it is null, each lookup falls back to the
     * values taken from the arguments.
     */
    private StructureListener mListener;
    private int mConstantHeight1 = 0;
    private int mConstantHeight2 = 0;

    private View viewContent;
    /**
     * Extra height taken off the paint view height; it is 20dp only when the host is MainActivity
     * and 0 otherwise.
     */
    int mBottomViewHeight = 0;
    /**
     * Backing list for the search adapter, read by position in onItemClick.
     */
    private ArrayList<ProductBean.Product> mProducts = new ArrayList<>();
    private String carModelId, carModelName;

    /**
     * Fragment tagged "数据" in the host's fragment manager; onAttach looks it up for MainActivity
     * and ContainerActivity hosts, and it is used to open the car model drawer.
     */
    private CarDataQueryFragment carDataQueryFragment;

    //整车类型
    private String mCarType = "";
    //车辆VIN
    private String mVin = "";

    /**
     * When false, every result intent gets an empty string as "VIN" instead of the listener's or
     * argument VIN; useScan sets it.
     */
    private boolean isScan = true;

    @BindView(R.id.layout_all_car)
    ConstraintLayout mLayoutAllCar;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.front_view)
    ImageView mFrontView;

    /**
     * Reused buffer for mFrontView's window coordinates; index 0 is x and index 1 is y.
     */
    private int[] position = new int[2];


    /**
     * Frame URIs for the current car type; the seek bar progress is used directly as the index
     * into this list.
     */
    private List<Uri> imageUris = new ArrayList<>();

    public static StructureFragment getInstance(String hint) {
        StructureFragment structureFragment = new StructureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        return structureFragment;
    }

    /**
     * Builds the fragment with no arguments, so initView skips the argument block and
     * getArguments() stays null, which makes "isInquiry" false in the result intents.
     */
    public static StructureFragment getInstance() {
        StructureFragment structureFragment = new StructureFragment();
        Bundle bundle = new Bundle();
        return structureFragment;
    }

    /**
     * Stores the car model values as arguments; initView reads them back. An empty car type
     * becomes "三厢", so getInstance(id, name, "", vin) ends up with the three-box image and the
     * structure code "3".
     */
    public static StructureFragment getInstance(String carModelId, String carModelName, String carType, String vin) {
        StructureFragment structureFragment = new StructureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carModelId", carModelId);
        bundle.putString("carModelName", carModelName);
        bundle.putString("carType", TextUtils.isEmpty(carType) ? "三厢" : carType);
        bundle.putString("vin", vin);
        structureFragment.setArguments(bundle);
        return structureFragment;
    }

    /**
     * Chooses the source of car model data by host type. A CarModelActivity host is used directly;
     * MainActivity and ContainerActivity use the fragment tagged "数据". Any other host leaves
     * mListener null, so the argument values are used. A failed cast is rethrown with the context
     * in its message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context != null && context instanceof CarModelActivity) {
                mListener = (CarModelActivity) context;
            } else if (context != null && (context instanceof MainActivity || context instanceof ContainerActivity)) {
                carDataQueryFragment = (CarDataQueryFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag("数据");
                mListener = carDataQueryFragment;
            }
        } catch (ClassCastException e) {
            //否则抛出异常
            throw new ClassCastException(context.toString() + " must implement showMsgListener");
        }
    }

    /**
     * After detaching, every lookup falls back to the argument fields.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The whole view is built here rather than in onCreateView, so the views exist as soon as the
     * fragment is created and setCarModelImage can touch them before the view is requested.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Returns the same cached view every time and first detaches it from any previous parent,
     * because a view can have only one parent and adding it to a new container would otherwise
     * throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        return viewContent;
    }

    /**
     * Order matters. Screen size is read first because the paint views are sized from it, and the
     * layout is inflated and bound before any view field is used. Listeners and the rotating car
     * (which starts unzipping) are set up before the arguments are applied.
     */
    private void initView() {
        getScreenProperty();
        viewContent = View.inflate(getActivity(), R.layout.jyj_inquiry_structure_fragment, null);
        ButterKnife.bind(this, viewContent);

        // 20dp reserved at the bottom only for the MainActivity host, subtracted whenever the
        // bottom and top paint views are sized.
        if (getActivity() instanceof MainActivity) {
            mBottomViewHeight = ScreenUtils.Dp2Px(getActivity(), 20.0F);
        }

        currentData = TagDataUtils.getThreeCarTagDatas();
        currentImg = R.drawable.icon_car_three;
        // The whole-car mode is the default (mCheckId starts as rb_all_car), so the bottom and top
        // container starts hidden.
        mDrawLayout.setVisibility(View.INVISIBLE);

        mAdapter = new JyjInquirySearchAdapter(getContext(), mProducts, this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSearch.setHasFixedSize(true);
        mRvSearch.setAdapter(mAdapter);

        setListener();
        initCircleCar();

        if (getArguments() != null) {
            carModelId = getArguments().getString("carModelId");
            carModelName = getArguments().getString("carModelName");
            mCarType = getArguments().getString("carType");
            mVin = getArguments().getString("vin");
            // Here the fragment is not yet added, so setCarModelImage only stores the type and
            // top-view data. The rotating frames for that type are chosen later by setRotateCar,
            // called from completeZip. An empty type falls back to "两厢".
            setCarModelImage(TextUtils.isEmpty(mCarType) ? "两厢" : mCarType, 0);
        }
        // The search hint depends on which activity hosts the fragment.
        if (getActivity() instanceof CarModelActivity) {
            mEtSearch.setHint("搜索配件名称、品类");
        } else if (getActivity() instanceof MainActivity) {
            mEtSearch.setHint("搜索配件名称、品类、OE码");
        } else if (getActivity() instanceof JyjSearchActivity) {
            mEtSearch.setHint("搜索品类");
        } else {
            mEtSearch.setHint("品类、OE码");
        }

    }

    /**
     * Sizes the whole-car overlay to the screen and starts unzipping the frame images. The first
     * image bounds are pushed one second later, once layout has run. The top is centred
     * vertically: a 1200px paint view and a 600px image give (1200 - 600) / 2 = 300.
     */
    @SuppressLint("NewApi")
    private void initCircleCar() {
        mPaintView.init(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()), null, 20, 30);
        mFrontView.postDelayed(new Runnable() {
            public void run() {
                if (mFrontView != null) {
                    mFrontView.getLocationInWindow(position);
                }
                System.out.println("getLocationInWindow:" + position[0] + "," + position[1]);

                if (getContext() != null && mPaintView != null) {
                    mPaintView.setImageInfo(position[0], (mPaintView.getMeasuredHeight() - mFrontView.getMeasuredHeight()) / 2,
                            ScreenUtils.getScreenWidth(getContext()), mFrontView.getHeight());
                }

            }
        }, 1000);
        // App-specific external folder named "images", used as the unzip target.
        imageDir = getActivity().getExternalFilesDir("images");

        // Each progress step shows one frame. mPCode is the 1-based frame number sent as "pCode",
        // so progress 0 gives 1. The canvas is cleared so a mark drawn on the previous frame does
        // not stay.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mPaintView != null) {
                    mPaintView.clearCanvas();
                    mFrontView.setImageURI(imageUris.get(progress));
                    mPCode = progress + 1;
                    Log.e("PaintView1", "第几张的数据：" + mPCode);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // A region drawn or tapped on the whole-car view reports its description to
        // requestDataFromBaiDuAI.
        mPaintView.setDrawStateListener(StructureFragment.this::requestDataFromBaiDuAI);

        //解压images
        mZipThread = new ZipThread("unzip", "images.zip", imageDir, getContext());
        mZipThread.setUIHandler(mHandler);
        showLoading();
        mZipThread.start();
    }


    private void setListener() {
        // Each branch acts only when its button isPressed(). Programmatic check() calls, such as
        // chooseCar restoring mCheckId or setCarModelImage, therefore do not switch modes again.
        // chooseCar returning true aborts the change, and mCheckId records the last accepted mode.
        mRgCar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_all_car) {
                    if (mRbAllCar.isPressed()) {
                        if (chooseCar(group)) return;
                        mCheckId = checkedId;
                        // Buttons are styled by hand: the chosen one gets white text on the
                        // gradient background, the other two grey text on a clear background.
                        mRbAllCar.setTextColor(getResources().getColor(base.lib.R.color.white));
                        mRbAllCar.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                        mRbBottomCar.setTextColor(getResources().getColor(base.lib.R.color.color_9c9c9c));
                        mRbBottomCar.setBackgroundColor(getResources().getColor(base.lib.R.color.clear));
                        mRbTopCar.setTextColor(getResources().getColor(base.lib.R.color.color_9c9c9c));
                        mRbTopCar.setBackgroundColor(getResources().getColor(base.lib.R.color.clear));
                        mLayoutAllCar.setVisibility(View.VISIBLE);
                        mDrawLayout.setVisibility(View.INVISIBLE);
                        // Returning to the whole-car mode rewinds to the first frame, which also
                        // resets mPCode through the seek listener.
                        mSeekBar.setProgress(0);
                    }
                } else if (checkedId == R.id.rb_bottom_car) {
                    if (mRbBottomCar.isPressed()) {
                        if (chooseCar(group)) return;
                        mCheckId = checkedId;
                        // Sized once, using screen height minus dimen_280 minus status bar minus
                        // mBottomViewHeight. For example, a 2160px screen with dimen_280 at 840px,
                        // a 72px status bar and no bottom offset gives 1248px.
                        if (!mPaintView1.isInit()) {
                            mPaintView1.init(mWidth, (int) (mHeight - getResources().getDimension(R.dimen.dimen_280) - getBarHeight() -
                                            mBottomViewHeight),
                                    R.drawable.icon_car_two_bottom, TagDataUtils.getBottomCarTagDatas());
                            mPaintView1.setDrawStateListener(StructureFragment.this::requestDataFromBaiDuAI);
                            // Left invisible right after init; animFromBottomHide makes it visible
                            // as it slides in.
                            mPaintView1.setVisibility(View.INVISIBLE);
                        }
                        mRbBottomCar.setTextColor(getResources().getColor(base.lib.R.color.white));
                        mRbBottomCar.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                        mRbAllCar.setTextColor(getResources().getColor(base.lib.R.color.color_9c9c9c));
                        mRbAllCar.setBackgroundColor(getResources().getColor(base.lib.R.color.clear));
                        mRbTopCar.setTextColor(getResources().getColor(base.lib.R.color.color_9c9c9c));
                        mRbTopCar.setBackgroundColor(getResources().getColor(base.lib.R.color.clear));

                        mLayoutAllCar.setVisibility(View.INVISIBLE);
                        mDrawLayout.setVisibility(View.VISIBLE);
                        // Slides the bottom view up into place and moves the top view down out of
                        // sight.
                        animFromBottomHide();
                    }
                } else if (checkedId == R.id.rb_top_car) {
                    //顶视图
                    if (mRbTopCar.isPressed()) {
                        if (chooseCar(group)) return;
                        mCheckId = checkedId;
                        // Initialized once with the three-box defaults, but changeRes right after
                        // always loads the image and tags of the current car type.
                        if (!mPaintView2.isInit()) {
                            mPaintView2.init(mWidth, (int) (mHeight - getResources().getDimension(R.dimen.dimen_280) - getBarHeight() -
                                            mBottomViewHeight),
                                    R.drawable.icon_car_three, TagDataUtils.getThreeCarTagDatas());
                            mPaintView2.setDrawStateListener(StructureFragment.this::requestDataFromBaiDuAI);
                        }
                        mPaintView2.changeRes(currentImg, currentData);
                        mRbTopCar.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_radius_10));
                        mRbTopCar.setTextColor(getResources().getColor(base.lib.R.color.white));
                        mRbBottomCar.setTextColor(getResources().getColor(base.lib.R.color.color_9c9c9c));
                        mRbBottomCar.setBackgroundColor(getResources().getColor(base.lib.R.color.clear));
                        mRbAllCar.setTextColor(getResources().getColor(base.lib.R.color.color_9c9c9c));
                        mRbAllCar.setBackgroundColor(getResources().getColor(base.lib.R.color.clear));
                        mLayoutAllCar.setVisibility(View.INVISIBLE);
                        mDrawLayout.setVisibility(View.VISIBLE);
                        animFromBottomShow();
                    }
                }
            }
        });

        //语音搜索
        mIvVoice.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("VoiceRegActivity", "for_result");
            Intent intent = new Intent(getActivity(), VoiceRegActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1003);
        });
        // The clear icon is shown only while the box has text.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        //输入框搜索
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the car model id is checked here; mListener is the host activity in this
                // case, as set in onAttach.
                if (getActivity() instanceof CarModelActivity) {
                    //搜索时，判断车型参数是否为空
                    if (TextUtils.isEmpty(mListener.getCarModelId())) {
                        ToastUtils.showToast("请先选择车型！");
                        ((CarModelActivity) getActivity()).openDrawerLayout();
                        return true;
                    }

                    JSONObject object = new JSONObject();
                    object.put("id", mListener.getCarModelId());
                    object.put("name", mListener.getCarModelName());
                    Intent intentList = new Intent(getActivity(), CarModelGoodsListActivity.class);
                    intentList.putExtra("carModel", object.toString());
                    intentList.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                    intentList.putExtra("carModelName", mListener.getCarModelName());
                    intentList.putExtra("Type", "keyWords");
                    intentList.putExtra("result", mEtSearch.getText().toString());
                    intentList.putExtra("isSpecStore", getActivity().getIntent().getStringExtra("isSpecStore"));
                    startActivity(intentList);
                } else if (getActivity() instanceof MainActivity || getActivity() instanceof ContainerActivity) {
                    //搜索时，判断车型参数是否为空
                    if (TextUtils.isEmpty((mListener != null) ? mListener.getCarModelId() : carModelId)) {
                        ToastUtils.showToast("请先选择车型！");
                        if (carDataQueryFragment != null) {
                            carDataQueryFragment.openDrawerLayout();
                        }
                        return true;
                    }
                    if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                        ToastUtils.showToast("请输入搜索内容");
                        return true;
                    }

                    if (mIsErp) {
                        JSONObject object = new JSONObject();
                        object.put("id", (mListener != null) ? mListener.getCarModelId() : carModelId);
                        object.put("name", (mListener != null) ? mListener.getCarModelName() : carModelName);
                        Intent intentList = new Intent(getActivity(), CarModelGoodsListActivity.class);
                        intentList.putExtra("carModel", object.toString());
                        intentList.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                        intentList.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
                        intentList.putExtra("Type", "keyWords");
                        intentList.putExtra("result", mEtSearch.getText().toString());
                        intentList.putExtra("isSpecStore", getActivity().getIntent().getStringExtra("isSpecStore"));
                        intentList.putExtra("isErp", mIsErp);
                        intentList.putExtra("materials", mWorkMaterials);
                        getActivity().startActivityForResult(intentList, 1000);
                    } else {
                        Intent intent = new Intent(getContext(), QueryResultActivity.class);
                        intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                        intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
                        intent.putExtra("result", mEtSearch.getText().toString());
                        intent.putExtra("VIN", isScan ? ((mListener != null) ? mListener.getCarVIN() : mVin) : "");
                        intent.putExtra("Type", "keyWords");
                        intent.putExtra("isErp", mIsErp);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                        showToast("请输入配件名称");
                        return true;
                    }
                    Intent intent = new Intent(getContext(), CarPartsListActivity.class);
                    intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                    intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
                    intent.putExtra("carStructure", getCarStructure(mListener != null ? mListener.getCarType() : mCarType));
                    intent.putExtra("keyword", mEtSearch.getText().toString());
                    intent.putExtra("VIN", isScan ? ((mListener != null) ? mListener.getCarVIN() : mVin) : "");
                    intent.putExtra("isInquiry", getArguments() == null ? false : true);
                    getActivity().startActivityForResult(intent, 2000);
                }
            }
            return false;
        });

        //清空输入框
        mIvClear.setOnClickListener(v -> mEtSearch.setText(""));

        // Widens the seek bar's touch area. A touch within 500px above or below the bar's bounds
        // is moved to the bar's vertical centre, with x made relative to the bar and clamped to
        // its width. With the bar at left 40 and width 600, x 700 becomes 660 and is clamped to
        // 600, while x 20 becomes -20 and is clamped to 0.
        mLayoutSeek.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //得到SeekBar的Rect区域
                Rect seekBarRect = new Rect();
                mSeekBar.getHitRect(seekBarRect);

                //判断手指事件是不是在SeekBar所占有的高度值上
                if (event.getY() >= seekBarRect.top - 500 && event.getY() <= seekBarRect.bottom + 500) {
                    float y = seekBarRect.top + seekBarRect.height() / 2;
                    //限制X坐标
                    float x = event.getX() - seekBarRect.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > seekBarRect.width()) {
                        x = seekBarRect.width();
                    }
                    //把过滤后的x，y值，构造成一个新的MotionEvent，并调用SeekBar的onTouchEvent执行它
                    MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                            event.getAction(), x, y, event.getMetaState());
                    return mSeekBar.onTouchEvent(me);
                }
                return false;
            }
        });
    }

    /**
     * Returns true to block a mode change when no car model is set, unless the host is
     * JyjSearchActivity. It then shows a toast, opens the host's car model drawer and checks
     * mCheckId again. That revert fires the change listener for the old button, but its isPressed
     * guard stops it from acting.
     */
    final boolean chooseCar(RadioGroup group) {
        if (mListener != null) {
            if (TextUtils.isEmpty(mListener.getCarModelId())
                    && !(getActivity() instanceof JyjSearchActivity)) {
                ToastUtils.showToast("请先选择车型！");
                if (getActivity() instanceof CarModelActivity) {
                    ((CarModelActivity) getActivity()).openDrawerLayout();
                } else if (getActivity() instanceof MainActivity) {
                    carDataQueryFragment.openDrawerLayout();
                } else if (getActivity() instanceof ContainerActivity) {
                    carDataQueryFragment.openDrawerLayout();
                }
                group.check(mCheckId);
                return true;
            }
        } else {
            if (TextUtils.isEmpty(carModelId) && !(getActivity() instanceof JyjSearchActivity)) {
                ToastUtils.showToast("请先选择车型！");
                group.check(mCheckId);
                return true;
            }
        }
        return false;
    }


    /**
     * Over 400ms, the bottom view slides up from its height plus 200 to 0 while the top view moves
     * down by the same amount. A 1100px view starts at 1300. Measured heights are 0 before the
     * first layout, in which case only the 200px offset is used.
     */
    final void animFromBottomHide() {
        mPaintView1.setVisibility(View.VISIBLE);
        mPaintView2.setVisibility(View.INVISIBLE);
        ObjectAnimator.ofFloat(mPaintView2, "translationY", 0, mPaintView2.getMeasuredHeight() + 200).setDuration(400).start();
        ObjectAnimator.ofFloat(mPaintView1, "translationY", mPaintView1.getMeasuredHeight() + 200, 0).setDuration(400).start();
    }

    /**
     * Mirror of animFromBottomHide: the top view slides in from below and the bottom view slides
     * out.
     */
    final void animFromBottomShow() {
        mPaintView1.setVisibility(View.INVISIBLE);
        mPaintView2.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(mPaintView2, "translationY", mPaintView2.getMeasuredHeight() + 200, 0).setDuration(400).start();
        ObjectAnimator.ofFloat(mPaintView1, "translationY", 0, mPaintView1.getMeasuredHeight() + 200).setDuration(400).start();
    }

    /**
     * Common target for region taps from all three paint views, where des is the region's
     * description. The car model check comes first; in ERP mode it skips the toast, and for a
     * ContainerActivity host it also skips the drawer. A null description is rejected next. Then
     * the host type picks the result screen, which always gets the structure code and the current
     * frame number as "pCode".
     */
    final void requestDataFromBaiDuAI(String des) {
        //检测车型，并选择车型
        if (mListener != null) {
            if (TextUtils.isEmpty(mListener.getCarModelId())) {
                if (!mIsErp) {
                    ToastUtils.showToast("请先选择车型!");
                }
                if (getActivity() instanceof CarModelActivity) {
                    ((CarModelActivity) getActivity()).openDrawerLayout();
                } else if (getActivity() instanceof MainActivity) {
                    carDataQueryFragment.openDrawerLayout();
                } else if (getActivity() instanceof ContainerActivity) {
                    if (!mIsErp)
                        carDataQueryFragment.openDrawerLayout();
                }
                return;
            }
        } else {
            if (TextUtils.isEmpty(carModelId) && !(getActivity() instanceof JyjSearchActivity)) {
                ToastUtils.showToast("请先选择车型!");
                return;
            }
        }

        // A null description means the tapped region has no matching car part.
        if (des == null) {
            ToastUtils.showToast("该区域内没有对应的汽车配件！");
            return;
        }

        if (getActivity() instanceof CarModelActivity) {
            Intent intent = new Intent(getContext(), CarModelGoodsListActivity.class);
            intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
            intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
            intent.putExtra("carStructure", getCarStructure(mListener != null ? mListener.getCarType() : mCarType));
            intent.putExtra("result", des.toString());
            // mPCode keeps the last rotation frame even when the tap came from the bottom or top
            // view.
            intent.putExtra("pCode", "" + mPCode);
            intent.putExtra("isSpecStore", getActivity().getIntent().getStringExtra("isSpecStore"));
            getActivity().startActivity(intent);
        } else if (getActivity() instanceof MainActivity || getActivity() instanceof ContainerActivity) {
            if (mIsErp) {
                Intent intent = new Intent(getContext(), CarModelGoodsListActivity.class);
                intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
                intent.putExtra("carStructure", getCarStructure(mListener != null ? mListener.getCarType() : mCarType));
                intent.putExtra("result", des.toString());
                intent.putExtra("pCode", "" + mPCode);
                intent.putExtra("isSpecStore", getActivity().getIntent().getStringExtra("isSpecStore"));
                intent.putExtra("isErp", mIsErp);
                intent.putExtra("materials", mWorkMaterials);
                // Started from the activity with code 1000, so the activity receives the result,
                // not onActivityResult here.
                getActivity().startActivityForResult(intent, 1000);
            } else {
                Intent intent = new Intent(getContext(), QueryResultActivity.class);
                intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
                intent.putExtra("carStructure", getCarStructure(mListener != null ? mListener.getCarType() : mCarType));
                intent.putExtra("VIN", isScan ? ((mListener != null) ? mListener.getCarVIN() : mVin) : "");
                intent.putExtra("pCode", "" + mPCode);
                intent.putExtra("result", des.toString());
                startActivityForResult(intent, 1);
            }
        } else {
            // Other hosts need a car type before searching.
            if (TextUtils.isEmpty(mCarType)) {
                ToastUtils.showToast("暂不支持搜索该车型");
                return;
            }
            Intent intent = new Intent(getContext(), CarPartsListActivity.class);
            // Without a listener, the name and id come straight from the arguments, defaulting to
            // "".
            intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : getArguments().getString("carModelId", ""));
            intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : getArguments().getString("carModelName", ""));
            intent.putExtra("carStructure", getCarStructure(mListener != null ? mListener.getCarType() : mCarType));
            intent.putExtra("result", des.toString());
            intent.putExtra("pCode", "" + mPCode);
            intent.putExtra("VIN", isScan ? ((mListener != null) ? mListener.getCarVIN() : mVin) : "");
            intent.putExtra("isInquiry", getArguments() == null ? false : true);
            getActivity().startActivityForResult(intent, 2000);
        }
    }

    /**
     * Maps the car type to the "carStructure" code: "两厢" gives "2", "三厢" gives "3", "SUV" gives
     * "4", and anything else, including "MPV" and null, gives "1". These codes differ from the
     * setCarType values in setRotateCar, where MPV is 1 and unknown types count as three-box.
     */
    private String getCarStructure(String carType) {
        if (TextUtils.equals(carType, "两厢")) {
            return "2";
        } else if (TextUtils.equals(carType, "三厢")) {
            return "3";
        } else if (TextUtils.equals(carType, "SUV")) {
            return "4";
        }
        return "1";
    }

    /**
     * On API 17 and up, getRealMetrics gives the full display including system bars; older
     * versions give the app-usable area. Needs an attached activity, which is the case when it is
     * called from onCreate.
     */
    public void getScreenProperty() {
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealMetrics(d);
        } else {
            windowManager.getDefaultDisplay().getMetrics(d);
        }
        mWidth = d.widthPixels;
        mHeight = d.heightPixels;
    }


    /**
     * Reads the platform's "status_bar_height" dimension and returns its pixel size, or 0 when the
     * resource is not found.
     */
    final int getBarHeight() {
        int biResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return biResourceId > 0 ? getResources().getDimensionPixelSize(biResourceId) : 0;
    }

    /**
     * Bundle from the unzip step, holding frame URI lists under a key per car type. It is null
     * until completeZip runs, so setRotateCar does nothing before then.
     */
    private Bundle imageData;

    /**
     * 接收选择的车型类型
     *
     * @param carType
     */
    public void setCarModelImage(String carType, int img) {
        mCarType = carType;
        if (TextUtils.equals(carType, "两厢")) {
            currentImg = R.drawable.icon_car_two;
            currentData = TagDataUtils.getTwoCarTagDatas();
        } else if (TextUtils.equals(carType, "MPV")) {
            currentImg = R.drawable.icon_car_mpv;
            currentData = TagDataUtils.getMpvCarTagDatas();
        } else if (TextUtils.equals(carType, "三厢")) {
            currentImg = R.drawable.icon_car_three;
            currentData = TagDataUtils.getThreeCarTagDatas();
        } else if (TextUtils.equals(carType, "SUV")) {
            currentImg = R.drawable.icon_car_suv;
            currentData = TagDataUtils.getSuvCarTagDatas();
        } else {
            mDrawLayout.setVisibility(View.INVISIBLE);
            mLayoutAllCar.setVisibility(View.INVISIBLE);
            return;
        }

        if (isAdded()) {
            mRgCar.check(mCheckId);
            setRotateCar();
        }
    }

    /**
     * In ERP mode, taps and keyword searches from MainActivity or ContainerActivity go to the
     * goods list with "materials" and code 1000, and the missing-model toast is suppressed.
     */
    private boolean mIsErp = false;
    private ArrayList<WorkOrderDetailBean.WorkMaterial> mWorkMaterials;

    public void setIsErp(boolean isErp) {
        mIsErp = isErp;
    }

    public void setWorkMaterials(ArrayList<WorkOrderDetailBean.WorkMaterial> workMaterials) {
        mWorkMaterials = workMaterials;
    }

    /**
     * Re-initializes the top view with the three-box image and tags and registers the tap callback
     * again, whatever the current car type.
     */
    public void hideCarPic() {
        mPaintView2.init(mWidth, (int) (mHeight - getResources().getDimension(R.dimen.dimen_280) - getBarHeight() - mBottomViewHeight),
                R.drawable.icon_car_three, TagDataUtils.getThreeCarTagDatas());
        mPaintView2.setDrawStateListener(StructureFragment.this::requestDataFromBaiDuAI);
    }

    public void useScan(boolean isScan) {
        this.isScan = isScan;
    }

    /**
     * Frees the whole-car overlay and quits the unzip thread's looper. The paint view fields
     * become null, so the seek and delayed-position code skip them afterwards. Call it once only,
     * because it dereferences fields it then clears.
     */
    public void release() {
        mPaintView.recycler();
        mFrontView.setBackgroundResource(0);
        mFrontView.removeOnLayoutChangeListener(mFrontLayoutListener);
        mPaintView = null;
        mPaintView1 = null;
        mPaintView2 = null;
        mZipThread.getLooper().quit();
        mZipThread = null;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * Only OK results are handled. Code 1003 is voice input: the text goes into the box and is
     * searched right away, routed by host type like the keyword search. Code 1 is an OK return
     * from QueryResultActivity, which clears the box.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        //语音搜索
        if (requestCode == 1003) {
            final String result = data.getStringExtra("resultText");
            mEtSearch.setText(result);

            if (getActivity() instanceof CarModelActivity) {
                // For a CarModelActivity host, mListener is the activity itself while attached.
                if (TextUtils.isEmpty(mListener.getCarModelId())) {
                    ToastUtils.showToast("请先选择车型！");
                    return;
                }
                Intent intent = new Intent(getContext(), CarModelGoodsListActivity.class);
                intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
                intent.putExtra("result", result);
                intent.putExtra("Type", "keyWords");
                intent.putExtra("pCode", "" + mPCode);
                intent.putExtra("isSpecStore", getActivity().getIntent().getStringExtra("isSpecStore"));
                getActivity().startActivity(intent);
            } else if (getActivity() instanceof MainActivity || getActivity() instanceof ContainerActivity) {
                if (TextUtils.isEmpty((mListener != null) ? mListener.getCarModelId() : carModelId)) {
                    ToastUtils.showToast("请先选择车型！");
                    return;
                }
                // Unlike the keyword search, the voice path for these hosts always opens
                // QueryResultActivity and only passes the ERP flag and materials along.
                Intent intent = new Intent(getContext(), QueryResultActivity.class);
                intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
                intent.putExtra("result", result);
                intent.putExtra("Type", "keyWords");
                intent.putExtra("VIN", isScan ? ((mListener != null) ? mListener.getCarVIN() : mVin) : "");
                intent.putExtra("isErp", mIsErp);
                intent.putExtra("materials", mWorkMaterials);
                startActivityForResult(intent, 1);
            } else {
                Intent intent = new Intent(getContext(), CarPartsListActivity.class);
                intent.putExtra("carModelId", (mListener != null) ? mListener.getCarModelId() : carModelId);
                intent.putExtra("carModelName", (mListener != null) ? mListener.getCarModelName() : carModelName);
                intent.putExtra("carStructure", getCarStructure(mListener != null ? mListener.getCarType() : mCarType));
                intent.putExtra("keyword", mEtSearch.getText().toString());
                intent.putExtra("VIN", isScan ? ((mListener != null) ? mListener.getCarVIN() : mVin) : "");
                intent.putExtra("isInquiry", getArguments() == null ? false : true);
                getActivity().startActivityForResult(intent, 2000);
            }
        } else if (requestCode == 1) {
            mEtSearch.setText("");
        }
    }

    /**
     * Looks up OE codes for the clicked product's category, using the car model id from the
     * arguments (so arguments must be set) and the VIN. The response becomes an InquiryBean
     * holding the category and OE, which is returned as the activity's OK result before the
     * activity finishes.
     */
    @Override
    public void onItemClick(View v, final int position) {
        JyjHttpRequest.findOesByOeLike(mProducts.get(position).categoryId, getArguments().getString("carModelId"), mProducts.get(position).categoryName, mListener != null ? mListener.getCarVIN() : mVin)
                .subscribe(new ProgressSubscriber<InquiryOeBean>(getActivity()) {
                    @Override
                    public void onNext(InquiryOeBean data) {
                        InquiryBean inquiryBean = new InquiryBean(mProducts.get(position).categoryId, mProducts.get(position).categoryName);
                        inquiryBean.pjOE = data.oe;
                        Intent intent = new Intent();
                        intent.putExtra("inquiry", inquiryBean);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        hideKeyboard(v.getWindowToken());
                    }
                });
    }

    // 隐藏软键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Created during field initialization, before onCreate, so initCircleCar can hand it to the
     * unzip thread.
     */
    private final ZipHandler mHandler = new ZipHandler(this);
    private File imageDir;
    private ZipThread mZipThread;
    /**
     * Kept so setRotateCar can remove the previous listener before adding a new one, and release
     * can detach it.
     */
    private View.OnLayoutChangeListener mFrontLayoutListener;

    /**
     * A static handler holding only a weak reference, so a pending unzip message does not keep the
     * fragment alive. Messages that arrive after the fragment has been collected are dropped.
     * Message 17 carries the frame bundle to completeZip.
     */
    public static class ZipHandler extends Handler {
        /**
         * 持有弱引用StructureFragment,GC回收时会被回收掉.
         */
        private final WeakReference<StructureFragment> mActivity;

        public ZipHandler(StructureFragment activityWeakReference) {
            mActivity = new WeakReference<>(activityWeakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final StructureFragment activity = mActivity.get();
            if (activity != null) {
                // 解压完成
                if (msg.what == 17) {
                    activity.completeZip(msg.getData());
                }
            }
        }
    }

    /**
     * Runs when unzipping finishes: stores the frames, closes the dialog opened in initCircleCar
     * and builds the rotating view for the current car type.
     */
    private void completeZip(Bundle data) {
        imageData = data;
        hideLoading();
        setRotateCar();
    }

    /**
     * Pins front_view to all four sides of layout_all_car and gives it the aspect ratio of the
     * type's frames. It also picks the frame list and tells the overlay the type (MPV 1, 两厢 2, 三厢
     * 3, SUV 4; unknown types use the three-box frames).
     */
    private void setRotateCar() {
        if (imageData == null) return;

        ConstraintSet set = new ConstraintSet();
        set.connect(R.id.front_view, ConstraintSet.LEFT, R.id.layout_all_car, ConstraintSet.LEFT, 0);
        set.connect(R.id.front_view, ConstraintSet.RIGHT, R.id.layout_all_car, ConstraintSet.RIGHT, 0);
        set.connect(R.id.front_view, ConstraintSet.TOP, R.id.layout_all_car, ConstraintSet.TOP, 0);
        set.connect(R.id.front_view, ConstraintSet.BOTTOM, R.id.layout_all_car, ConstraintSet.BOTTOM, 0);

        if (TextUtils.equals(mCarType, "两厢")) {
            imageUris = imageData.getParcelableArrayList("LiangXiang");
            // With a 1080px wide view, 800:563 gives a height of 1080 × 563 / 800 ≈ 760px.
            set.setDimensionRatio(R.id.front_view, "800:563");
            mPaintView.setCarType(2);
        } else if (TextUtils.equals(mCarType, "MPV")) {
            imageUris = imageData.getParcelableArrayList("MPV");
            set.setDimensionRatio(R.id.front_view, "1100:450");
            mPaintView.setCarType(1);
        } else if (TextUtils.equals(mCarType, "三厢")) {
            imageUris = imageData.getParcelableArrayList("SanXiang");
            set.setDimensionRatio(R.id.front_view, "1000:563");
            mPaintView.setCarType(3);
        } else if (TextUtils.equals(mCarType, "SUV")) {
            imageUris = imageData.getParcelableArrayList("SUV");
            set.setDimensionRatio(R.id.front_view, "700:562");
            mPaintView.setCarType(4);
        } else {
            imageUris = imageData.getParcelableArrayList("SanXiang");
            set.setDimensionRatio(R.id.front_view, "1000:563");
            mPaintView.setCarType(3);
        }
        set.applyTo(mLayoutAllCar);


        // The maximum is size minus 1, so each progress value is a valid list index; 36 frames
        // give progress 0 to 35 and pCode 1 to 36.
        mSeekBar.setMax(imageUris.size() - 1);
        mSeekBar.setProgress(0);
        mPCode = 1;

        // Only the first frame is loaded with Glide; later frames are set from the seek listener.
        Glide.with(getActivity()).load(imageUris.get(0)).into(mFrontView);
        mFrontView.requestLayout();
        mFrontView.postInvalidate();
        if (mFrontLayoutListener != null) {
            mFrontView.removeOnLayoutChangeListener(mFrontLayoutListener);
        }
        // After each layout of the image, the overlay gets fresh bounds. Left is the window x, top
        // is centred in the overlay, width is the screen width and height is the image height, so
        // taps stay aligned after the aspect ratio changes.
        mFrontLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.e("PaintView1", "left:" + left + ",top:" + top + ",right:" + right + ",bottom:" + bottom + ",oldLeft:" + oldLeft + ",oldTop:" + oldTop);

                mFrontView.getLocationInWindow(position);
                System.out.println("getLocationInWindow:" + position[0] + "," + position[1]);
                mPaintView.setImageInfo(position[0], (mPaintView.getMeasuredHeight() - mFrontView.getMeasuredHeight()) / 2,
                        ScreenUtils.getScreenWidth(getContext()), mFrontView.getHeight());
            }
        };
        mFrontView.addOnLayoutChangeListener(mFrontLayoutListener);
    }


    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private int mPer = 0;
    /**
     * 1-based number of the frame currently shown, sent as the "pCode" extra; setRotateCar resets
     * it to 1.
     */
    private int mPCode = 1;

    /**
     * 当前选中的视图按钮
     */
    int mCheckId = R.id.rb_all_car;
}

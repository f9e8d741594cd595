/*
 * Bottom-anchored, full-width reading settings dialog that lets the reader change font size,
 * typeface, background, line spacing and page-turn mode. On creation it reads each current value
 * from the shared Config singleton, marks the matching control, and reports the value through the
 * SettingListener for every setting except font size. Later clicks and radio-group changes go
 * through the same select and set methods, which both save the choice to Config and notify the
 * listener. The init steps run before initRgClick attaches the radio-group listeners, so the
 * setChecked calls made during setup do not reach those listeners.
 */
package com.brisavel.storyapp.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.utils.Config;

public class ReadSettingDialog extends Dialog {
    /**
     * Shows currentFontSize as plain text and is rewritten on every accepted plus or minus step.
     */
    @BindView(R.id.text_size_value)
    TextView mTextSizeValue;
    @BindView(R.id.rg_text_typeface)
    RadioGroup mRgTypeface;
    @BindView(R.id.rg_page_animation)
    RadioGroup mRgPageAnimation;

    /**
     * Six background swatches; selectReaderBG indexes them 0 to 5 in the order one to six.
     */
    @BindView(R.id.iv_bg_one)
    ImageView mBgOne;
    @BindView(R.id.iv_bg_two)
    ImageView mBgTwo;
    @BindView(R.id.iv_bg_three)
    ImageView mBgThree;
    @BindView(R.id.iv_bg_four)
    ImageView mBgFour;
    @BindView(R.id.iv_bg_five)
    ImageView mBgFive;
    @BindView(R.id.iv_bg_six)
    ImageView mBgSix;

    /**
     * initTypeface draws each of these buttons in its own font, so every choice previews itself.
     */
    @BindView(R.id.rb_typeface_default)
    RadioButton mTypefaceDefault;
    @BindView(R.id.rb_typeface_qihei)
    RadioButton mTypefaceQihei;
    @BindView(R.id.rb_typeface_katong)
    RadioButton mTypefaceKatong;
    @BindView(R.id.rb_typeface_fanti)
    RadioButton mTypefaceFanti;

    /**
     * Spacing swatches map to types 1, 2 and 3, which start at 1, unlike the 0-based background
     * indexes.
     */
    @BindView(R.id.iv_space_one)
    ImageView mSpaceOne;
    @BindView(R.id.iv_space_two)
    ImageView mSpaceTwo;
    @BindView(R.id.iv_space_three)
    ImageView mSpaceThree;
    //翻页模式
    @BindView(R.id.rb_simulation)
    RadioButton rbSimulation;
    @BindView(R.id.rb_cover)
    RadioButton rbCover;
    @BindView(R.id.rb_slide)
    RadioButton rbSlide;
    @BindView(R.id.rb_none)
    RadioButton rbNone;

    /**
     * 字体大小
     */
    private int currentFontSize;
    /**
     * Bounds for currentFontSize, read from dimension resources in initFontSize as pixel values
     * truncated to int; both stay 0 until onCreate runs.
     */
    private int FONT_SIZE_MIN;
    private int FONT_SIZE_MAX;
    /**
     * Optional; every notification checks it for null, so the dialog also works with no listener
     * attached.
     */
    private SettingListener mSettingListener;
    /**
     * Stays null until onCreate, so every method that saves a setting, including the public
     * setPageMode, needs onCreate to have run first.
     */
    private Config config;

    public ReadSettingDialog(Context context) {
        // Falls back to the setting_read_dialog style when the caller gives no theme.
        this(context, R.style.setting_read_dialog);
    }

    public ReadSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = Config.getInstance();
        // Docks the dialog to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_setting);
        // The bound views are found inside the window's content, so this must follow
        // setContentView; until it runs every view field is null.
        ButterKnife.bind(this);

        //获取屏幕宽、高用
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Widens the dialog to the full display width, while the height keeps its layout value.
        lp.width = display.getWidth(); //宽度

        //应用新的窗口参数
        getWindow().setAttributes(lp);

        // A SettingListener set before the first show() still gets the initial values, because
        // onCreate runs on the first show.
        initFontSize();
        initTypeface();
        initBookBg();
        initSpace();
        initPageAnimation();
        // Attached last so that the setChecked calls in the init steps above do not fire these
        // listeners and report values twice.
        initRgClick();
    }


    /**
     * Checks the button for the stored mode (0 simulation, 1 cover, 2 slide, 3 none), then saves
     * and reports it again. A value outside 0 to 3 checks no button but is still passed to
     * setPageMode.
     */
    private void initPageAnimation() {
        int mode = config.getPageMode();
        switch (mode) {
            case 0:
                rbSimulation.setChecked(true);
                break;
            case 1:
                rbCover.setChecked(true);
                break;
            case 2:
                rbSlide.setChecked(true);
                break;
            case 3:
                rbNone.setChecked(true);
                break;
            default:
                break;
        }
        setPageMode(mode);
    }

    /**
     * Restores the highlighted spacing swatch and reports the stored type through
     * selectReaderSpace.
     */
    private void initSpace() {
        int type = config.getFontSpace();
        selectReaderSpace(type);
    }

    private void initRgClick() {
        // Maps the checked typeface button to a font asset path and saves it, then reports
        // whatever Typeface config.getTypeface() returns for it. The default button saves an empty
        // path.
        mRgTypeface.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_typeface_default:
                        config.setTypeface("");
                        break;
                    case R.id.rb_typeface_qihei:
                        config.setTypeface("font/qihei.ttf");
                        break;
                    case R.id.rb_typeface_katong:
                        config.setTypeface("font/fzkatong.ttf");
                        break;
                    case R.id.rb_typeface_fanti:
                        config.setTypeface("font/bysong.ttf");
                        break;
                    default:
                        break;
                }

                Typeface typeface = config.getTypeface();
                if (mSettingListener != null) {
                    mSettingListener.changeBookTypeface(typeface);
                }
            }
        });

        // rb_simulation has no case, so it falls to default and leaves mode 0, the same simulation
        // value initPageAnimation uses. For example, checking rb_slide gives mode 2.
        mRgPageAnimation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int mode = 0;
                switch (checkedId) {
                    case R.id.rb_cover:
                        mode = 1;
                        break;
                    case R.id.rb_none:
                        mode = 3;
                        break;
                    case R.id.rb_slide:
                        mode = 2;
                        break;
                    default:
                        break;
                }
                setPageMode(mode);
            }
        });
    }

    /**
     * One handler for every clickable image view: the font size steps, background swatches 0 to 5
     * and spacing types 1 to 3.
     */
    @OnClick({R.id.text_size_reduce, R.id.text_size_add, R.id.iv_bg_one, R.id.iv_bg_two, R.id.iv_bg_three, R.id.iv_bg_four
            , R.id.iv_bg_five, R.id.iv_bg_six, R.id.iv_space_one, R.id.iv_space_two, R.id.iv_space_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.text_size_reduce:
                cutFontSize();
                break;
            case R.id.text_size_add:
                addFontSize();
                break;
            case R.id.iv_bg_one:
                selectReaderBG(0);
                break;
            case R.id.iv_bg_two:
                selectReaderBG(1);
                break;
            case R.id.iv_bg_three:
                selectReaderBG(2);
                break;
            case R.id.iv_bg_four:
                selectReaderBG(3);
                break;
            case R.id.iv_bg_five:
                selectReaderBG(4);
                break;
            case R.id.iv_bg_six:
                selectReaderBG(5);
                break;
            case R.id.iv_space_one:
                selectReaderSpace(1);
                break;
            case R.id.iv_space_two:
                selectReaderSpace(2);
                break;
            case R.id.iv_space_three:
                selectReaderSpace(3);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the swatch for type 1, 2 or 3 and dims the other two, then saves and reports the
     * type. Any other value leaves the images unchanged but is still saved and reported.
     */
    private void selectReaderSpace(int type) {
        switch (type) {
            case 1:
                mSpaceOne.setImageResource(R.drawable.text_space_one);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 2:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 3:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three);
                break;
            default:
                break;
        }
        config.setFontSpace(type);
        if (mSettingListener != null) {
            mSettingListener.changeFontSpace(type);
        }
    }

    /**
     * Lowers the size by one unless it is already at FONT_SIZE_MIN; at the bound nothing is shown,
     * saved or reported. For example, with MIN 12 and a current size of 13, one click gives 12 and
     * a second click does nothing.
     */
    private void cutFontSize() {
        if (currentFontSize > FONT_SIZE_MIN) {
            --currentFontSize;
            mTextSizeValue.setText(currentFontSize + "");
            config.setFontSize(currentFontSize);
            if (mSettingListener != null) {
                mSettingListener.changeFontSize(currentFontSize);
            }
        }
    }

    /**
     * Works like cutFontSize but is capped at FONT_SIZE_MAX; each accepted step updates the label,
     * then Config, then the listener.
     */
    private void addFontSize() {
        if (currentFontSize < FONT_SIZE_MAX) {
            ++currentFontSize;
            mTextSizeValue.setText(currentFontSize + "");
            config.setFontSize(currentFontSize);
            if (mSettingListener != null) {
                mSettingListener.changeFontSize(currentFontSize);
            }
        }
    }

    /**
     * Restores the background highlight from the stored type; selectReaderBG also saves and
     * reports that type again.
     */
    private void initBookBg() {
        int type = config.getBookBgType();
        selectReaderBG(type);
    }

    /**
     * Shows the checked drawable on swatch type (0 to 5) and the plain drawable on the other five,
     * then reports and saves the type. For example, tapping iv_bg_three passes 2, so only mBgThree
     * gets read_bg_three_checked. Unknown values change no images but are still reported and
     * saved.
     */
    private void selectReaderBG(int type) {
        switch (type) {
            case 0:
                mBgOne.setImageResource(R.drawable.read_bg_one_checked);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 1:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two_checked);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 2:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three_checked);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 3:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four_checked);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 4:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five_checked);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 5:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six_checked);
                break;
            default:
                break;
        }

        if (mSettingListener != null) {
            mSettingListener.changeBookBg(type);
        }
        config.setBookBg(type);
    }

    /**
     * Can be called before or after show; any value reported while no listener is set is saved to
     * Config but not delivered later.
     */
    public void setSettingListener(SettingListener settingListener) {
        mSettingListener = settingListener;
    }

    /**
     * Callbacks fire as settings change, and all except changeFontSize fire once more with the
     * stored values when onCreate runs.
     */
    public interface SettingListener {
        void changeFontSize(int fontSize);

        void changeBookBg(int type);

        void changeBookTypeface(Typeface typeface);

        void changePageMode(int pageMode);

        void changeFontSpace(int type);
    }

    /**
     * Saves and reports a page mode; both the radio-group listener and initPageAnimation use it.
     */
    public void setPageMode(int pageMode) {
        config.setPageMode(pageMode);
        if (mSettingListener != null) {
            mSettingListener.changePageMode(pageMode);
        }
    }

    /**
     * Loads the size bounds and the stored size and only displays that size, without notifying the
     * listener. The stored size is not clamped, so it can lie outside the bounds.
     */
    private void initFontSize() {
        FONT_SIZE_MIN = (int) getContext().getResources().getDimension(R.dimen.reading_min_text_size);
        FONT_SIZE_MAX = (int) getContext().getResources().getDimension(R.dimen.reading_max_text_size);
        currentFontSize = (int) config.getFontSize();
        mTextSizeValue.setText(currentFontSize + "");
    }

    /**
     * Renders each typeface button in its own font, checks the button whose asset path matches the
     * stored path, and reports that Typeface. A path that matches no case checks no button but is
     * still reported.
     */
    private void initTypeface() {
        mTypefaceDefault.setTypeface(config.getTypeface(""));
        mTypefaceQihei.setTypeface(config.getTypeface("font/qihei.ttf"));
        mTypefaceKatong.setTypeface(config.getTypeface("font/fzkatong.ttf"));
        mTypefaceFanti.setTypeface(config.getTypeface("font/bysong.ttf"));

        String path = config.getTypefacePath();
        switch (path) {
            case "font/qihei.ttf":
                mTypefaceQihei.setChecked(true);
                break;
            case "font/fzkatong.ttf":
                mTypefaceKatong.setChecked(true);
                break;
            case "font/bysong.ttf":
                mTypefaceFanti.setChecked(true);
                break;
            case "":
                mTypefaceDefault.setChecked(true);
                break;
        }

        Typeface typeface = config.getTypeface(path);
        if (mSettingListener != null) {
            mSettingListener.changeBookTypeface(typeface);
        }

    }

}

/*
 * Binds ReadSettingDialog's view fields and click handlers to the views of its layout, and can
 * undo that binding. The constructor looks up every required view under source, casts it to the
 * field's type and stores it on the dialog. Each clickable view also gets a click listener that
 * forwards to the dialog's onViewClicked, and is kept in a private field here so unbind can detach
 * it. unbind clears every field it set on the dialog and every listener it attached, and works
 * only once.
 */
package com.brisavel.storyapp.widget.diolog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class ReadSettingDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private ReadSettingDialog target;

    /**
     * These are kept only so unbind can remove the click listeners. The two text size buttons have
     * no field on the dialog and are reachable only through this class.
     */
    private View bgOneClickView;
    private View bgTwoClickView;
    private View bgThreeClickView;
    private View bgFourClickView;
    private View bgFiveClickView;
    private View bgSixClickView;
    private View spaceOneClickView;
    private View spaceTwoClickView;
    private View spaceThreeClickView;
    private View textSizeReduceClickView;
    private View textSizeAddClickView;

    public ReadSettingDialog_ViewBinding(ReadSettingDialog target) {
        // Searches from the dialog window's decor view, so the dialog's content view must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ReadSettingDialog_ViewBinding(final ReadSettingDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field from this
        // description when the id is missing or the view is of another type.
        target.mTextSizeValue = Utils.findRequiredViewAsType(source, R.id.text_size_value, "field 'mTextSizeValue'", TextView.class);
        target.mRgTypeface = Utils.findRequiredViewAsType(source, R.id.rg_text_typeface, "field 'mRgTypeface'", RadioGroup.class);
        target.mRgPageAnimation = Utils.findRequiredViewAsType(source, R.id.rg_page_animation, "field 'mRgPageAnimation'", RadioGroup.class);

        // A view that is both a field and a click target is looked up once and then cast, so
        // mBgOne and the click listener share the same instance.
        View bgOneView = Utils.findRequiredView(source, R.id.iv_bg_one, "field 'mBgOne' and method 'onViewClicked'");
        target.mBgOne = Utils.castView(bgOneView, R.id.iv_bg_one, "field 'mBgOne'", ImageView.class);
        bgOneClickView = bgOneView;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, on the
        // main thread's next turn.
        bgOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener here forwards to the same onViewClicked, which tells the views
                // apart by their id.
                target.onViewClicked(clickedView);
            }
        });

        View bgTwoView = Utils.findRequiredView(source, R.id.iv_bg_two, "field 'mBgTwo' and method 'onViewClicked'");
        target.mBgTwo = Utils.castView(bgTwoView, R.id.iv_bg_two, "field 'mBgTwo'", ImageView.class);
        bgTwoClickView = bgTwoView;
        bgTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View bgThreeView = Utils.findRequiredView(source, R.id.iv_bg_three, "field 'mBgThree' and method 'onViewClicked'");
        target.mBgThree = Utils.castView(bgThreeView, R.id.iv_bg_three, "field 'mBgThree'", ImageView.class);
        bgThreeClickView = bgThreeView;
        bgThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View bgFourView = Utils.findRequiredView(source, R.id.iv_bg_four, "field 'mBgFour' and method 'onViewClicked'");
        target.mBgFour = Utils.castView(bgFourView, R.id.iv_bg_four, "field 'mBgFour'", ImageView.class);
        bgFourClickView = bgFourView;
        bgFourView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View bgFiveView = Utils.findRequiredView(source, R.id.iv_bg_five, "field 'mBgFive' and method 'onViewClicked'");
        target.mBgFive = Utils.castView(bgFiveView, R.id.iv_bg_five, "field 'mBgFive'", ImageView.class);
        bgFiveClickView = bgFiveView;
        bgFiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View bgSixView = Utils.findRequiredView(source, R.id.iv_bg_six, "field 'mBgSix' and method 'onViewClicked'");
        target.mBgSix = Utils.castView(bgSixView, R.id.iv_bg_six, "field 'mBgSix'", ImageView.class);
        bgSixClickView = bgSixView;
        bgSixView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The typeface and page-mode buttons are bound only as fields; their changes reach the
        // dialog through RadioGroup listeners the dialog attaches itself.
        target.mTypefaceDefault = Utils.findRequiredViewAsType(source, R.id.rb_typeface_default, "field 'mTypefaceDefault'", RadioButton.class);
        target.mTypefaceQihei = Utils.findRequiredViewAsType(source, R.id.rb_typeface_qihei, "field 'mTypefaceQihei'", RadioButton.class);
        target.mTypefaceKatong = Utils.findRequiredViewAsType(source, R.id.rb_typeface_katong, "field 'mTypefaceKatong'", RadioButton.class);
        target.mTypefaceFanti = Utils.findRequiredViewAsType(source, R.id.rb_typeface_fanti, "field 'mTypefaceFanti'", RadioButton.class);

        View spaceOneView = Utils.findRequiredView(source, R.id.iv_space_one, "field 'mSpaceOne' and method 'onViewClicked'");
        target.mSpaceOne = Utils.castView(spaceOneView, R.id.iv_space_one, "field 'mSpaceOne'", ImageView.class);
        spaceOneClickView = spaceOneView;
        spaceOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View spaceTwoView = Utils.findRequiredView(source, R.id.iv_space_two, "field 'mSpaceTwo' and method 'onViewClicked'");
        target.mSpaceTwo = Utils.castView(spaceTwoView, R.id.iv_space_two, "field 'mSpaceTwo'", ImageView.class);
        spaceTwoClickView = spaceTwoView;
        spaceTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View spaceThreeView = Utils.findRequiredView(source, R.id.iv_space_three, "field 'mSpaceThree' and method 'onViewClicked'");
        target.mSpaceThree = Utils.castView(spaceThreeView, R.id.iv_space_three, "field 'mSpaceThree'", ImageView.class);
        spaceThreeClickView = spaceThreeView;
        spaceThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.rbSimulation = Utils.findRequiredViewAsType(source, R.id.rb_simulation, "field 'rbSimulation'", RadioButton.class);
        target.rbCover = Utils.findRequiredViewAsType(source, R.id.rb_cover, "field 'rbCover'", RadioButton.class);
        target.rbSlide = Utils.findRequiredViewAsType(source, R.id.rb_slide, "field 'rbSlide'", RadioButton.class);
        target.rbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rbNone'", RadioButton.class);

        // The size buttons are bound only for clicks, and the dialog holds no field for them.
        View textSizeReduceView = Utils.findRequiredView(source, R.id.text_size_reduce, "method 'onViewClicked'");
        textSizeReduceClickView = textSizeReduceView;
        textSizeReduceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View textSizeAddView = Utils.findRequiredView(source, R.id.text_size_add, "method 'onViewClicked'");
        textSizeAddClickView = textSizeAddView;
        textSizeAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target and clearing it first means a second call hits the check below and throws
        // instead of clearing the fields twice.
        ReadSettingDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the dialog's view fields are null, so none of its methods that touch views
        // may run.
        target.mTextSizeValue = null;
        target.mRgTypeface = null;
        target.mRgPageAnimation = null;
        target.mBgOne = null;
        target.mBgTwo = null;
        target.mBgThree = null;
        target.mBgFour = null;
        target.mBgFive = null;
        target.mBgSix = null;
        target.mTypefaceDefault = null;
        target.mTypefaceQihei = null;
        target.mTypefaceKatong = null;
        target.mTypefaceFanti = null;
        target.mSpaceOne = null;
        target.mSpaceTwo = null;
        target.mSpaceThree = null;
        target.rbSimulation = null;
        target.rbCover = null;
        target.rbSlide = null;
        target.rbNone = null;

        // Removing each listener drops its reference to target; the view reference kept here is
        // cleared next.
        bgOneClickView.setOnClickListener(null);
        bgOneClickView = null;
        bgTwoClickView.setOnClickListener(null);
        bgTwoClickView = null;
        bgThreeClickView.setOnClickListener(null);
        bgThreeClickView = null;
        bgFourClickView.setOnClickListener(null);
        bgFourClickView = null;
        bgFiveClickView.setOnClickListener(null);
        bgFiveClickView = null;
        bgSixClickView.setOnClickListener(null);
        bgSixClickView = null;
        spaceOneClickView.setOnClickListener(null);
        spaceOneClickView = null;
        spaceTwoClickView.setOnClickListener(null);
        spaceTwoClickView = null;
        spaceThreeClickView.setOnClickListener(null);
        spaceThreeClickView = null;
        textSizeReduceClickView.setOnClickListener(null);
        textSizeReduceClickView = null;
        textSizeAddClickView.setOnClickListener(null);
        textSizeAddClickView = null;
    }
}

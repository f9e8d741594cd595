/*
 * Connects BoyFragment to the views of its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's fields, and attaches click listeners to fifteen of those views.
 * All fifteen listeners forward to the same target.onViewClicked(View) method. unbind() reverses
 * this by clearing the fragment's view fields and detaching every listener. The constructor must
 * run on a fully inflated view before the fragment touches any bound field, and unbind() may run
 * only once per instance.
 */
package com.brisavel.storyapp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brisavel.storyapp.R;
import com.youth.banner.Banner;

public class BoyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind(), and unbind() uses
   * null to mean the bindings were already cleared.
   */
  private BoyFragment target;

  /**
   * The fifteen View fields below each hold a view that got a click listener. They are kept so
   * unbind() can detach each listener, including from the four views that have no matching
   * fragment field.
   */
  private View view2131231011;

  private View view2131230995;

  private View view2131230997;

  private View view2131230996;

  private View view2131230994;

  private View view2131231029;

  private View view2131231031;

  private View view2131231030;

  private View view2131231028;

  private View view2131231474;

  private View view2131231473;

  private View view2131231016;

  private View view2131231014;

  private View view2131231017;

  private View view2131231009;

  /**
   * Precondition: source must contain every id used below. Each lookup throws
   * IllegalStateException when a view is missing or has the wrong type. A failure partway leaves
   * the earlier fields on target already assigned, and the constructor never returns.
   */
  public BoyFragment_ViewBinding(final BoyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. The quoted
    // description string only appears in the exception message when the lookup fails.
    target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mYouthBanner'", Banner.class);
    // For clickable views the lookup is split in two. findRequiredView returns a plain View that
    // can take the listener, and castView then checks the type before storing it in the typed
    // fragment field.
    view = Utils.findRequiredView(source, R.id.ll_novel_category, "field 'llNovelCategory' and method 'onViewClicked'");
    target.llNovelCategory = Utils.castView(view, R.id.ll_novel_category, "field 'llNovelCategory'", LinearLayout.class);
    // This reference is the only way unbind() reaches this view's listener again, so it must be
    // kept even though target.llNovelCategory holds the same object.
    view2131231011 = view;
    // Butter Knife's DebouncingOnClickListener filters out a click that arrives too soon after a
    // previous one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view.
        // onViewClicked must therefore tell the fifteen sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // The eight lookups from here bind four image and text pairs for the editor recommendation
    // slots one to four. These views have no listener; clicks go to the enclosing row layouts
    // bound further down.
    target.mIvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_one, "field 'mIvEditorRecommendOne'", ImageView.class);
    target.mTvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_one, "field 'mTvEditorRecommendOne'", TextView.class);
    target.mIvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_two, "field 'mIvEditorRecommendTwo'", ImageView.class);
    target.mTvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_two, "field 'mTvEditorRecommendTwo'", TextView.class);
    target.mIvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_three, "field 'mIvEditorRecommendThree'", ImageView.class);
    target.mTvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_three, "field 'mTvEditorRecommendThree'", TextView.class);
    target.mIvEditorRecommendFour = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_four, "field 'mIvEditorRecommendFour'", ImageView.class);
    target.mTvEditorRecommendFour = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_four, "field 'mTvEditorRecommendFour'", TextView.class);
    target.mIvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_one, "field 'mIvSerializeRecommendOne'", ImageView.class);
    target.mTvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_one, "field 'mTvSerializeRecommendOne'", TextView.class);
    target.mIvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_two, "field 'mIvSerializeRecommendTwo'", ImageView.class);
    target.mTvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_two, "field 'mTvSerializeRecommendTwo'", TextView.class);
    target.mIvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_three, "field 'mIvSerializeRecommendThree'", ImageView.class);
    target.mTvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_three, "field 'mTvSerializeRecommendThree'", TextView.class);
    target.mIvSerializeRecommendFour = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_four, "field 'mIvSerializeRecommendFour'", ImageView.class);
    target.mTvSerializeRecommendFour = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_four, "field 'mTvSerializeRecommendFour'", TextView.class);
    // The recycler is bound here but nothing more. Its adapter and layout manager, if any, are set
    // elsewhere.
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mHotRecycler'", RecyclerView.class);
    // llEditorRecommend, the container of the four editor rows, is bound without a listener. Only
    // the individual rows that follow are clickable.
    target.llEditorRecommend = Utils.findRequiredViewAsType(source, R.id.ll_editor_recommend, "field 'llEditorRecommend'", LinearLayout.class);
    // Each editor row gets both a typed field and a click listener. The fields are stored in the
    // order one, two, three, four.
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_one, "field 'llEditorRecommendOne' and method 'onViewClicked'");
    target.llEditorRecommendOne = Utils.castView(view, R.id.ll_editor_recommend_one, "field 'llEditorRecommendOne'", LinearLayout.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_two, "field 'llEditorRecommendTwo' and method 'onViewClicked'");
    target.llEditorRecommendTwo = Utils.castView(view, R.id.ll_editor_recommend_two, "field 'llEditorRecommendTwo'", LinearLayout.class);
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_three, "field 'llEditorRecommendThree' and method 'onViewClicked'");
    target.llEditorRecommendThree = Utils.castView(view, R.id.ll_editor_recommend_three, "field 'llEditorRecommendThree'", LinearLayout.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_four, "field 'llEditorRecommendFour' and method 'onViewClicked'");
    target.llEditorRecommendFour = Utils.castView(view, R.id.ll_editor_recommend_four, "field 'llEditorRecommendFour'", LinearLayout.class);
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The serialize section repeats the editor pattern: a container without a listener, then four
    // clickable rows.
    target.llSerializeRecommend = Utils.findRequiredViewAsType(source, R.id.ll_serialize_recommend, "field 'llSerializeRecommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_one, "field 'llSerializeRecommendOne' and method 'onViewClicked'");
    target.llSerializeRecommendOne = Utils.castView(view, R.id.ll_serialize_recommend_one, "field 'llSerializeRecommendOne'", LinearLayout.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_two, "field 'llSerializeRecommendTwo' and method 'onViewClicked'");
    target.llSerializeRecommendTwo = Utils.castView(view, R.id.ll_serialize_recommend_two, "field 'llSerializeRecommendTwo'", LinearLayout.class);
    view2131231031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_three, "field 'llSerializeRecommendThree' and method 'onViewClicked'");
    target.llSerializeRecommendThree = Utils.castView(view, R.id.ll_serialize_recommend_three, "field 'llSerializeRecommendThree'", LinearLayout.class);
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_four, "field 'llSerializeRecommendFour' and method 'onViewClicked'");
    target.llSerializeRecommendFour = Utils.castView(view, R.id.ll_serialize_recommend_four, "field 'llSerializeRecommendFour'", LinearLayout.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two "more" text views are clickable and are also stored as TextView fields. The cast
    // fails if the layout uses a different widget class for either id.
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "field 'mMoreHot' and method 'onViewClicked'");
    target.mMoreHot = Utils.castView(view, R.id.tv_more_hot, "field 'mMoreHot'", TextView.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_serialize, "field 'mMoreSerialize' and method 'onViewClicked'");
    target.mMoreSerialize = Utils.castView(view, R.id.tv_more_serialize, "field 'mMoreSerialize'", TextView.class);
    view2131231474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout and the four score and author text pairs are plain field bindings.
    // Nothing here attaches refresh or click handling to them.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'mTvScore2'", TextView.class);
    target.mTvAuthor2 = Utils.findRequiredViewAsType(source, R.id.tv_author_2, "field 'mTvAuthor2'", TextView.class);
    target.mTvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3, "field 'mTvScore3'", TextView.class);
    target.mTvAuthor3 = Utils.findRequiredViewAsType(source, R.id.tv_author_3, "field 'mTvAuthor3'", TextView.class);
    target.mTvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score_4, "field 'mTvScore4'", TextView.class);
    target.mTvAuthor4 = Utils.findRequiredViewAsType(source, R.id.tv_author_4, "field 'mTvAuthor4'", TextView.class);
    // The last four views are bound only for clicks, with no fragment field. The "method
    // 'onViewClicked'" description is what appears in the exception if one is absent.
    view = Utils.findRequiredView(source, R.id.ll_novel_rank_list, "method 'onViewClicked'");
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_finish, "method 'onViewClicked'");
    view2131231014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_your_like, "method 'onViewClicked'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_novel, "method 'onViewClicked'");
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, after the fragment is done with its views. A second call fails
   * fast instead of touching already-cleared references.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, so the rest of the method works on the bound fragment
    // even after this.target is cleared.
    BoyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means a later call to unbind() sees null and
    // throws. This holds even if detaching a listener below were to throw.
    this.target = null;

    // Setting every bound fragment field to null drops the fragment's references to views from
    // this layout. Those views can then be released even while the fragment object itself lives
    // on.
    target.mYouthBanner = null;
    target.llNovelCategory = null;
    target.mIvEditorRecommendOne = null;
    target.mTvEditorRecommendOne = null;
    target.mIvEditorRecommendTwo = null;
    target.mTvEditorRecommendTwo = null;
    target.mIvEditorRecommendThree = null;
    target.mTvEditorRecommendThree = null;
    target.mIvEditorRecommendFour = null;
    target.mTvEditorRecommendFour = null;
    target.mIvSerializeRecommendOne = null;
    target.mTvSerializeRecommendOne = null;
    target.mIvSerializeRecommendTwo = null;
    target.mTvSerializeRecommendTwo = null;
    target.mIvSerializeRecommendThree = null;
    target.mTvSerializeRecommendThree = null;
    target.mIvSerializeRecommendFour = null;
    target.mTvSerializeRecommendFour = null;
    target.mHotRecycler = null;
    target.llEditorRecommend = null;
    target.llEditorRecommendOne = null;
    target.llEditorRecommendTwo = null;
    target.llEditorRecommendThree = null;
    target.llEditorRecommendFour = null;
    target.llSerializeRecommend = null;
    target.llSerializeRecommendOne = null;
    target.llSerializeRecommendTwo = null;
    target.llSerializeRecommendThree = null;
    target.llSerializeRecommendFour = null;
    target.mMoreHot = null;
    target.mMoreSerialize = null;
    target.mRefreshLayout = null;
    target.mTvScore = null;
    target.mTvAuthor = null;
    target.mTvScore2 = null;
    target.mTvAuthor2 = null;
    target.mTvScore3 = null;
    target.mTvAuthor3 = null;
    target.mTvScore4 = null;
    target.mTvAuthor4 = null;

    // Each listener captured target, so a view that kept its listener would keep the fragment
    // reachable. Each view therefore has its listener set to null, and then the binding's own
    // reference to it is dropped.
    view2131231011.setOnClickListener(null);
    view2131231011 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
  }
}

/*
 * Looks up child views of a fragment's layout by id, stores them in the fields of a GirlFragment,
 * and wires fifteen clickable views to that fragment's single onViewClicked handler. The
 * constructor does all of this at once against a root view and keeps its own reference to each
 * view that gets a listener. unbind reverses it by clearing every fragment field that was set,
 * then detaching and dropping each listener that was attached. The two calls must pair up, one
 * bind then one unbind, since unbind refuses to run a second time.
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

/**
 * Implements Unbinder so that a holder needs only that interface type to tear the bindings down.
 */
public class GirlFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as its sign that
   * clearing already happened.
   */
  private GirlFragment target;

  /**
   * Kept only so unbind can remove this view's listener without relying on the fragment's own
   * llNovelCategory field to find the view.
   */
  private View llNovelCategoryView;

  private View llEditorRecommendOneView;

  private View llEditorRecommendTwoView;

  private View llEditorRecommendThreeView;

  private View llEditorRecommendFourView;

  private View llSerializeRecommendOneView;

  private View llSerializeRecommendTwoView;

  private View llSerializeRecommendThreeView;

  private View llSerializeRecommendFourView;

  private View mMoreHotView;

  private View mMoreSerializeView;

  /**
   * The four views from here down have no matching field on the fragment, so these references are
   * the only way unbind reaches their listeners.
   */
  private View llNovelRankListView;

  private View llNovelFinishView;

  private View llNovelYourLikeView;

  private View llNewNovelView;

  /**
   * source is the root to search, and every lookup below is a required one: a missing id or a view
   * of the wrong class throws IllegalStateException at once, and the quoted description string
   * names the field or method in that message. Because assignments run in order, a failure part
   * way leaves the earlier fields and listeners in place.
   */
  public GirlFragment_ViewBinding(final GirlFragment target, View source) {
    this.target = target;

    // Scratch variable that is reused for each clickable view: the view is found once, then both
    // cast into the fragment field and stored in its own reference field.
    View view;
    // The class argument drives the cast, so, for example, a TextView under R.id.banner would fail
    // here rather than at the fragment's first use of mYouthBanner.
    target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mYouthBanner'", Banner.class);
    // Plain lookup without a cast, because the same View object is needed twice: once typed as
    // LinearLayout for the fragment and once untyped for the listener.
    view = Utils.findRequiredView(source, R.id.ll_novel_category, "field 'llNovelCategory' and method 'onViewClicked'");
    // castView checks the view already found against LinearLayout; the id is passed only so that a
    // mismatch message can name it.
    target.llNovelCategory = Utils.castView(view, R.id.ll_novel_category, "field 'llNovelCategory'", LinearLayout.class);
    llNovelCategoryView = view;
    // The debouncing listener drops a click that comes before the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so one handler serves all fifteen clickable views and
        // the fragment has only p0 to tell which one was pressed.
        target.onViewClicked(p0);
      }
    });
    // These image and text views get no listener of their own; the clickable parts of the editor
    // block are the llEditorRecommend containers bound further down.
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
    // The hot list's RecyclerView sits under the generic id recycler, so renaming that id in the
    // layout breaks this lookup, not the fragment.
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mHotRecycler'", RecyclerView.class);
    // Container for the whole editor block, bound without a listener, unlike its four numbered
    // rows below.
    target.llEditorRecommend = Utils.findRequiredViewAsType(source, R.id.ll_editor_recommend, "field 'llEditorRecommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_one, "field 'llEditorRecommendOne' and method 'onViewClicked'");
    target.llEditorRecommendOne = Utils.castView(view, R.id.ll_editor_recommend_one, "field 'llEditorRecommendOne'", LinearLayout.class);
    llEditorRecommendOneView = view;
    // Each listener is a fresh anonymous instance, but in the library all
    // DebouncingOnClickListener instances share one enabled flag, so a click on one of these views
    // also suppresses a click on any other view in the same main-thread turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each numbered row repeats the steps find, cast, store and listen. Adding a row means adding
    // a matching reference field and matching lines in unbind, or its listener is never removed.
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_two, "field 'llEditorRecommendTwo' and method 'onViewClicked'");
    target.llEditorRecommendTwo = Utils.castView(view, R.id.ll_editor_recommend_two, "field 'llEditorRecommendTwo'", LinearLayout.class);
    llEditorRecommendTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_three, "field 'llEditorRecommendThree' and method 'onViewClicked'");
    target.llEditorRecommendThree = Utils.castView(view, R.id.ll_editor_recommend_three, "field 'llEditorRecommendThree'", LinearLayout.class);
    llEditorRecommendThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_four, "field 'llEditorRecommendFour' and method 'onViewClicked'");
    target.llEditorRecommendFour = Utils.castView(view, R.id.ll_editor_recommend_four, "field 'llEditorRecommendFour'", LinearLayout.class);
    llEditorRecommendFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the editor block: a container with no listener, then four clickable numbered
    // rows.
    target.llSerializeRecommend = Utils.findRequiredViewAsType(source, R.id.ll_serialize_recommend, "field 'llSerializeRecommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_one, "field 'llSerializeRecommendOne' and method 'onViewClicked'");
    target.llSerializeRecommendOne = Utils.castView(view, R.id.ll_serialize_recommend_one, "field 'llSerializeRecommendOne'", LinearLayout.class);
    llSerializeRecommendOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_two, "field 'llSerializeRecommendTwo' and method 'onViewClicked'");
    target.llSerializeRecommendTwo = Utils.castView(view, R.id.ll_serialize_recommend_two, "field 'llSerializeRecommendTwo'", LinearLayout.class);
    llSerializeRecommendTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_three, "field 'llSerializeRecommendThree' and method 'onViewClicked'");
    target.llSerializeRecommendThree = Utils.castView(view, R.id.ll_serialize_recommend_three, "field 'llSerializeRecommendThree'", LinearLayout.class);
    llSerializeRecommendThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_four, "field 'llSerializeRecommendFour' and method 'onViewClicked'");
    target.llSerializeRecommendFour = Utils.castView(view, R.id.ll_serialize_recommend_four, "field 'llSerializeRecommendFour'", LinearLayout.class);
    llSerializeRecommendFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two "more" links are TextViews rather than LinearLayouts, so they are cast to TextView
    // while still reporting to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "field 'mMoreHot' and method 'onViewClicked'");
    target.mMoreHot = Utils.castView(view, R.id.tv_more_hot, "field 'mMoreHot'", TextView.class);
    mMoreHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_serialize, "field 'mMoreSerialize' and method 'onViewClicked'");
    target.mMoreSerialize = Utils.castView(view, R.id.tv_more_serialize, "field 'mMoreSerialize'", TextView.class);
    mMoreSerializeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the score and author texts that follow are looked up and typed but
    // get no listener, so unbind only has to null their fields.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Score and author texts are numbered by suffix, and the first pair has none: mTvScore pairs
    // with tv_score, while mTvScore2 pairs with tv_score_2.
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'mTvScore2'", TextView.class);
    target.mTvAuthor2 = Utils.findRequiredViewAsType(source, R.id.tv_author_2, "field 'mTvAuthor2'", TextView.class);
    target.mTvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score_3, "field 'mTvScore3'", TextView.class);
    target.mTvAuthor3 = Utils.findRequiredViewAsType(source, R.id.tv_author_3, "field 'mTvAuthor3'", TextView.class);
    target.mTvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score_4, "field 'mTvScore4'", TextView.class);
    target.mTvAuthor4 = Utils.findRequiredViewAsType(source, R.id.tv_author_4, "field 'mTvAuthor4'", TextView.class);
    // The description mentions only the method because no fragment field receives this view; it is
    // bound solely to carry a click listener.
    view = Utils.findRequiredView(source, R.id.ll_novel_rank_list, "method 'onViewClicked'");
    llNovelRankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_finish, "method 'onViewClicked'");
    llNovelFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_your_like, "method 'onViewClicked'");
    llNovelYourLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; unbind mirrors this constructor in two groups, fragment fields first, then
    // listeners in the order they were attached here.
    view = Utils.findRequiredView(source, R.id.ll_new_novel, "method 'onViewClicked'");
    llNewNovelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run after the constructor and at most once. Afterwards the fragment's bound fields read
   * null, and no view here forwards clicks to it.
   */
  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared through target after this.target is
    // already null.
    GirlFragment target = this.target;
    // A repeat call is detected here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, another call still stops at the
    // guard instead of re-running a half-done teardown.
    this.target = null;

    // Every field the constructor set on the fragment is nulled, including the ones with no
    // listener, so the fragment stops holding views from the old layout.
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

    // Detaching matters beyond nulling the reference: each anonymous listener captures the
    // fragment as target, so a view that outlived this call with its listener still set would keep
    // the fragment reachable.
    llNovelCategoryView.setOnClickListener(null);
    llNovelCategoryView = null;
    llEditorRecommendOneView.setOnClickListener(null);
    llEditorRecommendOneView = null;
    llEditorRecommendTwoView.setOnClickListener(null);
    llEditorRecommendTwoView = null;
    llEditorRecommendThreeView.setOnClickListener(null);
    llEditorRecommendThreeView = null;
    llEditorRecommendFourView.setOnClickListener(null);
    llEditorRecommendFourView = null;
    llSerializeRecommendOneView.setOnClickListener(null);
    llSerializeRecommendOneView = null;
    llSerializeRecommendTwoView.setOnClickListener(null);
    llSerializeRecommendTwoView = null;
    llSerializeRecommendThreeView.setOnClickListener(null);
    llSerializeRecommendThreeView = null;
    llSerializeRecommendFourView.setOnClickListener(null);
    llSerializeRecommendFourView = null;
    mMoreHotView.setOnClickListener(null);
    mMoreHotView = null;
    mMoreSerializeView.setOnClickListener(null);
    mMoreSerializeView = null;
    // The four views with no fragment field are cleared the same way, since these references are
    // the only place they are held.
    llNovelRankListView.setOnClickListener(null);
    llNovelRankListView = null;
    llNovelFinishView.setOnClickListener(null);
    llNovelFinishView = null;
    llNovelYourLikeView.setOnClickListener(null);
    llNovelYourLikeView = null;
    llNewNovelView.setOnClickListener(null);
    llNewNovelView = null;
  }
}

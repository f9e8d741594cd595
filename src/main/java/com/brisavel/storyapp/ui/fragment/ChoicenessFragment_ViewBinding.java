/*
 * Connects ChoicenessFragment's inflated layout to the fragment. The constructor looks up each id
 * in the root view, stores it in the fragment's field, and for clickable ids installs a debouncing
 * listener that forwards to onViewClicked; unbind undoes both. ButterKnife.bind(this, root), as
 * BaseFragment calls it, finds this class by the target's name plus "_ViewBinding" and calls its
 * (target, View) constructor. Construction happens in onCreateView and unbind in onDestroyView,
 * exactly once per view. Fifteen views get a listener; the binding keeps each one in its own field
 * so unbind can still reach it after the fragment's fields are nulled.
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
 * Binds ChoicenessFragment's @BindView fields and sends the clicks of its @OnClick ids to
 * target.onViewClicked, in the form ButterKnife generates. Written by hand because no annotation
 * processor runs in this build; a change to those annotations must be repeated here.
 */
public class ChoicenessFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the guard that rejects a second unbind.
   */
  private ChoicenessFragment target;

  /**
   * The fifteen View fields below hold every view that got a click listener. Eleven of them are
   * also fragment fields, but unbind nulls those first and still has to remove the listeners, so
   * it needs its own references; the last four have no fragment field at all.
   */
  private View mLlEditorRecommendOneView;

  private View mLlEditorRecommendTwoView;

  private View mLlEditorRecommendThreeView;

  private View mLlEditorRecommendFourView;

  private View mLlNovelYourLikeView;

  private View mTvMoreHotView;

  private View mLlSerializeRecommendOneView;

  private View mLlSerializeRecommendTwoView;

  private View mLlSerializeRecommendThreeView;

  private View mLlSerializeRecommendFourView;

  private View mTvMoreSerializeView;

  private View mLlNovelRankListView;

  private View mLlNewNovelView;

  private View mLlNovelFinishView;

  private View mLlNovelCategoryView;

  /**
   * Binds every view field and click handler of the fragment from source. Each lookup throws if
   * its id is missing from source or the view has the wrong type.
   */
  public ChoicenessFragment_ViewBinding(final ChoicenessFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; it holds the uncast View so the listener is set on the
    // same object later kept in the matching field.
    View view;
    // Looks up and casts in one step. The quoted text is only used in the exception message,
    // naming the field so a layout that lacks the id or uses another view type is easy to trace.
    target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.you_th_banner, "field 'mYouthBanner'", Banner.class);
    target.mIvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_one, "field 'mIvEditorRecommendOne'", ImageView.class);
    target.mTvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_one, "field 'mTvEditorRecommendOne'", TextView.class);
    // For a view that is both a field and a click target, the lookup and the cast are split so the
    // plain View can be kept for unbind; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_one, "field 'llEditorRecommendOne' and method 'onViewClicked'");
    // Throws if the id exists but is not a LinearLayout, before any listener is set.
    target.llEditorRecommendOne = Utils.castView(view, R.id.ll_editor_recommend_one, "field 'llEditorRecommendOne'", LinearLayout.class);
    mLlEditorRecommendOneView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // its posted re-enable, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this one method, so onViewClicked must tell them apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    // The second to fourth editor slots repeat the first slot's pattern: image, title, then the
    // clickable container.
    target.mIvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_two, "field 'mIvEditorRecommendTwo'", ImageView.class);
    target.mTvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_two, "field 'mTvEditorRecommendTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_two, "field 'llEditorRecommendTwo' and method 'onViewClicked'");
    target.llEditorRecommendTwo = Utils.castView(view, R.id.ll_editor_recommend_two, "field 'llEditorRecommendTwo'", LinearLayout.class);
    mLlEditorRecommendTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_three, "field 'mIvEditorRecommendThree'", ImageView.class);
    target.mTvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_three, "field 'mTvEditorRecommendThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_three, "field 'llEditorRecommendThree' and method 'onViewClicked'");
    target.llEditorRecommendThree = Utils.castView(view, R.id.ll_editor_recommend_three, "field 'llEditorRecommendThree'", LinearLayout.class);
    mLlEditorRecommendThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvEditorRecommendFour = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_four, "field 'mIvEditorRecommendFour'", ImageView.class);
    target.mTvEditorRecommendFour = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_four, "field 'mTvEditorRecommendFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_four, "field 'llEditorRecommendFour' and method 'onViewClicked'");
    target.llEditorRecommendFour = Utils.castView(view, R.id.ll_editor_recommend_four, "field 'llEditorRecommendFour'", LinearLayout.class);
    mLlEditorRecommendFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no listener, so taps on it reach no handler here.
    target.llEditorRecommend = Utils.findRequiredViewAsType(source, R.id.ll_editor_recommend, "field 'llEditorRecommend'", LinearLayout.class);
    // The first clickable view with no image or title partner; same split lookup and cast as the
    // slots above.
    view = Utils.findRequiredView(source, R.id.ll_novel_your_like, "field 'llNovelYourLike' and method 'onViewClicked'");
    target.llNovelYourLike = Utils.castView(view, R.id.ll_novel_your_like, "field 'llNovelYourLike'", LinearLayout.class);
    mLlNovelYourLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView, not a layout, acts as the click target here, so the cast uses TextView.class.
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "field 'mMoreHot' and method 'onViewClicked'");
    target.mMoreHot = Utils.castView(view, R.id.tv_more_hot, "field 'mMoreHot'", TextView.class);
    mTvMoreHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field only; no listener is set on the recycler itself.
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'mHotRecycler'", RecyclerView.class);
    // The four serialize slots mirror the four editor slots, image, title and clickable container
    // each, and share the same handler.
    target.mIvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_one, "field 'mIvSerializeRecommendOne'", ImageView.class);
    target.mTvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_one, "field 'mTvSerializeRecommendOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_one, "field 'llSerializeRecommendOne' and method 'onViewClicked'");
    target.llSerializeRecommendOne = Utils.castView(view, R.id.ll_serialize_recommend_one, "field 'llSerializeRecommendOne'", LinearLayout.class);
    mLlSerializeRecommendOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_two, "field 'mIvSerializeRecommendTwo'", ImageView.class);
    target.mTvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_two, "field 'mTvSerializeRecommendTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_two, "field 'llSerializeRecommendTwo' and method 'onViewClicked'");
    target.llSerializeRecommendTwo = Utils.castView(view, R.id.ll_serialize_recommend_two, "field 'llSerializeRecommendTwo'", LinearLayout.class);
    mLlSerializeRecommendTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_three, "field 'mIvSerializeRecommendThree'", ImageView.class);
    target.mTvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_three, "field 'mTvSerializeRecommendThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_three, "field 'llSerializeRecommendThree' and method 'onViewClicked'");
    target.llSerializeRecommendThree = Utils.castView(view, R.id.ll_serialize_recommend_three, "field 'llSerializeRecommendThree'", LinearLayout.class);
    mLlSerializeRecommendThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvSerializeRecommendFour = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_four, "field 'mIvSerializeRecommendFour'", ImageView.class);
    target.mTvSerializeRecommendFour = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_four, "field 'mTvSerializeRecommendFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_four, "field 'llSerializeRecommendFour' and method 'onViewClicked'");
    target.llSerializeRecommendFour = Utils.castView(view, R.id.ll_serialize_recommend_four, "field 'llSerializeRecommendFour'", LinearLayout.class);
    mLlSerializeRecommendFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like llEditorRecommend, bound without a listener.
    target.llSerializeRecommend = Utils.findRequiredViewAsType(source, R.id.ll_serialize_recommend, "field 'llSerializeRecommend'", LinearLayout.class);
    // Second TextView click target; onViewClicked receives it with id tv_more_serialize.
    view = Utils.findRequiredView(source, R.id.tv_more_serialize, "field 'mMoreSerialize' and method 'onViewClicked'");
    target.mMoreSerialize = Utils.castView(view, R.id.tv_more_serialize, "field 'mMoreSerialize'", TextView.class);
    mTvMoreSerializeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field only; any refresh callbacks are not set here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Author and score fields carry no suffix for the first pair and 2 to 4 for the others, unlike
    // the One..Four names above; none gets a listener.
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvAuthor2 = Utils.findRequiredViewAsType(source, R.id.tv_author2, "field 'mTvAuthor2'", TextView.class);
    target.mTvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'mTvScore2'", TextView.class);
    target.mTvAuthor3 = Utils.findRequiredViewAsType(source, R.id.tv_author3, "field 'mTvAuthor3'", TextView.class);
    target.mTvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'mTvScore3'", TextView.class);
    target.mTvAuthor4 = Utils.findRequiredViewAsType(source, R.id.tv_author4, "field 'mTvAuthor4'", TextView.class);
    target.mTvScore4 = Utils.findRequiredViewAsType(source, R.id.tv_score4, "field 'mTvScore4'", TextView.class);
    // These views have no field on the fragment, only a click listener.
    view = Utils.findRequiredView(source, R.id.ll_novel_rank_list, "method 'onViewClicked'");
    // Kept only in this binding, so unbind is the sole place that clears this listener.
    mLlNovelRankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same handling as the rank list view: no field on the fragment, listener only.
    view = Utils.findRequiredView(source, R.id.ll_new_novel, "method 'onViewClicked'");
    mLlNewNovelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener only; the view is reachable afterwards only through mLlNovelFinishView.
    view = Utils.findRequiredView(source, R.id.ll_novel_finish, "method 'onViewClicked'");
    mLlNovelFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view; if any earlier lookup threw, the constructor never gets here and no
    // binding exists to unbind.
    view = Utils.findRequiredView(source, R.id.ll_novel_category, "method 'onViewClicked'");
    mLlNovelCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Drops the fragment's references to its views and detaches every listener set in the
   * constructor. It may run only once; a second call throws.
   */
  @Override
  public void unbind() {
    // A local copy lets the field be cleared before the fragment's fields are touched.
    ChoicenessFragment target = this.target;
    // Guards against a second unbind on the same binding; BaseFragment must not call it twice for
    // one view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the guard above instead of nulling fields of a newly
    // bound view.
    this.target = null;

    // From here on, fragment code that touches these fields before the next onCreateView gets a
    // NullPointerException.
    target.mYouthBanner = null;
    target.mIvEditorRecommendOne = null;
    target.mTvEditorRecommendOne = null;
    target.llEditorRecommendOne = null;
    target.mIvEditorRecommendTwo = null;
    target.mTvEditorRecommendTwo = null;
    target.llEditorRecommendTwo = null;
    target.mIvEditorRecommendThree = null;
    target.mTvEditorRecommendThree = null;
    target.llEditorRecommendThree = null;
    target.mIvEditorRecommendFour = null;
    target.mTvEditorRecommendFour = null;
    target.llEditorRecommendFour = null;
    target.llEditorRecommend = null;
    target.llNovelYourLike = null;
    target.mMoreHot = null;
    target.mHotRecycler = null;
    target.mIvSerializeRecommendOne = null;
    target.mTvSerializeRecommendOne = null;
    target.llSerializeRecommendOne = null;
    target.mIvSerializeRecommendTwo = null;
    target.mTvSerializeRecommendTwo = null;
    target.llSerializeRecommendTwo = null;
    target.mIvSerializeRecommendThree = null;
    target.mTvSerializeRecommendThree = null;
    target.llSerializeRecommendThree = null;
    target.mIvSerializeRecommendFour = null;
    target.mTvSerializeRecommendFour = null;
    target.llSerializeRecommendFour = null;
    target.llSerializeRecommend = null;
    target.mMoreSerialize = null;
    target.mRefreshLayout = null;
    target.mTvAuthor = null;
    target.mTvScore = null;
    target.mTvAuthor2 = null;
    target.mTvScore2 = null;
    target.mTvAuthor3 = null;
    target.mTvScore3 = null;
    target.mTvAuthor4 = null;
    target.mTvScore4 = null;

    // Each anonymous listener captures target, so leaving it on a view that outlives the
    // fragment's view would keep the fragment reachable from that view.
    mLlEditorRecommendOneView.setOnClickListener(null);
    // Dropping the reference lets the view be collected with the rest of the old layout.
    mLlEditorRecommendOneView = null;
    mLlEditorRecommendTwoView.setOnClickListener(null);
    mLlEditorRecommendTwoView = null;
    mLlEditorRecommendThreeView.setOnClickListener(null);
    mLlEditorRecommendThreeView = null;
    mLlEditorRecommendFourView.setOnClickListener(null);
    mLlEditorRecommendFourView = null;
    mLlNovelYourLikeView.setOnClickListener(null);
    mLlNovelYourLikeView = null;
    // TextView click targets are cleared the same way as the layouts.
    mTvMoreHotView.setOnClickListener(null);
    mTvMoreHotView = null;
    mLlSerializeRecommendOneView.setOnClickListener(null);
    mLlSerializeRecommendOneView = null;
    mLlSerializeRecommendTwoView.setOnClickListener(null);
    mLlSerializeRecommendTwoView = null;
    mLlSerializeRecommendThreeView.setOnClickListener(null);
    mLlSerializeRecommendThreeView = null;
    mLlSerializeRecommendFourView.setOnClickListener(null);
    mLlSerializeRecommendFourView = null;
    mTvMoreSerializeView.setOnClickListener(null);
    mTvMoreSerializeView = null;
    // The four views without a fragment field are reachable only from these fields, so these lines
    // are their only cleanup.
    mLlNovelRankListView.setOnClickListener(null);
    mLlNovelRankListView = null;
    mLlNewNovelView.setOnClickListener(null);
    mLlNewNovelView = null;
    mLlNovelFinishView.setOnClickListener(null);
    mLlNovelFinishView = null;
    // Last cleanup step; after it the binding holds no view and no fragment.
    mLlNovelCategoryView.setOnClickListener(null);
    mLlNovelCategoryView = null;
  }
}

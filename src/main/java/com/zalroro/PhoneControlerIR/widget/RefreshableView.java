/*
 * Pull-to-refresh container. A header inflated from refresh_top_item sits as child 0 and is pushed
 * out of sight by a negative top margin equal to its height. A downward drag made while the second
 * child is unscrolled is intercepted and moves the header down by half the finger's travel.
 * Releasing once the margin reaches zero locks the view in a refreshing state and calls
 * RefreshListener.onRefresh. From then on every touch is swallowed until finishRefresh hides the
 * header again.
 */
package com.zalroro.PhoneControlerIR.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalroro.PhoneControlerIR.R;

/**
 * 下拉刷新：头部refresh_top_item藏在内容上方，内容在顶部时向下拉出头部，
 * 拉过头部高度后松开即开始刷新并通知RefreshListener，finishRefresh收起头部。
 */
public class RefreshableView extends LinearLayout {

	public interface RefreshListener {
		void onRefresh(RefreshableView view);
	}

	private RefreshListener mRefreshListener;
	private View mHeader;
	private int mHeaderHeight;
	private float mDownY = -1;
	private boolean mRefreshing;

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mHeader = LayoutInflater.from(context).inflate(R.layout.refresh_top_item, this, false);
		// The header's layout height is used as the pull distance, so the layout must give it a
		// fixed size.
		mHeaderHeight = mHeader.getLayoutParams().height;
		addView(mHeader, 0);
		setHeaderTop(-mHeaderHeight);
	}

	public void setRefreshListener(RefreshListener listener) {
		mRefreshListener = listener;
	}

	private void setHeaderTop(int top) {
		LayoutParams params = (LayoutParams) mHeader.getLayoutParams();
		params.topMargin = top;
		mHeader.setLayoutParams(params);
	}

	private int getHeaderTop() {
		return ((LayoutParams) mHeader.getLayoutParams()).topMargin;
	}

	/** 内容没有向上滚动时才能下拉 */
	private boolean isContentAtTop() {
		// Child 1 is the content, since the header is child 0; with no content the view counts as
		// being at the top.
		return getChildCount() < 2 || getChildAt(1).getScrollY() == 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The down position is recorded here because, once a child consumes the down event,
			// onTouchEvent never sees it.
			mDownY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Returning true hands this and the later events of the gesture to onTouchEvent.
			return !mRefreshing && isContentAtTop() && event.getY() - mDownY > 0;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mRefreshing) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Half the drag, shifted up by the header height and clamped at fully hidden. With
			// height 100, a 250 px drag gives 125-100=25 (release hint), while a 100 px drag gives
			// 50-100=-50 (pull hint).
			int top = Math.max(-mHeaderHeight, (int) (event.getY() - mDownY) / 2 - mHeaderHeight);
			setHeaderTop(top);
			((TextView) mHeader.findViewById(R.id.refresh_hint))
					.setText(top >= 0 ? R.string.refresh_release_text : R.string.refresh_down_text);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (getHeaderTop() >= 0) {
				mRefreshing = true;
				setHeaderTop(0);
				mHeader.findViewById(R.id.indicator).setVisibility(View.GONE);
				mHeader.findViewById(R.id.progress).setVisibility(View.VISIBLE);
				if (mRefreshListener != null) {
					mRefreshListener.onRefresh(this);
				}
			} else {
				setHeaderTop(-mHeaderHeight);
			}
			break;
		}
		return true;
	}

	/** 刷新结束：收起头部并记下刷新时间 */
	public void finishRefresh() {
		// Must be called after onRefresh, because until then every touch is swallowed and nothing
		// is intercepted.
		mRefreshing = false;
		mHeader.findViewById(R.id.progress).setVisibility(View.GONE);
		mHeader.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
		((TextView) mHeader.findViewById(R.id.refresh_hint)).setText(R.string.refresh_down_text);
		((TextView) mHeader.findViewById(R.id.refresh_time))
				.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
		setHeaderTop(-mHeaderHeight);
	}
}
